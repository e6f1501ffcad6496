/*
 * Finds the three text views of a payment detail row, stores them in a
 * PayRecordDetailAdapter.ViewHolder, and nulls them again on unbind.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class PayRecordDetailAdapter$ViewHolder$$ViewBinder<T extends PayRecordDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PayRecordDetailAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup runs in the constructor, so bind fills the holder at once. A missing or wrongly
     * typed view fails here, with the quoted field text in the error.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mPayRecordName = finder.findRequiredViewAsType(source, R.id.tv_pay_record_name, "field 'mPayRecordName'", TextView.class);
      target.mPayRecordPriceFee = finder.findRequiredViewAsType(source, R.id.tv_pay_record_price_fee, "field 'mPayRecordPriceFee'", TextView.class);
      target.mPayRecordNumber = finder.findRequiredViewAsType(source, R.id.tv_pay_record_number, "field 'mPayRecordNumber'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled after the fields, so a second unbind hits this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPayRecordName = null;
      target.mPayRecordPriceFee = null;
      target.mPayRecordNumber = null;

      this.target = null;
    }
  }
}
