/*
 * Declares only cancelRspTag, which takes no arguments and returns nothing.
 */
package com.torrivio.health.huashan.model;

public interface IMainPagerModel<T>{
    void cancelRspTag();
}
