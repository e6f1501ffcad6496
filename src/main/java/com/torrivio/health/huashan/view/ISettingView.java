package com.torrivio.health.huashan.view;

/**
 * 设置
 */
public interface ISettingView {
}
