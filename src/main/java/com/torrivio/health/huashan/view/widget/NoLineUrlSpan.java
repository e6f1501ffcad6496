/*
 * Draws a URL link in a colour taken from the app resources, with no underline.
 */
package com.torrivio.health.huashan.view.widget;

import android.text.TextPaint;
import android.text.style.URLSpan;

import valleza.network.framework.MyApplication;

import com.torrivio.health.huashan.R;

/**
 * 使textview中的url下划线去除
 */

public class NoLineUrlSpan extends URLSpan {

    public NoLineUrlSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass sets the link colour and underline first. The two calls after it must
        // come later to override both.
        super.updateDrawState(ds);
        ds.setColor(MyApplication.getInstance().getResources().getColor(R.color.hospital_info_color));
        ds.setUnderlineText(false);
    }
}
