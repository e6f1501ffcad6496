/*
 * Lazily creates a single instance that reads the default display's pixel width and height once
 * and then returns those cached values.
 */
package com.torrivio.health.huashan.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenSizeUtils {
	private static ScreenSizeUtils instance = null;

	private WindowManager windowManager;
	private int screenWidth;
	private int screenHeight;

	private DisplayMetrics displayMetrics;

	/**
	 * 单例 获取单例对象
	 *
	 * @param context
	 * @return
	 */
	public static ScreenSizeUtils getInstance(Context context) {
		// Only the first caller's context is used; contexts passed later are ignored.
		if (instance == null) {
			synchronized (ScreenSizeUtils.class) {
				if (instance == null) {
					instance = new ScreenSizeUtils(context);
				}
			}
		}
		return instance;
	}

	private ScreenSizeUtils(Context context) {
		windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		displayMetrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(displayMetrics);
		// Captured once at construction, so a later rotation or display change is not reflected.
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
	}

	// 屏幕宽度（像素）
	public int getScreenWidth() {
		return screenWidth;
	}

	// 屏幕高度（像素）
	public int getScreenHeight() {
		return screenHeight;
	}

}
