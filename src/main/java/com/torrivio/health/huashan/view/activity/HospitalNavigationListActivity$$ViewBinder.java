/*
 * Binds HospitalNavigationListActivity's back button and list, forwarding back-button clicks to
 * onClick and list row clicks to onItemClick, and undoes this in unbind. The list lookup serves as
 * both a field binding and an item-click binding. The unbinder keeps both views that have
 * listeners, so unbind can clear those listeners. Calling unbind twice throws
 * IllegalStateException.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HospitalNavigationListActivity$$ViewBinder<T extends HospitalNavigationListActivity> implements ViewBinder<T> {
      @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new HospitalNavigationListActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
      }

      protected static class InnerUnbinder<T extends HospitalNavigationListActivity> implements Unbinder {
        protected T target;

        private View viewTitleLeft;

        private View viewNavigation;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
          this.target = target;

          View view;
          view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
          target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
          viewTitleLeft = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
              target.onClick(clicked);
            }
          });
          target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
          // castView assigns the found view to the ListView field, and the same view is then
          // treated as an AdapterView to take the item listener.
          view = finder.findRequiredView(source, R.id.lv_hospital_navigation, "field 'mNavigation' and method 'onItemClick'");
          target.mNavigation = finder.castView(view, R.id.lv_hospital_navigation, "field 'mNavigation'");
          viewNavigation = view;
          ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
              target.onItemClick(parent, itemView, position, id);
            }
          });
        }

        @Override
        public void unbind() {
          T target = this.target;
          if (target == null) throw new IllegalStateException("Bindings already cleared.");

          target.mTitleLeft = null;
          target.mTitle = null;
          target.mNavigation = null;

          viewTitleLeft.setOnClickListener(null);
          viewTitleLeft = null;
          ((AdapterView<?>) viewNavigation).setOnItemClickListener(null);
          viewNavigation = null;

          this.target = null;
        }
      }
    }
