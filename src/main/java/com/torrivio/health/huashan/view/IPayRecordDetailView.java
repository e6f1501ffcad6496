/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.torrivio.health.huashan.view;

public interface IPayRecordDetailView {
}
