/*
 * Declares the queue remind model for MResponse without adding any members.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IQueueRemindModel;

public class QueueRemindModel implements IQueueRemindModel<MResponse> {
}
