/*
 * Declares a view told the login outcome, two boolean states and an RspUpGrade result.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspUpGrade;

public interface ITorrivioView {
    void go2SuccessLogin();
    void go2ErrorLogin();
    /**
     * These two setters take separate flags, so each state is set on its own.
     */
    void setIsSuccess(boolean b);
    void setRequestSuccess(boolean b);
    void setUpGrade(RspUpGrade rspUpGrade);
}
