/*
 * Adds a full-width View, as tall as the system status bar, to the top of the window's decor view,
 * and lets callers show it and set its background. Content drawn under a transparent status bar
 * then gets a coloured strip. The strip starts hidden, and setStatusBarTintEnabled(true) has to
 * come before setStatusBarTintResource, which is ignored while disabled.
 */
package valleza.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 透明状态栏下，在状态栏位置放一块着色的View
 */
public class SystemBarTintManager {
	private final View statusBarTintView;
	private boolean statusBarTintEnabled;

	public SystemBarTintManager(Activity activity) {
		ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
		// Looks up the platform's status_bar_height dimension; if it is absent, the strip gets
		// height 0 and stays invisible even when enabled.
		int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		int height = resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		params.gravity = Gravity.TOP;
		statusBarTintView = new View(activity);
		statusBarTintView.setLayoutParams(params);
		statusBarTintView.setVisibility(View.GONE);
		decorView.addView(statusBarTintView);
	}

	public void setStatusBarTintEnabled(boolean enabled) {
		statusBarTintEnabled = enabled;
		statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void setStatusBarTintResource(int res) {
		if (statusBarTintEnabled) {
			statusBarTintView.setBackgroundResource(res);
		}
	}
}
