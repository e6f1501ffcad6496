/*
 * Binds the title bar, two radio buttons, their radio group and the view pager of the
 * department-and-doctor screen onto a HospitalDepartmentDoctorActivity, and later clears them.
 * Only the back title view gets a listener, which forwards taps to target.onClick, so it is the
 * only view this binder keeps for unbind to detach. unbind works once per binding: it nulls the
 * target's fields, removes that listener and drops the target.
 */
package com.torrivio.health.huashan.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HospitalDepartmentDoctorActivity$$ViewBinder<T extends HospitalDepartmentDoctorActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HospitalDepartmentDoctorActivity> implements Unbinder {
    protected T target;

    private View titleLeftView;

    /**
     * Each lookup reports the quoted field description if its id is missing, so all six views must
     * exist in the source.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      // Quick repeated taps are debounced before they reach onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mHospitalDoctor = finder.findRequiredViewAsType(source, R.id.rb_hospital_doctor, "field 'mHospitalDoctor'", RadioButton.class);
      target.mQueueHospitalDepartment = finder.findRequiredViewAsType(source, R.id.rb_hospital_department, "field 'mQueueHospitalDepartment'", RadioButton.class);
      // The radio group's check listener is not attached here; the activity registers it itself in
      // initViews.
      target.mHospitalSelect = finder.findRequiredViewAsType(source, R.id.rg_hospital_select, "field 'mHospitalSelect'", RadioGroup.class);
      target.mHospitalDepartmentDoctorPager = finder.findRequiredViewAsType(source, R.id.vp_hospital_department_doctor_pager, "field 'mHospitalDepartmentDoctorPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, because target is set to null at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mHospitalDoctor = null;
      target.mQueueHospitalDepartment = null;
      target.mHospitalSelect = null;
      target.mHospitalDepartmentDoctorPager = null;

      titleLeftView.setOnClickListener(null);
      titleLeftView = null;


      this.target = null;
    }
  }
}
