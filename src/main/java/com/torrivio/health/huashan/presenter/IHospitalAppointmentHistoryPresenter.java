/*
 * One void, argument-free call for the appointment and register list.
 */
package com.torrivio.health.huashan.presenter;

public interface IHospitalAppointmentHistoryPresenter {


	void getAppointmentAndRegisterList();
}
