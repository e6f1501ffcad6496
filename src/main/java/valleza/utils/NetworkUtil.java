/*
 * Answers connectivity questions from the active network: whether any connection is up, which
 * mobile generation it is, and whether the mobile access point mentions wap. The mobile checks
 * share mobileSubtype, which yields -1 whenever the active network is missing, disconnected or not
 * mobile.
 */
package valleza.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import valleza.network.framework.MyApplication;

/**
 * 网络状态判断
 */
public class NetworkUtil {

	private static NetworkInfo activeNetwork(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager is treated like having no network.
		return manager == null ? null : manager.getActiveNetworkInfo();
	}

	/** 是否有可用的网络连接 */
	public static boolean dataConnected() {
		// Uses the application instance, so no caller Context is needed, but
		// MyApplication.onCreate must have run.
		NetworkInfo info = activeNetwork(MyApplication.mInstance);
		return info != null && info.isConnected();
	}

	private static int mobileSubtype(Context context) {
		NetworkInfo info = activeNetwork(context);
		if (info == null || !info.isConnected() || info.getType() != ConnectivityManager.TYPE_MOBILE) {
			// -1 matches none of the TelephonyManager network type constants, so is2G and is3G
			// answer false on Wi-Fi or with no network.
			return -1;
		}
		return info.getSubtype();
	}

	public static boolean is2G(Context context) {
		int type = mobileSubtype(context);
		// Only the listed subtypes count, so LTE and unknown subtypes make both is2G and is3G
		// false.
		return type == TelephonyManager.NETWORK_TYPE_GPRS || type == TelephonyManager.NETWORK_TYPE_EDGE
				|| type == TelephonyManager.NETWORK_TYPE_CDMA || type == TelephonyManager.NETWORK_TYPE_1xRTT
				|| type == TelephonyManager.NETWORK_TYPE_IDEN;
	}

	public static boolean is3G(Context context) {
		int type = mobileSubtype(context);
		return type == TelephonyManager.NETWORK_TYPE_UMTS || type == TelephonyManager.NETWORK_TYPE_EVDO_0
				|| type == TelephonyManager.NETWORK_TYPE_EVDO_A || type == TelephonyManager.NETWORK_TYPE_EVDO_B
				|| type == TelephonyManager.NETWORK_TYPE_HSDPA || type == TelephonyManager.NETWORK_TYPE_HSUPA
				|| type == TelephonyManager.NETWORK_TYPE_HSPA || type == TelephonyManager.NETWORK_TYPE_HSPAP
				|| type == TelephonyManager.NETWORK_TYPE_EHRPD;
	}

	/** 移动网络的接入点为wap */
	public static boolean isWap(Context context) {
		NetworkInfo info = activeNetwork(context);
		String extra = info == null ? null : info.getExtraInfo();
		// Lower-casing makes the match ignore case, so an extra of "CMWAP" counts. A null extra,
		// or a network that is not mobile, gives false.
		return mobileSubtype(context) != -1 && extra != null && extra.toLowerCase().contains("wap");
	}
}
