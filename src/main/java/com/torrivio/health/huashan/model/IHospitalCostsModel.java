/*
 * Marker interface typed by T that declares no methods.
 */
package com.torrivio.health.huashan.model;

public interface IHospitalCostsModel <T> {
}
