/*
 * Finds the three text views of a report detail row, stores them in a
 * PatientReportDetailsInfoAdapter.ViewHolder, and nulls them again on unbind.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class PatientReportDetailsInfoAdapter$ViewHolder$$ViewBinder<T extends PatientReportDetailsInfoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PatientReportDetailsInfoAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * All three lookups run in the constructor, so the holder is complete once bind returns. A
     * view missing from the layout makes findRequiredViewAsType fail with the given field
     * description.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mCheckName = finder.findRequiredViewAsType(source, R.id.tv_check_name, "field 'mCheckName'", TextView.class);
      target.mCheckValue = finder.findRequiredViewAsType(source, R.id.tv_check_value, "field 'mCheckValue'", TextView.class);
      target.mCheckRef = finder.findRequiredViewAsType(source, R.id.tv_check_ref, "field 'mCheckRef'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCheckName = null;
      target.mCheckValue = null;
      target.mCheckRef = null;

      this.target = null;
    }
  }
}
