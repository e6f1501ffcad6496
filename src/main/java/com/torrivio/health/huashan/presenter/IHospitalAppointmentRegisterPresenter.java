/*
 * Three void, argument-free calls: search, fast appointment, and hospital department loading.
 */
package com.torrivio.health.huashan.presenter;

public interface IHospitalAppointmentRegisterPresenter {

    void getSearchAction();

    void getFastAppointment();

    void getHospitalDepartment();
}
