package com.umeng.socialize.media;

/**
 * Stand-in for a WeChat moments share of Umeng's social SDK: an image with a text.
 */
public class CircleShareContent {

	private UMImage image;
	private String content;

	public CircleShareContent(UMImage image) {
		this.image = image;
	}

	public void setShareContent(String content) {
		this.content = content;
	}

	@Override
	public String toString() {
		return "moments " + image + ": " + content;
	}
}
