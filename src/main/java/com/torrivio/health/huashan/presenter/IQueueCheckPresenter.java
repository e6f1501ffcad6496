/*
 * Single getHospitalDepartment call, exactly matching the one method of
 * IHospitalDepartmentPresenter.
 */
package com.torrivio.health.huashan.presenter;

public interface IQueueCheckPresenter {

	void getHospitalDepartment();
}
