package com.Ralrotix.OneLevel;

public final class BuildConfig {
	public static final boolean DEBUG = Boolean.parseBoolean("true");
}
