/*
 * Fetches user info with no arguments, with the result going to the listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

public interface IUserCenterFragmentModel<T>{
    void getUserInfo(IResponseListener<T> iResponseListener);
}
