/*
 * One query taking two strings: a department id and a haspitalId.
 */
package com.torrivio.health.huashan.presenter;

public interface IDiagnosisSelfPresenter {


    void QueryOutPatientSource(String departmentId,String haspitalId);
}
