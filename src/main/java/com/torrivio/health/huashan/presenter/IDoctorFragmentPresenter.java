/*
 * Same single getAppointmentRegister call as IDepartmentFragmentPresenter, but as a separate type.
 */
package com.torrivio.health.huashan.presenter;

public interface IDoctorFragmentPresenter {

	void getAppointmentRegister();
}
