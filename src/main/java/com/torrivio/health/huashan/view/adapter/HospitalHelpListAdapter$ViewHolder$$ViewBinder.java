/*
 * Looks up the tv_hospital_help_title TextView in source and assigns it to the
 * mHospitalNavigationTitle field of HospitalHelpListAdapter.ViewHolder. A missing or wrongly typed
 * view fails, naming that field.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HospitalHelpListAdapter$ViewHolder$$ViewBinder<T extends HospitalHelpListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HospitalHelpListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mHospitalNavigationTitle = finder.findRequiredViewAsType(source, R.id.tv_hospital_help_title, "field 'mHospitalNavigationTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind nulls the field and then target, so any call after the first throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHospitalNavigationTitle = null;

      this.target = null;
    }
  }
}
