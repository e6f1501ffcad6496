/*
 * Binds ICCardPrePaidActivity's five view fields and routes clicks on three views to its onClick
 * through ButterKnife's ViewBinder interface. The InnerUnbinder constructor does every lookup on
 * source at once. unbind undoes them in a single pass: it nulls the fields, removes the listeners
 * and then clears the target, so a repeat call throws.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class ICCardPrePaidActivity$$ViewBinder<T extends ICCardPrePaidActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ICCardPrePaidActivity> implements Unbinder {
    protected T target;

    /**
     * Each of the three views with a listener is kept here so unbind can detach it; of these, only
     * tv_title_left is also a field on the target.
     */
    private View titleLeftView;

    private View patientSelectView;

    private View icCardPayView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // An id missing from source makes the lookup throw with this description instead of leaving
      // a null field.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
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
      // iv_patient_select and btn_ic_card_pay get listeners only. Their clicks reach the same
      // onClick, which tells them apart by id.
      view = finder.findRequiredView(source, R.id.iv_patient_select, "method 'onClick'");
      patientSelectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_ic_card_pay, "method 'onClick'");
      icCardPayView = view;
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
      // Guards against unbinding twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mPatientName = null;
      target.mPatientIdCard = null;
      target.mPatientCard = null;

      // Detaching the listeners keeps a late click from calling onClick after the fields above are
      // null.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;
      patientSelectView.setOnClickListener(null);
      patientSelectView = null;
      icCardPayView.setOnClickListener(null);
      icCardPayView = null;

      this.target = null;
    }
  }
}
