/*
 * Binds the hospital-costs detail screen to its activity. It fills fields for the title, the
 * patient's three identity texts, the three deposit amounts, the detail layout and the empty
 * placeholder, and it wires three clickable views to the activity's onClick. The InnerUnbinder
 * constructor performs all lookups when bind is called. unbind nulls every field, detaches the
 * three listeners and clears the target, so it can run only once.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HospitalCostsDetailActivity$$ViewBinder<T extends com.torrivio.health.huashan.view.activity.HospitalCostsDetailActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.activity.HospitalCostsDetailActivity>
      implements Unbinder {
    protected T target;

    /**
     * The saved views let unbind remove their listeners; the two buttons have no field on the
     * activity.
     */
    private View viewTitleLeft;

    private View viewCheckFeeOneDay;

    private View viewPayHospitalFee;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The back arrow is both a field and a click source, so it is found once, cast into
      // mTitleLeft and kept for unbinding.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      viewTitleLeft = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
      target.mPatientIdCard = finder.findRequiredViewAsType(source, R.id.tv_patient_idCard_content, "field 'mPatientIdCard'", TextView.class);
      target.mPatientCard = finder.findRequiredViewAsType(source, R.id.tv_patient_card_content, "field 'mPatientCard'", TextView.class);
      target.mCostsPrepayNumber = finder.findRequiredViewAsType(source, R.id.tv_costs_prepay_number, "field 'mCostsPrepayNumber'", TextView.class);
      target.mCostsUseNumber = finder.findRequiredViewAsType(source, R.id.tv_costs_use_number, "field 'mCostsUseNumber'", TextView.class);
      target.mCostsRemainNumber = finder.findRequiredViewAsType(source, R.id.tv_costs_remain_number, "field 'mCostsRemainNumber'", TextView.class);
      target.mPatientCostDetail = finder.findRequiredViewAsType(source, R.id.ll_patient_cost_detail, "field 'mPatientCostDetail'", LinearLayout.class);
      // Bound as a plain View, because the activity only shows or hides this placeholder.
      target.mEmpty = finder.findRequiredView(source, R.id.include_hospital_costs_empty, "field 'mEmpty'");
      // Method-only binding: the button is required in the layout but gets no field.
      view = finder.findRequiredView(source, R.id.btn_check_fee_one_day, "method 'onClick'");
      viewCheckFeeOneDay = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_pay_hospital_fee, "method 'onClick'");
      viewPayHospitalFee = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The guard makes a repeated unbind throw instead of dereferencing a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mPatientName = null;
      target.mPatientIdCard = null;
      target.mPatientCard = null;
      target.mCostsPrepayNumber = null;
      target.mCostsUseNumber = null;
      target.mCostsRemainNumber = null;
      target.mPatientCostDetail = null;
      target.mEmpty = null;

      // Each listener is removed through its saved view, and the reference is then dropped.
      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;
      viewCheckFeeOneDay.setOnClickListener(null);
      viewCheckFeeOneDay = null;
      viewPayHospitalFee.setOnClickListener(null);
      viewPayHospitalFee = null;

      this.target = null;
    }
  }
}
