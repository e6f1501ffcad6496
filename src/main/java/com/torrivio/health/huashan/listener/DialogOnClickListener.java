/*
 * Callbacks for a dialog's two buttons, each given the clicked View.
 */
package com.torrivio.health.huashan.listener;

import android.view.View;

/**
 * Description:dialog按钮点击事件
 */
public interface DialogOnClickListener {
    void clickLeftButton(View view);
    void clickRightButton(View view);
}
