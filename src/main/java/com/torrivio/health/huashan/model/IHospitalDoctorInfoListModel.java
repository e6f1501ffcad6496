/*
 * Typed by T but declares no methods, so it adds no calls.
 */
package com.torrivio.health.huashan.model;

public interface IHospitalDoctorInfoListModel <T>{
}
