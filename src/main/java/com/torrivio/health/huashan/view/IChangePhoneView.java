/*
 * Declares a phone-change view that hands out the typed number and code, runs a countdown, and
 * shows completion.
 */
package com.torrivio.health.huashan.view;

public interface IChangePhoneView {
    void updatePhone();
    void showPopupWindow();
    String getPhoneNumber();
    String getCode();
    /**
     * Takes no duration, so the implementer chooses the countdown length.
     */
    void startTimeCount();
    void showLoading();
    void hideLoading();
    void showToast(String msg);
    void showCompletedSuccess();
}
