package com.torrivio.health.huashan.view;

/**
 * 首页
 */
public interface IHomeFragment {
}
