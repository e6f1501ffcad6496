/*
 * Push helpers: whether binding has been recorded in saved preferences, and reading application
 * meta-data declared in the manifest.
 */
package com.torrivio.health.huashan.baidu;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import valleza.utils.SharedPreferencesUtils;

/**
 * 百度推送相关工具
 */
public class Utils {
    /** 推送服务绑定成功后会保存channelId */
    public static boolean hasBind(Context context) {
        // A missing channelId reads as "", which counts as not bound.
        return !SharedPreferencesUtils.getInstance(context).getString("channelId", "").isEmpty();
    }

    /** 读取AndroidManifest中application的meta-data */
    public static String getMetaValue(Context context, String metaKey) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Returns null when the application has no meta-data bundle, when the key is absent or
            // when the value is not a string.
            return metaData == null ? null : metaData.getString(metaKey);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
