/*
 * Fills the ten view fields of a SearchDoctorAdapter.ViewHolder from a source view and clears them
 * on unbind. bind creates an InnerUnbinder, whose constructor looks up each field by its id. Its
 * unbind sets every one of those fields back to null before dropping the target.
 */
package com.torrivio.health.huashan.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class SearchDoctorAdapter$ViewHolder$$ViewBinder<T extends SearchDoctorAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SearchDoctorAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed; the field description string is what ButterKnife
      // reports if the id is missing or the view is of another class. Adding a field to the holder
      // therefore needs a matching line here and in unbind.
      target.mDoctorLogo = finder.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", ImageView.class);
      target.mDoctorName = finder.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
      target.mDoctorType = finder.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'mDoctorType'", TextView.class);
      target.mDepartmentType = finder.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
      target.mDoctorDes = finder.findRequiredViewAsType(source, R.id.tv_doctor_des, "field 'mDoctorDes'", TextView.class);
      target.mDepartmentName = finder.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
      target.mDepartmentAddress = finder.findRequiredViewAsType(source, R.id.tv_department_address, "field 'mDepartmentAddress'", TextView.class);
      target.mArrowDes = finder.findRequiredViewAsType(source, R.id.iv_arrow_des, "field 'mArrowDes'", ImageView.class);
      target.mAppointmentData = finder.findRequiredViewAsType(source, R.id.rv_appointment_data, "field 'mAppointmentData'", RecyclerView.class);
      target.mEmpty = finder.findRequiredViewAsType(source, R.id.appointment_data_empty, "field 'mEmpty'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, since the first call leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mDoctorLogo = null;
      target.mDoctorName = null;
      target.mDoctorType = null;
      target.mDepartmentType = null;
      target.mDoctorDes = null;
      target.mDepartmentName = null;
      target.mDepartmentAddress = null;
      target.mArrowDes = null;
      target.mAppointmentData = null;
      target.mEmpty = null;

      // Dropping the target last lets a later unbind detect that the bindings were already
      // cleared.
      this.target = null;
    }
  }
}
