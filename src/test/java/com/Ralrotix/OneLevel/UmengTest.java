/*
 * Checks the analytics event for a passed level, the random pick of a full-screen ad, and the
 * feedback screen opened on request or on developer replies.
 */
package com.Ralrotix.OneLevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.umeng.fb.FeedbackActivity;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UmengTest extends GameTestBase {

	@Test
	public void passRecordsTwoDigitLevelEvent() {
		launch();
		send("{\"group\":\"umeng\",\"func\":\"pass\",\"attr\":{\"tag\":5}}");
		// The tag is zero-padded to two digits.
		assertTrue(output().contains("onEvent Level_05"));

		// An Arabic default locale must not change the digits of the event id.
		Locale.setDefault(new Locale("ar"));
		send("{\"group\":\"umeng\",\"func\":\"pass\",\"attr\":{\"tag\":12}}");
		assertTrue(output().contains("onEvent Level_12"));
	}

	@Test
	public void fullScreenAdPicksOnlyWithValidAdList() throws Exception {
		config("4399adlist={\"adlist\":[{\"name\":\"ssjj.com\",\"weight\":50},{\"name\":\"wandoujia.cn\",\"weight\":50}]}");
		launch();
		send("{\"group\":\"ad\",\"func\":\"openAdFullScreen\",\"attr\":{}}");
		assertTrue(output().contains("广告随机数："));

		config("4399adlist={adlist");
		launch();
		send("{\"group\":\"ad\",\"func\":\"openAdFullScreen\",\"attr\":{}}");
		// Splitting on the marker counts its occurrences, so one means the malformed list printed
		// none.
		assertEquals(1, output().split("广告随机数：").length - 1);
	}

	@Test
	public void feedbackOpensFeedbackScreen() {
		launch();
		send("{\"group\":\"about\",\"func\":\"feedback\",\"attr\":{}}");
		assertEquals(FeedbackActivity.class.getName(), nextStarted());
	}

	@Test
	public void developerRepliesShowToastAndOpenFeedback() throws Exception {
		// Two reply lines make the launch show the replayed string as a toast and open feedback.
		System.setProperty("umeng.fb.replies", file("谢谢", "已修复"));
		launch();
		assertEquals(app.getString(R.string.replayed), ShadowToast.getTextOfLatestToast());
		assertEquals(FeedbackActivity.class.getName(), nextStarted());
	}

	@Test
	public void noDeveloperRepliesDoNothing() {
		// With no replies the launch shows nothing and starts nothing.
		launch();
		assertEquals(0, ShadowToast.shownToastCount());
		assertNull(nextStarted());
	}
}
