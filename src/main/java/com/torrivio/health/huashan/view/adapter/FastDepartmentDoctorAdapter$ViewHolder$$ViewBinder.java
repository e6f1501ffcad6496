/*
 * Finds the mTime, mRemindNumber and mAppointment views of a
 * FastDepartmentDoctorAdapter.ViewHolder inside a source view, stores them in its fields, and
 * nulls them on unbind. bind passes the work to InnerUnbinder, which performs the lookups in its
 * constructor and keeps the holder for unbind.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class FastDepartmentDoctorAdapter$ViewHolder$$ViewBinder<T extends FastDepartmentDoctorAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FastDepartmentDoctorAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTime = finder.findRequiredViewAsType(source, R.id.tv_department_appointment_time, "field 'mTime'", TextView.class);
      target.mRemindNumber = finder.findRequiredViewAsType(source, R.id.tv_remind_number, "field 'mRemindNumber'", TextView.class);
      target.mAppointment = finder.findRequiredViewAsType(source, R.id.tv_appointment, "field 'mAppointment'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // target is nulled after the fields are cleared, so unbinding twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTime = null;
      target.mRemindNumber = null;
      target.mAppointment = null;

      this.target = null;
    }
  }
}
