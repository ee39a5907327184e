package com.umeng.socialize.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for WeChat's callback screen of Umeng's social SDK. There is no WeChat here, so it
 * finishes at once.
 */
public class WXCallbackActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
