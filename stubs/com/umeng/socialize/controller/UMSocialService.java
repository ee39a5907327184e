package com.umeng.socialize.controller;

import android.content.Context;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.CircleShareContent;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for Umeng's social service. The platforms' servers are not rebuilt: a share with a
 * platform is logged and succeeds with 200; one without a platform fails.
 */
public class UMSocialService {

	public static final int NO_PLATFORM = -1;

	private SocializeEntity entity = new SocializeEntity();
	private SocializeConfig config = new SocializeConfig();
	private UMImage image;
	private CircleShareContent circleContent;
	private String content;

	public void setShareMedia(UMImage image) {
		this.image = image;
	}

	/**
	 * Sets what a WeChat moments share sends in place of the text and image.
	 */
	public void setShareMedia(CircleShareContent circleContent) {
		this.circleContent = circleContent;
	}

	public void setShareContent(String content) {
		this.content = content;
	}

	public SocializeConfig getConfig() {
		return config;
	}

	public void directShare(Context context, SHARE_MEDIA platform, SnsPostListener listener) {
		if (platform == null) {
			listener.onComplete(null, NO_PLATFORM, entity);
			return;
		}
		Object media = platform == SHARE_MEDIA.WEIXIN_CIRCLE ? circleContent + " at " + config.getCircleUrl() : image;
		Log.i("UMSocialService", "share to " + platform + ": " + content + " with " + media);
		// Both callbacks run synchronously inside directShare here; Umeng's SDK completes after
		// its network request.
		listener.onStart();
		listener.onComplete(platform, 200, entity);
	}
}
