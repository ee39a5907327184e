package com.umeng.fb.model;

/**
 * Stand-in for a reply in Umeng's feedback conversation.
 */
public class Reply {

	public final String content;

	public Reply(String content) {
		this.content = content;
	}
}
