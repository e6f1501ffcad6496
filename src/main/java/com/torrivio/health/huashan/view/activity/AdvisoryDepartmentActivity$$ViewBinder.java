/*
 * Binds AdvisoryDepartmentActivity's title views and its department ListView. Title-left clicks go
 * to onClick, and list item taps go to onItemClick with the original parent, view, position and
 * id. The views that carry listeners are held in fields so that unbind can detach them after it
 * nulls the activity's fields. Calling unbind twice throws IllegalStateException.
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

public class AdvisoryDepartmentActivity$$ViewBinder<T extends AdvisoryDepartmentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AdvisoryDepartmentActivity> implements Unbinder {
    protected T target;

    private View viewDepartmentList;

    private View viewTitleLeft;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description if tv_title_left is missing, so the layout
      // must contain it.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      viewTitleLeft = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.lv_hospital_advisory_department, "field 'mAdvisoryDepartment' and method 'onItemClick'");
      // castView checks that the found view is a ListView before it is assigned, and uses the
      // field description in its error.
      target.mAdvisoryDepartment = (ListView) finder.castView(view, R.id.lv_hospital_advisory_department, "field 'mAdvisoryDepartment'");
      viewDepartmentList = view;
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
      target.mAdvisoryDepartment = null;

      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;
      ((AdapterView<?>) viewDepartmentList).setOnItemClickListener(null);
      viewDepartmentList = null;

      this.target = null;
    }
  }
}
