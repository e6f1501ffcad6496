/*
 * Finds the title TextView in source and stores it on HospitalGuiderListAdapter.ViewHolder,
 * failing with the quoted field name if the id is missing or not a TextView. unbind clears it and
 * its own target, so a second call throws.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HospitalGuiderListAdapter$ViewHolder$$ViewBinder<T extends HospitalGuiderListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HospitalGuiderListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mHospitalGuiderTitle = finder.findRequiredViewAsType(source, R.id.tv_hospital_guider_title, "field 'mHospitalGuiderTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHospitalGuiderTitle = null;

      // Nulling target last is what lets the check above catch a repeat unbind.
      this.target = null;
    }
  }
}
