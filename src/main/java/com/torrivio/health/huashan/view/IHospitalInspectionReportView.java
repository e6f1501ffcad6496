package com.torrivio.health.huashan.view;

/**
 * 医院检验报告
 */
public interface IHospitalInspectionReportView {
}
