/*
 * Binds the check-report screen's views to the activity's fields and undoes that binding. bind
 * creates an InnerUnbinder, whose constructor looks up every view by id at once and wires the
 * back-arrow title view's clicks to the activity's onClick. unbind clears the fields and that
 * listener, and it can run only once.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HospitalCheckReportActivity$$ViewBinder<T extends com.torrivio.health.huashan.view.activity.HospitalCheckReportActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.activity.HospitalCheckReportActivity>
      implements Unbinder {
    protected T target;

    /**
     * Keeps the clickable title view so that unbind can detach its listener after the activity's
     * field has been cleared.
     */
    private View viewTitleLeft;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      viewTitleLeft = view;
      // Forwards each click to target.onClick, which finishes the activity for this view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Both views are required, so a layout without them fails at bind time with the quoted field
      // description.
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mReport = finder.findRequiredViewAsType(source, R.id.lv_report, "field 'mReport'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws here, because target was set to null at the end of the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mReport = null;

      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;

      this.target = null;
    }
  }
}
