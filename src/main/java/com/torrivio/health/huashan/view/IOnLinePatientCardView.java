/*
 * Declares a view that supplies only a bind channel String, as ICommonPatientEditView also does.
 */
package com.torrivio.health.huashan.view;

public interface IOnLinePatientCardView {
    String getBindChannel();
}
