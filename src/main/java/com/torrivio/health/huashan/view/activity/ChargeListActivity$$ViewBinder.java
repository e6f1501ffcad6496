/*
 * Wires ChargeListActivity's views and click handlers from a layout source, and undoes that wiring
 * later. bind creates an InnerUnbinder. Its constructor finds each required view by id, stores it
 * in the activity's fields, and attaches debouncing click listeners that forward to the activity's
 * onClick. unbind clears those fields and listeners. It works once per binding, and a second call
 * throws.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class ChargeListActivity$$ViewBinder<T extends ChargeListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the two clickable views, so that unbind can still detach their listeners
   * after the target's fields are cleared.
   */
  protected static class InnerUnbinder<T extends ChargeListActivity> implements Unbinder {
    protected T target;

    private View titleLeftView;

    private View selectDataView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws with this description string in its message if the id is missing,
      // so a layout without tv_title_left stops binding here.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      // The debouncing listener drops repeated clicks that arrive in quick succession before it
      // calls doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
      target.mSelectData = finder.findRequiredViewAsType(source, R.id.tv_select_data_content, "field 'mSelectData'", TextView.class);
      target.mChargeCostType = finder.findRequiredViewAsType(source, R.id.ll_charge_cost_type, "field 'mChargeCostType'", LinearLayout.class);
      target.mChargeList = finder.findRequiredViewAsType(source, R.id.lv_charge, "field 'mChargeList'", ListView.class);
      target.mChargeSumTotal = finder.findRequiredViewAsType(source, R.id.tv_charge_sum_total, "field 'mChargeSumTotal'", TextView.class);
      target.mChargeFreeSum = finder.findRequiredViewAsType(source, R.id.tv_charge_free_sum, "field 'mChargeFreeSum'", TextView.class);
      target.mChargeSummation = finder.findRequiredViewAsType(source, R.id.charge_summation, "field 'mChargeSummation'", LinearLayout.class);
      // The date icon has no field on the activity, so only its listener and this local reference
      // are kept.
      view = finder.findRequiredView(source, R.id.iv_select_data, "method 'onClick'");
      selectDataView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind sets target to null at its end, so this check makes a second call fail here instead
      // of reaching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mPatientName = null;
      target.mSelectData = null;
      target.mChargeCostType = null;
      target.mChargeList = null;
      target.mChargeSumTotal = null;
      target.mChargeFreeSum = null;
      target.mChargeSummation = null;

      // Removing the listeners means the views no longer hold the anonymous classes that reference
      // the activity.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;
      selectDataView.setOnClickListener(null);
      selectDataView = null;

      this.target = null;
    }
  }
}
