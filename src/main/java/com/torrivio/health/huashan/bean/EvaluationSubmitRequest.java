/*
 * Carries public string fields for one evaluation submission: userId, appraiseObject, the result
 * question and item ids and names, and result, all null until assigned.
 */
package com.torrivio.health.huashan.bean;

public class EvaluationSubmitRequest {
    public String userId;
    public String appraiseObject;
    public EvaluationSubmitRequest(){
        super();
    }
    public String resultQuestionId;
    public String resultQuestionName;
    public String resultItemId;
    public String resultItemName;
    public String result;
}
