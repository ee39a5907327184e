/*
 * Hosts the game and keeps the live instance in a static field for static callers such as
 * showToast. onCreate sets that field and builds a JniUtils; resume, destroy and activity results
 * are passed on to JniUtils.
 */
package com.Ralrotix.OneLevel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.Ralrotix.OneLevel.utils.JniUtils;

/**
 * 游戏界面，原生游戏通过 JniUtils 与它交互
 */
public class AlwaysThisLevel extends Activity {

	private static AlwaysThisLevel instance;
	private JniUtils jniUtils;

	/**
	 * 当前的游戏界面，销毁后为 null
	 */
	public static Activity shareContent() {
		return instance;
	}

	public static void showToast(String str) {
		Toast.makeText(instance, str, Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		jniUtils = new JniUtils(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		JniUtils.resume();
	}

	@Override
	protected void onDestroy() {
		JniUtils.destory();
		// Cleared after destory, so shareContent answers null and a later message shows no toast,
		// as LaunchTest checks.
		instance = null;
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		jniUtils.umssoCallback(requestCode, resultCode, data);
	}
}
