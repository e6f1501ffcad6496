/*
 * Building preview and waiting people by area and room ids, hospital preview, and login.
 */
package com.torrivio.health.huashan.presenter;

public interface IofficeBusyPresenter {


    void getBuildingPreview(String areaId);

    void getWaitingPeople(String areaId, String roomId);

	void getHospitalPreview(String hospitalKey);

    void login(String userName, String password);
}
