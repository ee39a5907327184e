/*
 * Base for the game tests. Each test's System.out and Log output go into one buffer, and the
 * shadowed score and the properties naming the config and reply files are reset. Helpers launch
 * the activities, send messages through JniUtils.callJni and run the main looper, so posted
 * answers land before a test asserts.
 */
package com.Ralrotix.OneLevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.Ralrotix.OneLevel.nativegame.ShadowJniUtils;
import com.Ralrotix.OneLevel.utils.JniUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as Play does and captures what it prints: the native game's calls and the log.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected Application app;
	/**
	 * A fresh buffer for each test, since JUnit makes a new instance for each test method.
	 */
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * The real System.out, taken when the instance is built and put back in release.
	 */
	private PrintStream stdout = System.out;

	@Before
	public void capture() {
		app = RuntimeEnvironment.getApplication();
		System.setOut(new PrintStream(out, true));
		// Must follow setOut: it takes the redirected stream, so Log lines also reach output().
		ShadowLog.stream = System.out;
		// Static, so it would otherwise carry over from an earlier test in the same JVM.
		ShadowJniUtils.score = 0;
		System.clearProperty("umeng.onlineconfig");
		System.clearProperty("umeng.fb.replies");
	}

	@After
	public void release() {
		System.setOut(stdout);
	}

	protected String file(String... lines) throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
		return file.getPath();
	}

	protected void config(String... lines) throws Exception {
		System.setProperty("umeng.onlineconfig", file(lines));
	}

	/**
	 * Launches SplashActivity and the AlwaysThisLevel that it starts.
	 */
	protected ActivityController<AlwaysThisLevel> launch() {
		Robolectric.buildActivity(SplashActivity.class).setup();
		Intent next = shadowOf(app).getNextStartedActivity();
		// Built from the recorded intent, as Android would start it.
		ActivityController<AlwaysThisLevel> game = Robolectric.buildActivity(AlwaysThisLevel.class, next).setup();
		idle();
		return game;
	}

	protected void send(String message) {
		JniUtils.callJni(message);
		idle();
	}

	protected void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	protected String output() {
		// Decodes with the default charset, the same one the PrintStream encodes with.
		return new String(out.toByteArray());
	}

	protected String nextStarted() {
		Intent intent = shadowOf(app).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}
}
