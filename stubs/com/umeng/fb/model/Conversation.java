package com.umeng.fb.model;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Umeng's feedback conversation. The developer replies that the feedback server holds
 * are the lines of a UTF-8 file named by the system property umeng.fb.replies (none: no replies).
 */
public class Conversation {

	public interface SyncListener {
		void onSendUserReply(List<Reply> replies);

		void onReceiveDevReply(List<DevReply> replies);
	}

	public List<DevReply> getDevReplies() {
		List<DevReply> replies = new ArrayList<DevReply>();
		String path = System.getProperty("umeng.fb.replies");
		if (path != null) {
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"));
				try {
					for (String line = reader.readLine(); line != null; line = reader.readLine()) {
						replies.add(new DevReply(line));
					}
				} finally {
					reader.close();
				}
			} catch (IOException e) {
				Log.w("Conversation", "replies not read: " + e);
			}
		}
		return replies;
	}

	/**
	 * Delivers the user's sent replies (none here) and the developer replies on the main looper.
	 */
	public void sync(final SyncListener listener) {
		// Reads the local file instead of contacting Umeng's feedback server, and never sends user
		// replies.
		final List<DevReply> replies = getDevReplies();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onSendUserReply(new ArrayList<Reply>());
				listener.onReceiveDevReply(replies);
			}
		});
	}
}
