package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Stand-in for an image shared through Umeng's social SDK: a file, or a drawable of the app.
 */
public class UMImage {

	private String source;

	public UMImage(Context context, File file) {
		source = file.getPath();
	}

	public UMImage(Context context, int resId) {
		// Records a description only; Umeng's UMImage holds the image to upload.
		Drawable drawable = context.getResources().getDrawable(resId);
		source = context.getResources().getResourceEntryName(resId) + " " + drawable.getIntrinsicWidth() + "x"
				+ drawable.getIntrinsicHeight();
	}

	@Override
	public String toString() {
		return "image " + source;
	}
}
