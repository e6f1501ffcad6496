/*
 * Fills and clears the four view fields of HospitalFirstDepartmentAdapter.ViewHolder. The
 * InnerUnbinder constructor looks up each id in source and assigns the result, and unbind nulls
 * the fields and then its own target, so a repeat call throws.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.view.widget.CircleImage;

public class HospitalFirstDepartmentAdapter$ViewHolder$$ViewBinder<T extends HospitalFirstDepartmentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HospitalFirstDepartmentAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // mViewLine is fetched as a plain View, matching its type in the holder, while the other
      // three are also checked against CircleImage, TextView and LinearLayout.
      target.mViewLine = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
      target.mDepartmentIcon = finder.findRequiredViewAsType(source, R.id.doctor_department_icon, "field 'mDepartmentIcon'", CircleImage.class);
      target.mDepartmentName = finder.findRequiredViewAsType(source, R.id.doctor_department, "field 'mDepartmentName'", TextView.class);
      // A missing id fails the lookup, with the quoted text naming the field.
      target.mDepartmentItem = finder.findRequiredViewAsType(source, R.id.ll_department_item, "field 'mDepartmentItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mViewLine = null;
      target.mDepartmentIcon = null;
      target.mDepartmentName = null;
      target.mDepartmentItem = null;

      this.target = null;
    }
  }
}
