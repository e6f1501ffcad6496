/*
 * Binds the three TextViews of one schedule row (date, weekday and action label) into
 * AppointmentDepartmentAdapter's ViewHolder and fails if any id is missing. unbind nulls all three
 * fields and the target; a second unbind throws because the target is already null.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class AppointmentDepartmentAdapter$ViewHolder$$ViewBinder<T extends com.torrivio.health.huashan.view.adapter.AppointmentDepartmentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.adapter.AppointmentDepartmentAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType both finds each view and checks that it is a TextView.
      target.mTime = finder.findRequiredViewAsType(source, R.id.tv_department_appointment_time, "field 'mTime'", TextView.class);
      target.mRemindNumber = finder.findRequiredViewAsType(source, R.id.tv_remind_number, "field 'mRemindNumber'", TextView.class);
      target.mAppointment = finder.findRequiredViewAsType(source, R.id.tv_appointment, "field 'mAppointment'", TextView.class);
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mTime = null;
      target.mRemindNumber = null;
      target.mAppointment = null;

      this.target = null;
    }
  }
}
