/*
 * Declares a view fed raw org.json data instead of typed beans, plus loading feedback.
 */
package com.torrivio.health.huashan.view;

import org.json.JSONObject;

public interface IDiagnosisSelfView {
    void setDataAdapters(JSONObject jsonObject);
    void showLoading();
    void closeLoading();
    void showToast(String msg);
}
