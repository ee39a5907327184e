/*
 * Records the package name and its versionCode in static fields, then starts AlwaysThisLevel and
 * finishes, so Back does not return here.
 */
package com.Ralrotix.OneLevel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;

/**
 * 启动界面：记下包名和版本号，然后进入游戏
 */
public class SplashActivity extends Activity {

	public static String packageName;
	public static int versionCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		packageName = getPackageName();
		try {
			versionCode = getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (NameNotFoundException e) {
			// On failure versionCode keeps its previous value, 0 if it was never set.
			e.printStackTrace();
		}
		startActivity(new Intent(this, AlwaysThisLevel.class));
		finish();
	}
}
