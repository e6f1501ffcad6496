/*
 * One void, argument-free call that fetches the department introduction.
 */
package com.torrivio.health.huashan.presenter;

public interface IHospitalDepartmentIntroducePresenter {


	void getDepartmentIntroduce();
}
