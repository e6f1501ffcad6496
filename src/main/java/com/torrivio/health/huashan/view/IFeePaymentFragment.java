package com.torrivio.health.huashan.view;

/**
 * 费用缴付
 */
public interface IFeePaymentFragment {
}
