package com.Ralrotix.OneLevel.nativegame;

import com.Ralrotix.OneLevel.utils.JniUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native game (the C++ side behind JniUtils' native methods), as a Robolectric
 * shadow. It prints each call with its argument on one line and keeps the running score.
 */
@Implements(JniUtils.class)
public class ShadowJniUtils {

	public static int score;

	private static void call(String name, Object arg) {
		System.out.println("native " + name + "(" + arg + ")");
	}

	@Implementation
	protected static void setIsShowGameKey(int showGamekey) {
		call("setIsShowGameKey", showGamekey);
	}

	@Implementation
	protected static void setIsShow1006Gamekey(int showGamekey) {
		call("setIsShow1006Gamekey", showGamekey);
	}

	@Implementation
	protected static void setIsCoinPacks(int isCoinPacks) {
		call("setIsCoinPacks", isCoinPacks);
	}

	@Implementation
	protected static void addScore(int added) {
		score += added;
		call("addScore", added + ", score " + score);
	}

	@Implementation
	protected static void addMoreVersion(String version) {
		call("addMoreVersion", version);
	}

	@Implementation
	protected static void setIsHidden(int hiddenScore) {
		call("setIsHidden", hiddenScore);
	}
}
