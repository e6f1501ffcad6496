/*
 * Static helpers that read device and app data through the application context: a device
 * identifier that falls back to the Wi-Fi MAC, model and OS release, the package's version code
 * and name, whether an APK file can be parsed, and a local IPv4 address. Every member except
 * getLocalIpAddress uses the application instance. The context field is captured when the class
 * loads, so that instance must exist before any of these helpers is first called. These values
 * feed the common request envelope.
 */
package valleza.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import valleza.network.framework.MyApplication;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class DeviceInfo {

	/**
	 * Read once when the class loads; if MyApplication.mInstance is still null then, the helpers
	 * that use this field throw NullPointerException.
	 */
	private static Context appContext = MyApplication.mInstance;  

	public static String getDeviceId() {
		String deviceId = ((TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		// A missing or blank telephony ID falls back to the Wi-Fi MAC address, which can itself be
		// null.
		if (deviceId == null || deviceId.trim().length() == 0) {  
			deviceId = ((WifiManager) appContext.getSystemService(Context.WIFI_SERVICE))
					.getConnectionInfo().getMacAddress();
		}
		return deviceId;  
	}

	public static String getMobileType() {
		return android.os.Build.MODEL;
	}

	public static String getSdkVersion() {
		return android.os.Build.VERSION.RELEASE;
	}

	public static PackageInfo getPackageInfo() {
		try {
			// Returns null if this package cannot be found, and getSoftVersion and getVersionName
			// use the result without a null check.
			return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_CONFIGURATIONS);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static int getSoftVersion() {
		return getPackageInfo().versionCode;
	}

	public static String getVersionName() {
		return getPackageInfo().versionName;
	}

    public static boolean checkApkFile(String apkFilePath) {
        boolean result = false;
        try {
            PackageManager pManager = MyApplication.mInstance.getPackageManager();
            // true only when the archive parses into package info; any exception gives false.
            PackageInfo packageInfo = pManager.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
            if ( packageInfo != null) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

	/**
	 * 获取本机IP地址
	 */
	public static String getLocalIpAddress() {
		String localIp = "";
		try {
			// Only eth0 and wlan0 are checked. The first non-loopback address without ":" wins.
			// If only IPv6 addresses exist, the last one seen is returned; if none exist, "" is
			// returned.
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
				NetworkInterface intf = en.nextElement();
				if (intf.getName().toLowerCase().equals("eth0") || intf.getName().toLowerCase().equals("wlan0")) {
					for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
						InetAddress inetAddress = enumIpAddr.nextElement();
						if (!inetAddress.isLoopbackAddress()) {
							localIp = inetAddress.getHostAddress();
							if (!localIp.contains(":")) {// 检查ipV6地址
								return localIp;
							}
						}
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return localIp;
	}
}
