package com.umeng.fb;

import android.content.Context;
import android.content.Intent;

import com.umeng.fb.model.Conversation;

/**
 * Stand-in for Umeng's feedback agent: one conversation, shown by FeedbackActivity.
 */
public class FeedbackAgent {

	private Context mContext;
	private Conversation conversation = new Conversation();

	public FeedbackAgent(Context context) {
		mContext = context;
	}

	/**
	 * Does nothing; Umeng's agent syncs with its feedback server.
	 */
	public void sync() {
	}

	public Conversation getDefaultConversation() {
		return conversation;
	}

	public void startFeedbackActivity() {
		mContext.startActivity(new Intent(mContext, FeedbackActivity.class));
	}
}
