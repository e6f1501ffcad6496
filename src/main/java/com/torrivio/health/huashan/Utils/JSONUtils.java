/*
 * Reads a string field from a JSONObject, falling back to a default for a null object, a missing
 * key or a JSON null.
 */
package com.torrivio.health.huashan.Utils;

import org.json.JSONObject;

/**
 * 读取json字段
 */
public class JSONUtils {
    /** 字段不存在或为null时返回defaultValue */
    public static String getString(JSONObject object, String key, String defaultValue) {
        if (object == null || object.isNull(key)) {
            return defaultValue;
        }
        // Numbers and booleans come back in their string form rather than the default.
        return object.optString(key, defaultValue);
    }
}
