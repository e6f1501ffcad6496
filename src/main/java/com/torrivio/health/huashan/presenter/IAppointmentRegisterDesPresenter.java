/*
 * Declares three argument-free void actions: appointment detail, register detail, cancel
 * appointment.
 */
package com.torrivio.health.huashan.presenter;

public interface IAppointmentRegisterDesPresenter {


	void getAppointmentDetail();

	void cancelAppointmentAction();

	void getRegisterDetail();
}
