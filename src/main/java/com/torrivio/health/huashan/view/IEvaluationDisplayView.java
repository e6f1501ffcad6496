/*
 * Declares a view that holds RspEvaluationQuestionItem rows and redraws them, with loading and
 * toast feedback.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspEvaluationQuestionItem;

import java.util.ArrayList;

public interface IEvaluationDisplayView {
    void refreshData();
    ArrayList<RspEvaluationQuestionItem> getEvaluationList();
    void showLoading();
    void closeLoading();
    void showToast(String msg);
}
