/*
 * Declares a view that holds RspSatisfactionSurvey rows and redraws them, with loading and toast
 * feedback.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspSatisfactionSurvey;

import java.util.ArrayList;

public interface ISatisfactionSurveyView {
    void refreshData();
    void showLoading();
    void closeLoading();
    void showToast(String msg);
    ArrayList<RspSatisfactionSurvey> getSatisfactionSurvey();
}
