/*
 * Assigns and clears the three TextView fields of
 * HospitalDepartmentSearchDataPagerAdapter.ViewHolder. bind creates an InnerUnbinder whose
 * constructor finds each view by id in source, and a later unbind nulls those fields and its own
 * target.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HospitalDepartmentSearchDataPagerAdapter$ViewHolder$$ViewBinder<T extends HospitalDepartmentSearchDataPagerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HospitalDepartmentSearchDataPagerAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails when its id is absent or the view is not a TextView, naming the field
      // from the quoted text.
      target.mDepartmentData = finder.findRequiredViewAsType(source, R.id.tv_department_data, "field 'mDepartmentData'", TextView.class);
      target.mDepartmentWeek = finder.findRequiredViewAsType(source, R.id.tv_department_week, "field 'mDepartmentWeek'", TextView.class);
      target.mDepartmentType = finder.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so only the first call clears anything and later
      // calls throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mDepartmentData = null;
      target.mDepartmentWeek = null;
      target.mDepartmentType = null;

      this.target = null;
    }
  }
}
