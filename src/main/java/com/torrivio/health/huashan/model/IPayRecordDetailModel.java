package com.torrivio.health.huashan.model;

/**
 * Description: 缴费记录详情
 */
public interface IPayRecordDetailModel <T>{
}
