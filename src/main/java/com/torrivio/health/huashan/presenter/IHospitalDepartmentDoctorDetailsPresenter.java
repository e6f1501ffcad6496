/*
 * Seven argument-free void calls: the default patient, register and appointment data in plain and
 * department forms, and two submits.
 */
package com.torrivio.health.huashan.presenter;

public interface IHospitalDepartmentDoctorDetailsPresenter {


	void getDefaultPatient();

	void getRegisterData();

	void getDepartmentRegisterData();

	void getAppointmentData();

    void getDepartmentAppointmentData();

	void sendRequest4SubmitAppointment();

    void sendRequest4SubmitRegister();
}
