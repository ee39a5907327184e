/*
 * Base for ad networks: the constructor stores the activity and then calls init, so init runs
 * before any subclass field initializers.
 */
package com.Ralrotix.OneLevel.ad;

import android.app.Activity;

public abstract class AdSuper {
	protected Activity mActivity;
	
	public AdSuper(Activity activity){
		mActivity = activity;
		init();
	}
	
	public abstract void init();
	
	public abstract void showAd();

	public abstract void showAdWall();

	public abstract void destory();
	
}
