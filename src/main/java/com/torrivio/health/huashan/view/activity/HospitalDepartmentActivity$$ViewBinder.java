/*
 * Binds the department screen's views and listeners onto a HospitalDepartmentActivity and later
 * undoes that binding. The constructor looks up each view by id in the source, stores it in the
 * target's field, and attaches listeners that forward to target.onClick or target.onItemClick. The
 * views that receive listeners are also kept in this binder so that unbind can detach them. unbind
 * works once per binding: it nulls the target's fields, clears those listeners and drops the
 * target.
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

public class HospitalDepartmentActivity$$ViewBinder<T extends HospitalDepartmentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the three views that carry listeners between construction and unbind; a
   * null target marks the binding as already cleared.
   */
  protected static class InnerUnbinder<T extends HospitalDepartmentActivity> implements Unbinder {
    protected T target;

    private View titleLeftView;

    private View departmentFirstView;

    private View departmentSecondView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The quoted description names both the field and the method, so a failed lookup reports
      // which binding needs this id.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      // The debouncing listener drops quick repeated taps before they reach onClick, so the back
      // action does not run twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mSearch = finder.findRequiredView(source, R.id.include_search, "field 'mSearch'");
      view = finder.findRequiredView(source, R.id.lv_hospital_department_first, "field 'mHospitalDepartmentFirst' and method 'onItemClick'");
      target.mHospitalDepartmentFirst = finder.castView(view, R.id.lv_hospital_department_first, "field 'mHospitalDepartmentFirst'");
      departmentFirstView = view;
      ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          target.onItemClick(parent, itemView, position, id);
        }
      });
      view = finder.findRequiredView(source, R.id.lv_hospital_department_second, "field 'mHospitalDepartmentSecond' and method 'onItemClick'");
      target.mHospitalDepartmentSecond = finder.castView(view, R.id.lv_hospital_department_second, "field 'mHospitalDepartmentSecond'");
      departmentSecondView = view;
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
      // A second unbind finds target already null and throws here instead of touching cleared
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mSearch = null;
      target.mHospitalDepartmentFirst = null;
      target.mHospitalDepartmentSecond = null;

      // Listeners are removed before the references are dropped, so these views stop holding
      // callbacks into the activity.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;
      ((AdapterView<?>) departmentFirstView).setOnItemClickListener(null);
      departmentFirstView = null;
      ((AdapterView<?>) departmentSecondView).setOnItemClickListener(null);
      departmentSecondView = null;


      this.target = null;
    }
  }
}
