package com.torrivio.health.huashan.view;

/**
 * 医院账单
 */
public interface IHospitalCostsView {
}
