/*
 * Fills and clears the five TextView fields of CheckReportAdapter.ViewHolder. bind creates an
 * InnerUnbinder that looks up each view by id in source via the Finder and assigns it to the
 * holder. A later unbind nulls those fields and drops the holder, after which any further unbind
 * throws.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class CheckReportAdapter$ViewHolder$$ViewBinder<T extends CheckReportAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CheckReportAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each view is required, and the quoted field name is what the Finder's error reports if the
      // id is absent from source.
      target.mReportTypeName = finder.findRequiredViewAsType(source, R.id.tv_report_type_name, "field 'mReportTypeName'", TextView.class);
      target.mReportDes = finder.findRequiredViewAsType(source, R.id.tv_report_des, "field 'mReportDes'", TextView.class);
      target.mReportName = finder.findRequiredViewAsType(source, R.id.tv_report_name_content, "field 'mReportName'", TextView.class);
      target.mReportData = finder.findRequiredViewAsType(source, R.id.tv_report_data_content, "field 'mReportData'", TextView.class);
      target.mReportState = finder.findRequiredViewAsType(source, R.id.tv_report_state_content, "field 'mReportState'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.mReportTypeName = null;
      target.mReportDes = null;
      target.mReportName = null;
      target.mReportData = null;
      target.mReportState = null;

      // Clearing the target last is what lets the null check above detect a repeated call.
      this.target = null;
    }
  }
}
