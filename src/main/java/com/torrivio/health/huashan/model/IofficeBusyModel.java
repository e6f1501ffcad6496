/*
 * Logs in, fetches hospital and building previews keyed by account, and fetches waiting-people
 * data by departCode and deviceId. All results come back through NetResponseListener.
 */
package com.torrivio.health.huashan.model;

import com.torrivio.health.huashan.listener.NetResponseListener;

public interface IofficeBusyModel {
      void  login( String account, String cellPhone,NetResponseListener completeListener);

      void getHospitalPreview(String account,NetResponseListener responseListener);

      void getBuildingPreview(String account,NetResponseListener responseListener);

      void getWaitingPeople(String departCode,String deviceId,NetResponseListener completeListener);

}
