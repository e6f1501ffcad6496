/*
 * Wires ICCardPayActivity's views to its fields and click handler through ButterKnife's ViewBinder
 * interface. bind creates an InnerUnbinder whose constructor looks up every view by id in source,
 * assigns eight fields on the target and attaches a debouncing click listener to five views, each
 * forwarding to target.onClick. The unbinder keeps the target and the five clickable views, so
 * unbind can null the fields, detach the listeners and then refuse a second call.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.view.widget.CircleImage;

public class ICCardPayActivity$$ViewBinder<T extends ICCardPayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The binding happens eagerly in the constructor, and the returned Unbinder is the only handle
    // for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ICCardPayActivity> implements Unbinder {
    /**
     * Becomes null once unbind has run, and that null is what makes a second unbind throw.
     */
    protected T target;

    /**
     * Kept only so unbind can remove its listener; the four view fields below serve the same
     * purpose for the other clickable views.
     */
    private View titleLeftView;

    private View pay500View;

    private View pay1000View;

    private View pay3000View;

    private View payView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // tv_title_left both fills a field and gets a click listener, so it is found once and then
      // cast. findRequiredView throws with this description in its message when the id is absent
      // from source.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
      // reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // findRequiredViewAsType also checks the view's class and fails with this description on a
      // mismatch, so a layout change cannot leave a wrongly typed field.
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mHospitalLogo = finder.findRequiredViewAsType(source, R.id.iv_hospital_logo, "field 'mHospitalLogo'", CircleImage.class);
      target.mHospitalName = finder.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'mHospitalName'", TextView.class);
      target.mPayPatient = finder.findRequiredViewAsType(source, R.id.tv_pay_patient_content, "field 'mPayPatient'", TextView.class);
      target.mPayPatientCard = finder.findRequiredViewAsType(source, R.id.tv_pay_patient_card, "field 'mPayPatientCard'", TextView.class);
      target.mRemainNumber = finder.findRequiredViewAsType(source, R.id.tv_remain_number_content, "field 'mRemainNumber'", TextView.class);
      target.mRechargeNumber = finder.findRequiredViewAsType(source, R.id.et_recharge_number_content, "field 'mRechargeNumber'", EditText.class);
      // The preset buttons and btn_pay get a listener but no field, so the local variable is
      // reused and each view is stored only for unbind.
      view = finder.findRequiredView(source, R.id.tv_pay_500, "method 'onClick'");
      pay500View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_pay_1000, "method 'onClick'");
      pay1000View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_pay_3000, "method 'onClick'");
      pay3000View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
      payView = view;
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
      // A second unbind fails here rather than hitting views that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mHospitalLogo = null;
      target.mHospitalName = null;
      target.mPayPatient = null;
      target.mPayPatientCard = null;
      target.mRemainNumber = null;
      target.mRechargeNumber = null;

      // Removing the listeners stops a later click from calling onClick on a target whose fields
      // are now null.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;
      pay500View.setOnClickListener(null);
      pay500View = null;
      pay1000View.setOnClickListener(null);
      pay1000View = null;
      pay3000View.setOnClickListener(null);
      pay3000View = null;
      payView.setOnClickListener(null);
      payView = null;

      // Cleared last, so the guard above rejects any later call.
      this.target = null;
    }
  }
}
