/*
 * Wires the department/doctor introduce activity's views to its layout and unwires them again.
 * bind creates an InnerUnbinder whose constructor looks up each view by id in source and assigns
 * it to the activity's package-visible fields. It also attaches click listeners on the two
 * title-bar views, and both forward to the activity's onClick. The unbinder keeps the target and
 * those two views so unbind can null every field and detach both listeners. unbind must follow
 * bind and may run only once.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.view.widget.CircleImage;

public class HospitalDepartmentIntroduceActivity$$ViewBinder<T extends HospitalDepartmentIntroduceActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen eagerly in the constructor; source is the root the Finder searches, which
    // is the activity itself when ButterKnife.bind(this) is used.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HospitalDepartmentIntroduceActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the close view.
     */
    private View viewTitleClose;

    private View viewTitleLeft;

    /**
     * Each findRequired call throws when the id is absent or the view has the wrong type, and the
     * quoted description names the field in the message, so a layout that drops an id fails at
     * bind time.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      // The close view is fetched once as a plain View and cast separately because it backs both a
      // field and a click handler; the same View is stored for unbind.
      view = finder.findRequiredView(source, R.id.tv_title_close, "field 'mClose' and method 'onClick'");
      target.mClose = (TextView) finder.castView(view, R.id.tv_title_close, "field 'mClose'");
      viewTitleClose = view;
      // The debouncing listener suppresses rapid repeated taps, so a quick double tap on close
      // starts the main pager once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mDepartmentLogo = finder.findRequiredViewAsType(source, R.id.iv_department_logo, "field 'mDepartmentLogo'", CircleImage.class);
      target.mDepartmentName = finder.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
      target.mDepartmentAddress = finder.findRequiredViewAsType(source, R.id.tv_department_address, "field 'mDepartmentAddress'", TextView.class);
      target.mDepartmentCost = finder.findRequiredViewAsType(source, R.id.tv_department_cost, "field 'mDepartmentCost'", TextView.class);
      target.mDepartmentBriefContent = finder.findRequiredViewAsType(source, R.id.tv_department_brief_content, "field 'mDepartmentBriefContent'", TextView.class);
      target.mDepartmentFeatureContent = finder.findRequiredViewAsType(source, R.id.tv_department_feature_content, "field 'mDepartmentFeatureContent'", TextView.class);
      target.mGoAppointmentRegister = finder.findRequiredViewAsType(source, R.id.btn_go_appointment_register, "field 'mGoAppointmentRegister'", Button.class);
      target.mDoctorLogo = finder.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", CircleImage.class);
      target.mDoctorName = finder.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
      target.mDoctorType = finder.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'mDoctorType'", TextView.class);
      target.mDoctorCost = finder.findRequiredViewAsType(source, R.id.tv_doctor_cost, "field 'mDoctorCost'", TextView.class);
      target.mDepartmentBrief = finder.findRequiredViewAsType(source, R.id.tv_department_brief, "field 'mDepartmentBrief'", TextView.class);
      target.mDepartmentFeature = finder.findRequiredViewAsType(source, R.id.tv_department_feature, "field 'mDepartmentFeature'", TextView.class);
      // The two include containers stay plain Views because the activity only toggles their
      // visibility.
      target.mDepartment = finder.findRequiredView(source, R.id.include_department, "field 'mDepartment'");
      target.mDoctor = finder.findRequiredView(source, R.id.include_doctor, "field 'mDoctor'");
      // The back view has no field, only a listener, so viewTitleLeft is its sole reference.
      view = finder.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
      viewTitleLeft = view;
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
      // A second unbind finds target already cleared and fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitle = null;
      target.mClose = null;
      target.mDepartmentLogo = null;
      target.mDepartmentName = null;
      target.mDepartmentAddress = null;
      target.mDepartmentCost = null;
      target.mDepartmentBriefContent = null;
      target.mDepartmentFeatureContent = null;
      target.mGoAppointmentRegister = null;
      target.mDoctorLogo = null;
      target.mDoctorName = null;
      target.mDoctorType = null;
      target.mDoctorCost = null;
      target.mDepartmentBrief = null;
      target.mDepartmentFeature = null;
      target.mDepartment = null;
      target.mDoctor = null;

      // Listeners are removed before the references are dropped, so the views stop holding the
      // anonymous classes that capture target.
      viewTitleClose.setOnClickListener(null);
      viewTitleClose = null;
      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;
      this.target = null;
    }
  }
}
