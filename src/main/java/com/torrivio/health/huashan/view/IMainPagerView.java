package com.torrivio.health.huashan.view;

/**
 * 主页
 */
public interface IMainPagerView {
}
