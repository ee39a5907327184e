package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.DevReply;

/**
 * Stand-in for Umeng's feedback screen: shows the developer replies of the conversation.
 */
public class FeedbackActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Lists replies only; Umeng's screen also takes the user's feedback.
		StringBuilder text = new StringBuilder();
		for (DevReply reply : new Conversation().getDevReplies()) {
			text.append(reply.content).append('\n');
		}
		TextView view = new TextView(this);
		view.setText(text);
		setContentView(view);
	}
}
