package com.umeng.socialize.bean;

/**
 * Stand-in for the platforms of Umeng's social SDK.
 */
public enum SHARE_MEDIA {
	/**
	 * Umeng's enum holds more platforms, WEIXIN among them.
	 */
	SINA, TENCENT, QZONE, DOUBAN, WEIXIN_CIRCLE, FACEBOOK, TWITTER
}
