package com.torrivio.health.huashan.model;

/**
 * Description:未开卡
 */
public interface IOnLinePatientCardModel <T> {
}
