/*
 * Loads the default patient and sends a one-card payment; both calls are void.
 */
package com.torrivio.health.huashan.presenter;

public interface IICCardPrePaidPresenter {


	void getDefaultPatient();

	void sendOneCardPay();
}
