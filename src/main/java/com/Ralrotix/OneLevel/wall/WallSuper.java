/*
 * Abstract base for ad walls that holds the host Activity.
 */
package com.Ralrotix.OneLevel.wall;

import android.app.Activity;

/**
 * 广告墙基类
 */
public abstract class WallSuper{

	protected Activity mActivity;

	public WallSuper(Activity activity) {
		mActivity = activity;
		// Runs before any subclass field initializers, so overrides of init can rely only on
		// mActivity.
		init();
	}

	/**
	 * 初始化
	 */
	public abstract void init();

	/**
	 * 显示广告墙
	 */
	public abstract void show();

	/**
	 * 更新广告墙数据
	 */
	public abstract void update();
}
