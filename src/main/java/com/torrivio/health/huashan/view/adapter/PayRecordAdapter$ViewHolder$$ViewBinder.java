/*
 * Binds the eight text views of a payment record row into a PayRecordAdapter.ViewHolder and clears
 * them on unbind. bind creates InnerUnbinder, whose constructor does every lookup, and the same
 * object later releases the views.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class PayRecordAdapter$ViewHolder$$ViewBinder<T extends PayRecordAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens while the unbinder is constructed. The returned object is needed only to
    // undo it.
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PayRecordAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each field is matched by view id and checked against TextView. The quoted field text appears
     * only in the failure raised when a view is missing or has another type.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mPayRecordType = finder.findRequiredViewAsType(source, R.id.tv_pay_record_type, "field 'mPayRecordType'", TextView.class);
      target.mPayMoney = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mPayMoney'", TextView.class);
      target.mPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name_content, "field 'mPatientName'", TextView.class);
      target.mPatientHospitalCard = finder.findRequiredViewAsType(source, R.id.tv_patient_hospital_card_content, "field 'mPatientHospitalCard'", TextView.class);
      target.mOrderNumber = finder.findRequiredViewAsType(source, R.id.tv_patient_order_number_content, "field 'mOrderNumber'", TextView.class);
      target.mPatientData = finder.findRequiredViewAsType(source, R.id.tv_patient_data_content, "field 'mPatientData'", TextView.class);
      target.mPayFeeState = finder.findRequiredViewAsType(source, R.id.tv_pay_fee_state, "field 'mPayFeeState'", TextView.class);
      target.mFeeDetail = finder.findRequiredViewAsType(source, R.id.tv_fee_detail, "field 'mFeeDetail'", TextView.class);
    }

    @Override
    public void unbind() {
      // Clearing target at the end marks the unbinder as used, so any repeated unbind throws
      // IllegalStateException.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPayRecordType = null;
      target.mPayMoney = null;
      target.mPatientName = null;
      target.mPatientHospitalCard = null;
      target.mOrderNumber = null;
      target.mPatientData = null;
      target.mPayFeeState = null;
      target.mFeeDetail = null;

      this.target = null;
    }
  }
}
