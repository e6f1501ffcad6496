/*
 * Sends a whole RspUserInfo object as an update, with the result reported through the listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

import com.torrivio.health.huashan.bean.RspUserInfo;

/**
 * Description: 更新用户信息
 */
public interface IUserInfoDesModel <T>{
    void updateUserInfo(RspUserInfo rspUserInfo,IResponseListener<T> iResponseListener);
}
