/*
 * Declares a view fed raw JSONObject data and a token object, with a flag for body selection.
 */
package com.torrivio.health.huashan.view;

import org.json.JSONObject;

/**
 * 智能导诊
 */
public interface ISmartGuideView {
    void setDatas(JSONObject jsonObject);

    void showLoading();
    void closeLoading();
    void showToast(String msg);

    /**
     * Receives a JSONObject, not a String token.
     */
    void saveToken(JSONObject jsonObject);

    void setCanSelcetBody(boolean isCanSelcet);//标记是否可以选择身体
}
