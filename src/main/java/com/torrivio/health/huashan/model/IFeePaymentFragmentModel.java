package com.torrivio.health.huashan.model;

/**
 * Description:缴费
 */
public interface IFeePaymentFragmentModel <T> {
}
