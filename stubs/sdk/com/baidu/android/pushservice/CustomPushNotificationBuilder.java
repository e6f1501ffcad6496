package com.baidu.android.pushservice;

/**
 * Stand-in for the Baidu push SDK's notification style (not served by any registry here): it only
 * keeps the layout, views and settings it is given.
 */
public class CustomPushNotificationBuilder {
    final int layoutId;
    final int iconViewId;
    final int titleViewId;
    final int textViewId;
    int notificationFlags;
    int notificationDefaults;
    int statusbarIcon;
    int layoutDrawable;
    String notificationSound;

    public CustomPushNotificationBuilder(int layoutId, int iconViewId, int titleViewId, int textViewId) {
        this.layoutId = layoutId;
        this.iconViewId = iconViewId;
        this.titleViewId = titleViewId;
        this.textViewId = textViewId;
    }

    public void setNotificationFlags(int flags) {
        notificationFlags = flags;
    }

    public void setNotificationDefaults(int defaults) {
        notificationDefaults = defaults;
    }

    public void setStatusbarIcon(int icon) {
        statusbarIcon = icon;
    }

    public void setLayoutDrawable(int drawable) {
        layoutDrawable = drawable;
    }

    public void setNotificationSound(String sound) {
        notificationSound = sound;
    }
}
