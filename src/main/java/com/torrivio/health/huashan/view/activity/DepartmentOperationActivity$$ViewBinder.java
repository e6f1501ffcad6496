/*
 * Binds DepartmentOperationActivity's title views, schedule list and update-time label.
 * Back-button clicks go to onClick and list row taps go to onItemClick. The constructor does every
 * lookup at once and fails if a required id is missing. unbind clears the activity's fields and
 * both listeners, and it may be called only once.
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

public class DepartmentOperationActivity$$ViewBinder<T extends DepartmentOperationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DepartmentOperationActivity> implements Unbinder {
    private View viewTitleLeft;

    /**
     * Kept so unbind can remove the item click listener from the list.
     */
    private View viewDepartmentOperation;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      viewTitleLeft = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.lv_department_operation, "field 'mDepartmentOperation' and method 'onItemClick'");
      target.mDepartmentOperation = finder.castView(view, R.id.lv_department_operation, "field 'mDepartmentOperation'");
      viewDepartmentOperation = view;
      ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
      // Only looked up; taps on this label are not handled.
      target.mUpdataTime = finder.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mUpdataTime'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws, because the first call sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mDepartmentOperation = null;
      target.mUpdataTime = null;

      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;
      ((AdapterView<?>) viewDepartmentOperation).setOnItemClickListener(null);
      viewDepartmentOperation = null;

      this.target = null;
    }
  }
}
