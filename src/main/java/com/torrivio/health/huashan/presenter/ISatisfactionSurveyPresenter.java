/*
 * One void, argument-free call that loads the satisfaction survey.
 */
package com.torrivio.health.huashan.presenter;

public interface ISatisfactionSurveyPresenter {


	void getSatisfactionSurvey();
}
