/*
 * A type with no methods, so implementers owe no behaviour.
 */
package com.torrivio.health.huashan.presenter;

public interface IHomeFragmetPresenter {

}
