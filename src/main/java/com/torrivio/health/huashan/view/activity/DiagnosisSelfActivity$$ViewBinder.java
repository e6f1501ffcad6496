/*
 * Binds DiagnosisSelfActivity's four title views and its department list into the activity's
 * fields, and sends clicks on the left title view to onClick. Only that view gets a listener, so
 * it alone is kept for unbind to detach. unbind throws if it is called a second time.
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

public class DiagnosisSelfActivity$$ViewBinder<T extends DiagnosisSelfActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DiagnosisSelfActivity> implements Unbinder {
    private View viewTitleLeft;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
      target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
      viewTitleLeft = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The close and right title views are only assigned; no listener is set on them here.
      target.tvTitleClose = finder.findRequiredViewAsType(source, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvTitleRight = finder.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
      target.departmentList = finder.findRequiredViewAsType(source, R.id.department_list, "field 'departmentList'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitleLeft = null;
      target.tvTitleClose = null;
      target.tvTitle = null;
      target.tvTitleRight = null;
      target.departmentList = null;

      // Detaching drops the debounced listener that captures target.
      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;

      this.target = null;
    }
  }
}
