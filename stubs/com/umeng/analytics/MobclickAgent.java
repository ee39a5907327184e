package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

/**
 * Stand-in for Umeng's analytics and online config SDK. The online config is a UTF-8 properties
 * file named by the system property umeng.onlineconfig (none: an empty config); events are logged.
 */
public class MobclickAgent {

	private static final String TAG = "MobclickAgent";
	private static Properties config = new Properties();

	public static void setDebugMode(boolean debug) {
	}

	/**
	 * Reads a local file; Umeng's SDK fetches these parameters from its server.
	 */
	public static void updateOnlineConfig(Context context) {
		Properties loaded = new Properties();
		String path = System.getProperty("umeng.onlineconfig");
		if (path != null) {
			try {
				Reader reader = new InputStreamReader(new FileInputStream(path), "UTF-8");
				try {
					loaded.load(reader);
				} finally {
					reader.close();
				}
			} catch (IOException e) {
				Log.w(TAG, "online config not read: " + e);
			}
		}
		config = loaded;
	}

	/**
	 * @return the online value, or "" for a key that the config does not hold
	 */
	public static String getConfigParams(Context context, String key) {
		return config.getProperty(key, "");
	}

	/**
	 * Only logs; Umeng's SDK also uploads the event.
	 */
	public static void onEvent(Context context, String eventId) {
		Log.i(TAG, "onEvent " + eventId);
	}
}
