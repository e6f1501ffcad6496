/*
 * Reads string resources through the application instance and hides the keyboard for whichever
 * screen AppManager last registered.
 */
package valleza.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import valleza.network.framework.MyApplication;

/**
 * 界面相关工具
 */
public class UIUtils {
	public static String getString(int resId) {
		return MyApplication.mInstance.getString(resId);
	}

	/** 隐藏当前界面的软键盘 */
	public static void hideSoftKeyboard() {
		Activity activity = AppManager.getAppManager().currentActivity();
		// Nothing happens when no screen is registered or the current screen has no focused view,
		// since the window token comes from that view.
		View focus = activity == null ? null : activity.getCurrentFocus();
		if (focus != null) {
			InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}
}
