/*
 * Binds a department row's icon and name views to a holder and clears them again. bind creates an
 * InnerUnbinder that resolves both ids in source as required views of the given types. unbind sets
 * both fields and its own target to null, and a second unbind throws IllegalStateException because
 * target is already null.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HospitalSecondDepartmentAdapter$ViewHolder$$ViewBinder<T extends com.torrivio.health.huashan.view.adapter.HospitalSecondDepartmentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.adapter.HospitalSecondDepartmentAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails, naming the quoted field, if the id is absent from source.
      target.mDepartmentIcon = finder.findRequiredViewAsType(source, R.id.doctor_department_icon, "field 'mDepartmentIcon'", ImageView.class);
      target.mDepartmentName = finder.findRequiredViewAsType(source, R.id.doctor_department, "field 'mDepartmentName'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mDepartmentIcon = null;
      target.mDepartmentName = null;

      this.target = null;
    }
  }
}
