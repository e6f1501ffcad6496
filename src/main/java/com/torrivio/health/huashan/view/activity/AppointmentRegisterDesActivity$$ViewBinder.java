/*
 * Binds the appointment detail screen's views to the activity's fields and wires three of them to
 * the activity's click handler. bind creates an InnerUnbinder, whose constructor looks up each
 * view by id in the source, casts it and assigns it to a field on the target. For the title-left,
 * cancel and evaluate views it also attaches a debouncing listener that forwards to
 * target.onClick. unbind reverses all of this: it nulls the fields, detaches the three listeners
 * and drops the target, so a second unbind throws.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class AppointmentRegisterDesActivity$$ViewBinder<T extends AppointmentRegisterDesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, so the returned object is both the
    // result of binding and the only way to undo it.
    return (Unbinder) new InnerUnbinder(target, finder, source);
  }

  /**
   * Holds the target and the three clickable views so that unbind can clear exactly what the
   * constructor set up.
   */
  protected static class InnerUnbinder<T extends AppointmentRegisterDesActivity> implements Unbinder {
    protected T target;

    /**
     * These three views are kept separately because only they received listeners; unbind needs
     * them to detach those listeners after the target's fields are already nulled.
     */
    private View titleLeftView;

    private View cancelView;

    private View evaluateView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string is used in the error if the id is not in the layout, so a missing
      // view fails at bind time rather than as a later null dereference.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      // The listener captures target, so the view holds a reference to the activity until unbind
      // removes it; the debouncing base class filters rapid repeat taps before doClick runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // This lookup finds and casts in one step and, unlike the three views above, keeps no
      // separate reference because no listener is attached.
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mImageType = finder.findRequiredViewAsType(source, R.id.iv_appointment_register_type, "field 'mImageType'", ImageView.class);
      target.mTextType = finder.findRequiredViewAsType(source, R.id.tv_appointment_register_type, "field 'mTextType'", TextView.class);
      target.mTextTypeTitle = finder.findRequiredViewAsType(source, R.id.tv_appointment_register_title, "field 'mTextTypeTitle'", TextView.class);
      target.mTextTitleType = finder.findRequiredViewAsType(source, R.id.tv_appointment_register_des_type, "field 'mTextTitleType'", TextView.class);
      target.mTime = finder.findRequiredViewAsType(source, R.id.tv_see_doctor_time, "field 'mTime'", TextView.class);
      target.mRecNumberAddress = finder.findRequiredViewAsType(source, R.id.tv_rec_number_address, "field 'mRecNumberAddress'", TextView.class);
      target.mSeeDoctorAddress = finder.findRequiredViewAsType(source, R.id.tv_see_doctor_address, "field 'mSeeDoctorAddress'", TextView.class);
      target.mDepartmentName = finder.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
      target.mDepartmentType = finder.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
      target.mstate = finder.findRequiredViewAsType(source, R.id.tv_appointment_state, "field 'mstate'", TextView.class);
      target.mPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
      target.mRegisterFee = finder.findRequiredViewAsType(source, R.id.tv_register_fee, "field 'mRegisterFee'", TextView.class);
      target.mSubmitData = finder.findRequiredViewAsType(source, R.id.tv_submit_data, "field 'mSubmitData'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_cancel_appointment, "field 'mCancel' and method 'onClick'");
      target.mCancel = finder.castView(view, R.id.btn_cancel_appointment, "field 'mCancel'");
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.mPromptly = finder.findRequiredViewAsType(source, R.id.btn_promptly_register, "field 'mPromptly'", Button.class);
      target.mPay = finder.findRequiredViewAsType(source, R.id.btn_go_pay, "field 'mPay'", Button.class);
      view = finder.findRequiredView(source, R.id.btn_go_evaluate, "field 'mEvaluate' and method 'onClick'");
      target.mEvaluate = finder.castView(view, R.id.btn_go_evaluate, "field 'mEvaluate'");
      evaluateView = view;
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
      // target is nulled at the end of unbind, so this check makes a second unbind fail with an
      // exception instead of touching already-cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mImageType = null;
      target.mTextType = null;
      target.mTextTypeTitle = null;
      target.mTextTitleType = null;
      target.mTime = null;
      target.mRecNumberAddress = null;
      target.mSeeDoctorAddress = null;
      target.mDepartmentName = null;
      target.mDepartmentType = null;
      target.mstate = null;
      target.mPatientName = null;
      target.mRegisterFee = null;
      target.mSubmitData = null;
      target.mCancel = null;
      target.mPromptly = null;
      target.mPay = null;
      target.mEvaluate = null;

      // Removing the listeners drops the views' references to the captured target, which would
      // otherwise outlive the unbind.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;
      cancelView.setOnClickListener(null);
      cancelView = null;
      evaluateView.setOnClickListener(null);
      evaluateView = null;

      // Clearing target last is what arms the already-cleared check for any later call.
      this.target = null;
    }
  }
}
