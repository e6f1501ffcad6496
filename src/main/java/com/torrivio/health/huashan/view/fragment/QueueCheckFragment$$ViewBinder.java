/*
 * Connects QueueCheckFragment to its layout. bind finds the first-level and second-level
 * department lists in source, stores them in the fragment's two ListView fields and sends item
 * clicks from both to the fragment's single onItemClick, which tells them apart by the parent's
 * id. The InnerUnbinder keeps both views so unbind can clear their listeners and the fields. A
 * second unbind call is refused.
 */
package com.torrivio.health.huashan.view.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class QueueCheckFragment$$ViewBinder<T extends com.torrivio.health.huashan.view.fragment.QueueCheckFragment> implements ViewBinder<T> {
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.fragment.QueueCheckFragment> implements Unbinder {
    protected T target;

    private View firstDepartmentView;

    private View secondDepartmentView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One local serves both lookups. Each view is copied into its own field right after its
      // lookup, before the next assignment overwrites it.
      View view;
      target.mHospitalDepartmentFirst = finder.castView(view = finder.findRequiredView(source, R.id.lv_hospital_department_first, "field 'mHospitalDepartmentFirst' and method 'onItemClick'"), R.id.lv_hospital_department_first, "field 'mHospitalDepartmentFirst'");
      firstDepartmentView = view;
      ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          target.onItemClick(parent, itemView, position, id);
        }
      });
      // The second list follows the same pattern and goes to the same onItemClick.
      target.mHospitalDepartmentSecond = finder.castView(view = finder.findRequiredView(source, R.id.lv_hospital_department_second, "field 'mHospitalDepartmentSecond' and method 'onItemClick'"), R.id.lv_hospital_department_second, "field 'mHospitalDepartmentSecond'");
      secondDepartmentView = view;
      ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          target.onItemClick(parent, itemView, position, id);
        }
      });
    }

    public void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared first, then each list's listener is removed, so neither list keeps the
      // fragment reachable through its anonymous listener.
      this.target.mHospitalDepartmentFirst = null;
      this.target.mHospitalDepartmentSecond = null;

      ((AdapterView<?>) firstDepartmentView).setOnItemClickListener(null);
      firstDepartmentView = null;
      ((AdapterView<?>) secondDepartmentView).setOnItemClickListener(null);
      secondDepartmentView = null;

      // Nulling target makes any later unbind throw at the check above.
      this.target = null;
    }
  }
}
