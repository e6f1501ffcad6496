/*
 * One void, argument-free call that loads the default patient.
 */
package com.torrivio.health.huashan.presenter;

public interface IPhonePayPatientPresenter {


	void getDefaultPatient();

}
