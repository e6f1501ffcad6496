package com.torrivio.health.huashan.model;

/**
 * Description:科室大夫
 */
public interface IHospitalDepartmentDoctorModel <T> {
}
