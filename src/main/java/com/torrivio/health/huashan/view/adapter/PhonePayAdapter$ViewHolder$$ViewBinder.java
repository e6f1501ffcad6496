/*
 * Binds the checkbox and four text views of a phone payment row into a PhonePayAdapter.ViewHolder
 * and nulls them on unbind. The type view is looked up as a CheckBox, so the layout must hold a
 * CheckBox at cb_pay_record_type or the lookup fails.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class PhonePayAdapter$ViewHolder$$ViewBinder<T extends PhonePayAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhonePayAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Every lookup runs here, so the holder is ready as soon as bind returns. The quoted field
     * text names the field in any failure.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mPayRecordType = finder.findRequiredViewAsType(source, R.id.cb_pay_record_type, "field 'mPayRecordType'", CheckBox.class);
      target.mPayMoney = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mPayMoney'", TextView.class);
      target.mPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name_content, "field 'mPatientName'", TextView.class);
      target.mPatientData = finder.findRequiredViewAsType(source, R.id.tv_patient_data_content, "field 'mPatientData'", TextView.class);
      target.mFeeDetail = finder.findRequiredViewAsType(source, R.id.tv_fee_detail, "field 'mFeeDetail'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled last, so a repeated unbind throws instead of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPayRecordType = null;
      target.mPayMoney = null;
      target.mPatientName = null;
      target.mPatientData = null;
      target.mFeeDetail = null;

      this.target = null;
    }
  }
}
