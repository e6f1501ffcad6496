/*
 * Finds the five views of a FasterAppointmentAdapter.ViewHolder (the doctor logo, department name
 * and type, doctor name and the appointment button) inside a source view and stores them in its
 * fields. bind gives the work to InnerUnbinder, whose constructor does the lookups and keeps the
 * holder. unbind nulls the same five fields and then its own reference.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.view.widget.CircleImage;

public class FasterAppointmentAdapter$ViewHolder$$ViewBinder<T extends FasterAppointmentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FasterAppointmentAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The logo is looked up as CircleImage, so the layout's view with this id must be that
      // widget or a subclass, or the lookup fails.
      target.mDoctorLogo = finder.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", CircleImage.class);
      target.mDepartmentName = finder.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
      target.mDepartmentType = finder.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
      target.mDoctorName = finder.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
      target.mFasterAppointment = finder.findRequiredViewAsType(source, R.id.btn_faster_appointment, "field 'mFasterAppointment'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws here because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mDoctorLogo = null;
      target.mDepartmentName = null;
      target.mDepartmentType = null;
      target.mDoctorName = null;
      target.mFasterAppointment = null;

      this.target = null;
    }
  }
}
