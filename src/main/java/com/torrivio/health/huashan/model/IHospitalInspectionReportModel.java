package com.torrivio.health.huashan.model;

/**
 * Description:影像学检查报告
 */
public interface IHospitalInspectionReportModel <T> {
}
