package com.umeng.socialize.controller;

/**
 * Stand-in for the request types of Umeng's social SDK.
 */
public enum RequestType {
	SOCIAL
}
