/*
 * Wires a PhonePayPatientActivity to its layout. The constructor finds the title views and the
 * patient name and card views and stores them in the target's fields. It also gives the back
 * arrow, the patient-select icon and the check button a debounced listener that forwards to
 * target.onClick. unbind clears those fields and listeners and fails if it is run again.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class PhonePayPatientActivity$$ViewBinder<T extends PhonePayPatientActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhonePayPatientActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach their listeners; the select icon and the check button have no
     * field on the target.
     */
    private View viewTitleLeft;

    private View viewPatientSelect;

    private View viewCheckPhonePay;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      viewTitleLeft = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      // tv_patient_name goes to tvPatientName and tv_patient_name_content goes to mPatientName, so
      // the content view is the one the activity writes the name into.
      target.tvPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
      target.mPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name_content, "field 'mPatientName'", TextView.class);
      target.mPatientCard = finder.findRequiredViewAsType(source, R.id.tv_patient_card_content, "field 'mPatientCard'", TextView.class);
      // Only a listener is attached here; the description names no field because none is bound.
      view = finder.findRequiredView(source, R.id.iv_patient_select, "method 'onClick'");
      viewPatientSelect = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_check_phone_pay, "method 'onClick'");
      viewCheckPhonePay = view;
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
      // A second unbind stops here instead of running into the fields it already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.tvPatientName = null;
      target.mPatientName = null;
      target.mPatientCard = null;

      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;
      viewPatientSelect.setOnClickListener(null);
      viewPatientSelect = null;
      viewCheckPhonePay.setOnClickListener(null);
      viewCheckPhonePay = null;

      // Nulling target last marks the binder cleared.
      this.target = null;
    }
  }
}
