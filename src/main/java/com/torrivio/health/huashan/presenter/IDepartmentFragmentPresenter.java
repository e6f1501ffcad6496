/*
 * Single void call, getAppointmentRegister, also declared identically by IDoctorFragmentPresenter.
 */
package com.torrivio.health.huashan.presenter;

public interface IDepartmentFragmentPresenter {

	void getAppointmentRegister();
}
