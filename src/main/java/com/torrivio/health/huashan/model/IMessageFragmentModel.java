/*
 * Fetches the message list with no arguments, with the result going to the listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:消息中心
 */
public interface IMessageFragmentModel <T> {
    void getMessageList(IResponseListener<T> iResponseListener);
}
