package com.umeng.socialize.controller;

/**
 * Stand-in for Umeng's WeChat handler. WeChat is not rebuilt; the handler keeps the title of a
 * moments share.
 */
public class UMWXHandler {

	private String circleTitle;

	public void setCircleTitle(String title) {
		circleTitle = title;
	}
}
