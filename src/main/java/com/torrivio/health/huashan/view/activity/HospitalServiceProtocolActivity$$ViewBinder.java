/*
 * Binds HospitalServiceProtocolActivity. The constructor stores the title and protocol TextViews
 * in the activity and attaches a debounced click listener to the back button that calls the
 * no-argument onClick. The back button is not stored in the activity, only in titleLeftView, so
 * unbind can remove its listener after clearing the two fields. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HospitalServiceProtocolActivity$$ViewBinder<T extends HospitalServiceProtocolActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HospitalServiceProtocolActivity> implements Unbinder {
    protected T target;

    private View titleLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mProtocol = finder.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mProtocol'", TextView.class);
      // The description names only the method, because no field receives this view.
      view = finder.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
      titleLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitle = null;
      target.mProtocol = null;

      titleLeftView.setOnClickListener(null);
      titleLeftView = null;

      this.target = null;
    }
  }
}
