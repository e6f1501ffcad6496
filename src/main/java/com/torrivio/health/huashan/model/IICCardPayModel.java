package com.torrivio.health.huashan.model;

/**
 * Description:一卡通预存款
 */
public interface IICCardPayModel <T> {
}
