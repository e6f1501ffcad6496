/*
 * Declares a view fed three separate JSONObject payloads and a token object, with loading
 * feedback.
 */
package com.torrivio.health.huashan.view;

import org.json.JSONObject;

public interface IofficeBusyView {
    void setWaitingPeopleDatas(JSONObject jsonObject);
    void showLoading();
    void closeLoading();
    void showToast(String msg);
    void setBuildingPreviewDatas(JSONObject jsonObject);

    void setHospitalPreviewDatas(JSONObject jsonObject);

    /**
     * Receives the token as a JSONObject, as ISmartGuideView.saveToken does.
     */
    void saveToken(JSONObject jsonObject);
}
