/*
 * Fills and clears the three TextView fields of ChargeListAdapter.ViewHolder. bind returns an
 * InnerUnbinder whose constructor finds each view by id in source and stores it on the holder. Its
 * unbind later sets those fields, and its own reference to the holder, to null.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class ChargeListAdapter$ViewHolder$$ViewBinder<T extends ChargeListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChargeListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted names only label the error raised when a required id is missing from source.
      target.mChargeItemType = finder.findRequiredViewAsType(source, R.id.tv_charge_item_type, "field 'mChargeItemType'", TextView.class);
      target.mChargeSum = finder.findRequiredViewAsType(source, R.id.tv_charge_sum, "field 'mChargeSum'", TextView.class);
      target.mChargeFreeSum = finder.findRequiredViewAsType(source, R.id.tv_charge_free_sum, "field 'mChargeFreeSum'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Rejects a second unbind, because the stored target is already gone after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.mChargeItemType = null;
      target.mChargeSum = null;
      target.mChargeFreeSum = null;

      this.target = null;
    }
  }
}
