package com.umeng.socialize.bean;

/**
 * Stand-in for the share entity that Umeng's social SDK hands to its listeners.
 */
public class SocializeEntity {
}
