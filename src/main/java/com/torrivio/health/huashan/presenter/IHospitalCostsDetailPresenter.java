/*
 * One void call with no arguments that requests hospital costs.
 */
package com.torrivio.health.huashan.presenter;

public interface IHospitalCostsDetailPresenter {

	void getHospitalCosts();
}
