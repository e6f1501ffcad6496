/*
 * Binds the department title TextView of one advisory-department row into its ViewHolder and fails
 * if the row lacks that id. unbind clears the field and the target, and throws if called a second
 * time.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class AdvisoryDepartmentAdapter$ViewHolder$$ViewBinder<T extends com.torrivio.health.huashan.view.adapter.AdvisoryDepartmentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.adapter.AdvisoryDepartmentAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mHospitalAdvisoryDepartmentTitle = finder.findRequiredViewAsType(source, R.id.tv_hospital_advisory_department_title, "field 'mHospitalAdvisoryDepartmentTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      // A null target means the bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mHospitalAdvisoryDepartmentTitle = null;

      this.target = null;
    }
  }
}
