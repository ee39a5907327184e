package com.umeng.socialize.bean;

import android.content.Context;

import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.controller.UMWXHandler;

/**
 * Stand-in for the platform config of Umeng's social SDK. Sign-in is not rebuilt and no SSO
 * handler is ever registered, so getSsoHandler answers null.
 */
public class SocializeConfig {

	public UMWXHandler supportWXCirclePlatform(Context context, String appId, String url) {
		return new UMWXHandler();
	}

	public UMSsoHandler getSsoHandler(int requestCode) {
		return null;
	}
}
