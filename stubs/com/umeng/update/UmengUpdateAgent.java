package com.umeng.update;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's update check. There is no update server, so a check finds no update.
 */
public class UmengUpdateAgent {

	public static void update(Context context) {
		Log.i("UmengUpdateAgent", "update check: no update");
	}

	public static void setUpdateCheckConfig(boolean check) {
	}
}
