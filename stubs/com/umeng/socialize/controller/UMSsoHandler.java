package com.umeng.socialize.controller;

import android.content.Intent;

/**
 * Stand-in for a sign-in handler of Umeng's social SDK.
 */
public interface UMSsoHandler {

	void authorizeCallBack(int requestCode, int resultCode, Intent data);
}
