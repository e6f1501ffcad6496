package com.torrivio.health.huashan.model;

/**
 * Description:队列提醒
 */
public interface IQueueRemindModel <T>{
}
