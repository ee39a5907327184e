package com.umeng.socialize.controller;

/**
 * Stand-in for the factory of Umeng's social service.
 */
public class UMServiceFactory {

	public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
		return new UMSocialService();
	}
}
