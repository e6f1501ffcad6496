/*
 * Binds the map screen's back title, title and `WebView` fields from `source`, and sends
 * back-title taps through a debouncing listener to the activity's `onClick`. The unbinder keeps
 * the clickable view so `unbind` can remove its listener after it has nulled the fields. A second
 * `unbind` throws, because the saved target is already null.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HospitalGoMapActivity$$ViewBinder<T extends HospitalGoMapActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HospitalGoMapActivity> implements Unbinder {
    protected T target;

    /**
     * Kept because `unbind` nulls `target.mTitleLeft` before it removes this view's listener.
     */
    private View titleLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mLocal = finder.findRequiredViewAsType(source, R.id.wv_hospital_local, "field 'mLocal'", WebView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mLocal = null;

      // The listener holds `target`. Removing it drops the view's reference to the activity.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;

      this.target = null;
    }
  }
}
