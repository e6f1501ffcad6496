/*
 * Has no members and only binds IHomeFragmentModel to MResponse.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IHomeFragmentModel;

public class HomeFragmentModel implements IHomeFragmentModel<MResponse> {
}
