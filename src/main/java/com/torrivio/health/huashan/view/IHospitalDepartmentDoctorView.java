package com.torrivio.health.huashan.view;

/**
 * 医院科室专家分类列表
 */
public interface IHospitalDepartmentDoctorView {
}
