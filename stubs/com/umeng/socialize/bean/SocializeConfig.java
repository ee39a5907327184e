package com.umeng.socialize.bean;

import android.content.Context;

import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.controller.UMWXHandler;

/**
 * Stand-in for the platform config of Umeng's social SDK. Sign-in is not rebuilt and no SSO
 * handler is ever registered, so getSsoHandler answers null. A WeChat moments share links to the
 * url given to supportWXCirclePlatform.
 */
public class SocializeConfig {

	private String circleUrl;

	/**
	 * Only keeps the url; Umeng's version also registers WeChat moments.
	 */
	public UMWXHandler supportWXCirclePlatform(Context context, String appId, String url) {
		circleUrl = url;
		return new UMWXHandler();
	}

	public String getCircleUrl() {
		return circleUrl;
	}

	public UMSsoHandler getSsoHandler(int requestCode) {
		return null;
	}
}
