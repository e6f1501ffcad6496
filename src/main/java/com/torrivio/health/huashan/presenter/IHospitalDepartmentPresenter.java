/*
 * The same getHospitalDepartment call also appears in IHospitalAppointmentRegisterPresenter and
 * IQueueCheckPresenter.
 */
package com.torrivio.health.huashan.presenter;

public interface IHospitalDepartmentPresenter {
	void getHospitalDepartment();

}
