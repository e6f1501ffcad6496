/*
 * Fetches one message's detail keyed by weChatId, through the listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

public interface IMessageCenterModel <T> {
    void getMessageDetail(String weChatId, IResponseListener<T> iResponseListener);
}
