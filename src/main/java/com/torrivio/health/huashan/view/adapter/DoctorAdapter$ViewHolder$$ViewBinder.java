/*
 * Binds the eight views of a doctor row, including the horizontal schedule RecyclerView and its
 * empty-state text, to the holder's fields by resource id. bind hands back an InnerUnbinder that
 * performs the lookups in its constructor. Its unbind nulls each field and then target, so a
 * second unbind throws IllegalStateException.
 */
package com.torrivio.health.huashan.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class DoctorAdapter$ViewHolder$$ViewBinder<T extends com.torrivio.health.huashan.view.adapter.DoctorAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.adapter.DoctorAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * The holder is an inner class of DoctorAdapter, but it and its fields have package access, so
     * this class in the same package can assign them directly. Each lookup fails with an error
     * naming the field if the id is absent or the view has another type.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mDoctorLogo = finder.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", ImageView.class);
      target.mDoctorName = finder.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
      target.mDoctorType = finder.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'mDoctorType'", TextView.class);
      target.mDepartmentType = finder.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
      target.mDoctorDes = finder.findRequiredViewAsType(source, R.id.tv_doctor_des, "field 'mDoctorDes'", TextView.class);
      target.mArrowDes = finder.findRequiredViewAsType(source, R.id.iv_arrow_des, "field 'mArrowDes'", ImageView.class);
      target.mAppointmentData = finder.findRequiredViewAsType(source, R.id.rv_appointment_data, "field 'mAppointmentData'", RecyclerView.class);
      target.mEmpty = finder.findRequiredViewAsType(source, R.id.appointment_data_empty, "field 'mEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mDoctorLogo = null;
      target.mDoctorName = null;
      target.mDoctorType = null;
      target.mDepartmentType = null;
      target.mDoctorDes = null;
      target.mArrowDes = null;
      target.mAppointmentData = null;
      target.mEmpty = null;

      target = null;
    }
  }
}
