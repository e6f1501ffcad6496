/*
 * Finds the logo, name and type views of a DoctorInfoListAdapter.ViewHolder inside a source view
 * and stores them in the holder's fields, then nulls them again on unbind. bind passes everything
 * to InnerUnbinder, whose constructor does the lookups and keeps the holder for unbind.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.view.widget.CircleImage;

public class DoctorInfoListAdapter$ViewHolder$$ViewBinder<T extends DoctorInfoListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DoctorInfoListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mDoctorLogo = finder.findRequiredViewAsType(source, R.id.ci_doctor_logo, "field 'mDoctorLogo'", CircleImage.class);
      target.mDoctorName = finder.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
      target.mDoctorType = finder.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'mDoctorType'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // unbind clears target at its end, so a second call throws here; each binding can be cleared
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mDoctorLogo = null;
      target.mDoctorName = null;
      target.mDoctorType = null;

      this.target = null;
    }
  }
}
