/*
 * Checks that billing answers reach the player: a refusal as a toast with its reason, a paid order
 * as added score.
 */
package com.Ralrotix.OneLevel;

import static org.junit.Assert.assertEquals;

import com.Ralrotix.OneLevel.nativegame.ShadowJniUtils;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PurchaseTest extends GameTestBase {

	@After
	public void unpaid() {
		// paid is static, so it is reset for later tests.
		Purchase.setPaid(false);
	}

	@Test
	public void unpaidOrderShowsReasonAndAddsNothing() {
		launch();
		send("{\"group\":\"purchase\",\"func\":\"gold100\",\"attr\":{}}");
		assertEquals("订购结果：" + Purchase.getReason(Purchase.NOT_PAID), ShadowToast.getTextOfLatestToast());
		assertEquals(0, ShadowJniUtils.score);
	}

	@Test
	public void paidPacksAddTheirScore() {
		Purchase.setPaid(true);
		launch();
		String[] packs = { "gold100", "gold400", "gold1000", "gold3000" };
		// Running totals: 100, then 100 + 400 = 500, 1500, 4500, since score is not reset inside a
		// test.
		int[] totals = { 100, 500, 1500, 4500 };
		for (int i = 0; i < packs.length; i++) {
			send("{\"group\":\"purchase\",\"func\":\"" + packs[i] + "\",\"attr\":{}}");
			assertEquals("恭喜！订购成功", ShadowToast.getTextOfLatestToast());
			assertEquals(totals[i], ShadowJniUtils.score);
		}
	}
}
