/*
 * Binds the views of HospitalNavigationActivity and routes its two title-bar clicks to the
 * activity's onClick, then reverses this on unbind. The InnerUnbinder constructor does every
 * lookup against the given source. Every id here is required, so a layout without one of them
 * fails at bind time. The view references it keeps let unbind detach the listeners after the
 * target fields are cleared, and a second unbind throws.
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

public class HospitalNavigationActivity$$ViewBinder<T extends HospitalNavigationActivity> implements ViewBinder<T> {
      @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new HospitalNavigationActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
      }

      protected static class InnerUnbinder<T extends HospitalNavigationActivity> implements Unbinder {
        protected T target;

        private View viewTitleLeft;

        private View viewTitleClose;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
          this.target = target;

          // These are field-only bindings: findRequiredViewAsType looks up and casts in one step,
          // and no listener is attached.
          target.mHospitalNavigationTitle = finder.findRequiredViewAsType(source, R.id.tv_hospital_navigation_title, "field 'mHospitalNavigationTitle'", TextView.class);
          target.mHospitalNavigation = finder.findRequiredViewAsType(source, R.id.wv_hospital_navigation, "field 'mHospitalNavigation'", WebView.class);
          View view;
          // The field and the click handler share one lookup, and the description names both, so a
          // missing id reports both uses.
          view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
          target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
          viewTitleLeft = view;
          // Clicks pass through Butter Knife's debouncer before reaching onClick, which tells the
          // two views apart by id.
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
              target.onClick(clicked);
            }
          });
          view = finder.findRequiredView(source, R.id.tv_title_close, "field 'mTitleClose' and method 'onClick'");
          target.mTitleClose = finder.castView(view, R.id.tv_title_close, "field 'mTitleClose'");
          viewTitleClose = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
              target.onClick(clicked);
            }
          });
          target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
          target.mHospitalNewsData = finder.findRequiredViewAsType(source, R.id.tv_hospital_news_data, "field 'mHospitalNewsData'", TextView.class);
          // The target declares this as a plain View, so no typed lookup is needed.
          target.mViewLine = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        }

        @Override
        public void unbind() {
          T target = this.target;
          if (target == null) throw new IllegalStateException("Bindings already cleared.");

          target.mHospitalNavigationTitle = null;
          target.mHospitalNavigation = null;
          target.mTitleLeft = null;
          target.mTitleClose = null;
          target.mTitle = null;
          target.mHospitalNewsData = null;
          target.mViewLine = null;

          // Only the two clickable views carry listeners, so only they need detaching.
          viewTitleLeft.setOnClickListener(null);
          viewTitleLeft = null;
          viewTitleClose.setOnClickListener(null);
          viewTitleClose = null;

          this.target = null;
        }
      }
    }
