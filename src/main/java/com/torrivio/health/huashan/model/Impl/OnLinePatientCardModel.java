/*
 * Declares the online patient card model for MResponse, adding no members.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IOnLinePatientCardModel;

public class OnLinePatientCardModel implements IOnLinePatientCardModel<MResponse> {

}
