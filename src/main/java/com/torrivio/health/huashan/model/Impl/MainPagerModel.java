/*
 * Main pager model bound to MResponse; its single method does nothing.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IMainPagerModel;

public class MainPagerModel implements IMainPagerModel<MResponse> {

    /**
     * Calling this has no effect, since the body is empty.
     */
    @Override
    public void cancelRspTag() {
    }
}
