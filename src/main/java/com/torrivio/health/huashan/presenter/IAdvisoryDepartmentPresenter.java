/*
 * Declares one argument-free void call that loads advisory departments.
 */
package com.torrivio.health.huashan.presenter;

public interface IAdvisoryDepartmentPresenter {

	void getAdvisoryDepartment();
}
