package com.umeng.socom;

/**
 * Stand-in for Umeng's common log switch.
 */
public class Log {

	public static boolean LOG = true;
}
