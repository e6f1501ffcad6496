package com.torrivio.health.huashan.model;

/**
 * Description:首页
 */
public interface IHomeFragmentModel <T>{
}
