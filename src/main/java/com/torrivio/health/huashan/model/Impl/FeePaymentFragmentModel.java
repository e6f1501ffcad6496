/*
 * Declares no members; it only binds IFeePaymentFragmentModel to the MResponse type.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IFeePaymentFragmentModel;

public class FeePaymentFragmentModel implements IFeePaymentFragmentModel<MResponse> {
}
