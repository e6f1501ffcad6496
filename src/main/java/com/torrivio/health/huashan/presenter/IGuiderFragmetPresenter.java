/*
 * Two void calls: one takes a hospital id, the other takes nothing.
 */
package com.torrivio.health.huashan.presenter;

public interface IGuiderFragmetPresenter {

	void sendRequest4EMChat(String hospitalId);

	void getHospitalCategoryIdList();

}
