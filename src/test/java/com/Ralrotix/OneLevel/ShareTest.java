/*
 * Checks share messages: the text, image and link each platform gets from the online config, the
 * reward added to the score, and the WeChat callback and SSO paths.
 */
package com.Ralrotix.OneLevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import com.Ralrotix.OneLevel.nativegame.ShadowJniUtils;
import com.Ralrotix.OneLevel.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ShareTest extends GameTestBase {

	@Test
	public void shareAddsConfiguredScoreOrThree() throws Exception {
		config("shareText=来玩", "shareScore=5");
		launch();
		send("{\"group\":\"share\",\"func\":\"sina_weibo\",\"attr\":{\"isHelp\":false}}");
		// sina_weibo maps to SINA, and the shared image is the share_publicity drawable.
		assertTrue(output().contains("share to SINA: 来玩 with image share_publicity"));
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		assertEquals(5, ShadowJniUtils.score);

		// A second launch in the same test keeps the score; without shareScore the reward is 3, so
		// 5 + 3 = 8.
		config("shareText=来玩");
		launch();
		send("{\"group\":\"share\",\"func\":\"sina_weibo\",\"attr\":{\"isHelp\":false}}");
		assertEquals(8, ShadowJniUtils.score);
	}

	@Test
	public void helpShareFillsLevelTag() throws Exception {
		config("helpText=卡在第${levelTag}关");
		launch();
		send("{\"group\":\"share\",\"func\":\"qzone\",\"attr\":{\"isHelp\":true,\"levelTag\":7}}");
		// ${levelTag} in helpText is replaced by attr.levelTag.
		assertTrue(output().contains("share to QZONE: 卡在第7关"));
	}

	@Test
	public void momentsShareLinksToShareUrlOrDefault() throws Exception {
		config("shareText=来玩");
		launch();
		send("{\"group\":\"share\",\"func\":\"weixin_circle\",\"attr\":{\"isHelp\":false}}");
		// With no shareUrl, moments shares link to a default address and carry the launcher icon.
		assertTrue(output().contains("share to WEIXIN_CIRCLE: 来玩 with moments image ic_launcher 48x48: 来玩 at http://game.example\n"));

		config("shareText=来玩", "shareUrl=http://game.example/share");
		launch();
		send("{\"group\":\"share\",\"func\":\"weixin_circle\",\"attr\":{\"isHelp\":false}}");
		assertTrue(output().contains("at http://game.example/share\n"));
	}

	@Test
	public void unknownPlatformFailsWithoutScore() {
		launch();
		// A func that names no known platform fails and adds nothing.
		send("{\"group\":\"share\",\"func\":\"myspace\",\"attr\":{\"isHelp\":false}}");
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ShadowJniUtils.score);
	}

	@Test
	public void weChatCallbackCloses() throws Exception {
		// Exported so that WeChat, another app, can start it.
		assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, WXEntryActivity.class), 0).exported);
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
	}

	@Test
	public void activityResultGoesToSsoAndIsIgnored() {
		AlwaysThisLevel game = launch().get();
		// An activity result goes to umssoCallback; with no SSO handler registered, nothing shows.
		shadowOf(game).callOnActivityResult(5668, 0, null);
		assertEquals(0, ShadowToast.shownToastCount());
	}
}
