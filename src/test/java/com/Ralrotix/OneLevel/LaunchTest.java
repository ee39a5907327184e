/*
 * Checks what a launch tells the native game with and without a config switch, and how toast,
 * destroy and forward messages behave.
 */
package com.Ralrotix.OneLevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends GameTestBase {

	@Test
	public void launchOpensGameAndHidesScoreWithoutReviewSwitch() {
		ActivityController<AlwaysThisLevel> game = launch();
		assertSame(game.get(), AlwaysThisLevel.shareContent());
		String out = output();
		// Passes the whole output as the message, so a failure prints the captured log.
		assertTrue(out, out.contains("native addMoreVersion("));
		// With an empty config the game key and coin packs are off and the score is hidden, and
		// setIsShow1006Gamekey is never called.
		assertTrue(out.contains("native setIsShowGameKey(0)"));
		assertTrue(out.contains("native setIsCoinPacks(0)"));
		assertTrue(out.contains("native setIsHidden(1)"));
		assertFalse(out.contains("setIsShow1006Gamekey"));
	}

	@Test
	public void reviewSwitchShowsScoreAndTurns1006KeyOff() throws Exception {
		config("reviewSwitch=4399_1");
		launch();
		String out = output();
		assertTrue(out.contains("native setIsHidden(0)"));
		assertTrue(out.contains("native setIsShow1006Gamekey(0)"));
		// The configured value is printed, followed directly by the same prefix and versionCode.
		assertTrue(out.contains("4399_1" + "4399_" + SplashActivity.versionCode));
		// SplashActivity stored 1 as versionCode during launch.
		assertEquals(1, SplashActivity.versionCode);
	}

	@Test
	public void toastShowsMessageOrJsonError() {
		launch();
		send("{\"group\":\"toast\",\"func\":\"show\",\"attr\":{\"message\":\"你好\"}}");
		assertEquals("你好", ShadowToast.getTextOfLatestToast());
		// Without attr the toast shows the JSON error text instead.
		send("{\"group\":\"toast\",\"func\":\"show\"}");
		assertEquals("No value for attr", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void messageAfterDestroyIsDropped() {
		// Walks the full lifecycle so that onDestroy runs and clears the instance.
		launch().pause().stop().destroy();
		assertNull(AlwaysThisLevel.shareContent());
		send("{\"group\":\"toast\",\"func\":\"show\",\"attr\":{\"message\":\"x\"}}");
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void forwardOpensOnlyValidUrls() {
		launch();
		// A string that is not a URL starts nothing; a valid one starts an ACTION_VIEW intent with
		// it as data.
		send("{\"group\":\"about\",\"func\":\"forward\",\"attr\":{\"url\":\"not a url\"}}");
		assertNull(shadowOf(app).getNextStartedActivity());
		send("{\"group\":\"about\",\"func\":\"forward\",\"attr\":{\"url\":\"http://game.example/more\"}}");
		Intent view = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://game.example/more", view.getDataString());
	}
}
