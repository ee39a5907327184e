package com.umeng.socialize.controller;

/**
 * Stand-in for Umeng's WeChat handler. WeChat is not rebuilt, so the title of a moments share goes
 * nowhere; the moments text itself reaches UMSocialService through CircleShareContent.
 */
public class UMWXHandler {

	public void setCircleTitle(String title) {
	}
}
