/*
 * Shows short or long toasts through the application instance rather than an Activity, so any code
 * can raise one. MyApplication.onCreate must have set mInstance first.
 */
package valleza.utils;

import android.widget.Toast;

import valleza.network.framework.MyApplication;

/**
 * 使用应用上下文显示Toast
 */
public class ToastUtils {
	public static void showShort(String msg) {
		Toast.makeText(MyApplication.mInstance, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Takes a string resource id, not a number to display.
	 */
	public static void showShort(int resId) {
		Toast.makeText(MyApplication.mInstance, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showLong(String msg) {
		Toast.makeText(MyApplication.mInstance, msg, Toast.LENGTH_LONG).show();
	}
}
