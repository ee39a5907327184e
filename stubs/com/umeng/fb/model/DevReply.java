package com.umeng.fb.model;

/**
 * Stand-in for a developer's reply in Umeng's feedback conversation.
 */
public class DevReply extends Reply {

	public DevReply(String content) {
		super(content);
	}
}
