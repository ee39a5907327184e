/*
 * Plays a session without assertions: it launches from the launcher intent, then feeds a message
 * file line by line. After the launch and after each message, report runs the looper, prints new
 * toasts and drains started activities. It sets up each explicit activity and reports again, so a
 * chain of starts is followed depth-first before the next queued intent.
 */
package com.Ralrotix.OneLevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import com.Ralrotix.OneLevel.utils.JniUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: plays the host's part. Launches SplashActivity as Android would, follows the
 * activities it starts, then sends each line of the file named by -Dmessages through
 * JniUtils.callJni and prints what the program did.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	/**
	 * Count of toasts already printed. The shown list keeps growing over the run, so this marks
	 * where the next report starts.
	 */
	private int toasts = 0;

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		System.out.println("> launch " + launch.getComponent().flattenToShortString());
		Robolectric.buildActivity(SplashActivity.class, launch).setup();
		report(app);
		String messages = System.getProperty("messages");
		// Without -Dmessages only the launch is played.
		if (messages == null) {
			return;
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(messages), "UTF-8"));
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			// Blank lines are skipped; others are sent untrimmed.
			if (line.trim().length() > 0) {
				System.out.println("> " + line);
				JniUtils.callJni(line);
				report(app);
			}
		}
		reader.close();
	}

	/**
	 * Runs the main looper, then prints the toasts shown and starts the activities started.
	 */
	@SuppressWarnings("unchecked")
	private void report(Application app) throws Exception {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		List<Toast> shown = shadowOf(app).getShownToasts();
		for (; toasts < shown.size(); toasts++) {
			// ShadowToast keeps the text in a private field, read here by reflection.
			System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
		}
		for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null; intent = shadowOf(app)
				.getNextStartedActivity()) {
			// Implicit intents such as ACTION_VIEW have no component, so they are printed but not
			// launched.
			if (intent.getComponent() == null) {
				System.out.println("started: " + intent.getAction() + " " + intent.getData());
			} else {
				System.out.println("started: " + intent.getComponent().flattenToShortString());
				Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()),
						intent).setup();
				report(app);
			}
		}
	}
}
