package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics SDK (not served by any registry here): it records nothing and
 * sends nothing.
 */
public class MobclickAgent {
    public static void enableEncrypt(boolean enable) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
