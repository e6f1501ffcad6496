/*
 * Wires the doctor/department screen's view fields to the views found in `source`, and routes taps
 * on the back title and the description arrow to the activity's `onClick`. `bind` only builds an
 * `InnerUnbinder`, whose constructor does every lookup and fills the target's fields in one pass.
 * The unbinder keeps the target and both clickable views, so `unbind` can later null those fields
 * and remove the listeners. Calling `unbind` a second time throws, because the saved target is
 * null by then.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.view.widget.CircleImage;
import com.torrivio.health.huashan.view.widget.MeasureListView;

public class HospitalFastDepartmentDoctorActivity$$ViewBinder<T extends HospitalFastDepartmentDoctorActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HospitalFastDepartmentDoctorActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from `target.mTitleLeft` because `unbind` nulls that field before it removes this
     * view's listener.
     */
    private View titleLeftView;

    /**
     * Kept for the same reason as `titleLeftView`: `unbind` still needs this view after it has
     * nulled `target.mArrowDes`.
     */
    private View arrowDesView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The lookup is required, so the layout must contain this id. The description string names
      // the field and the method, and it only appears in the error text.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      // The debouncing listener filters quick repeated taps before it calls the shared `onClick`.
      // That `onClick` then picks its branch by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mDepartmentLogo = finder.findRequiredViewAsType(source, R.id.iv_department_logo, "field 'mDepartmentLogo'", CircleImage.class);
      target.mDepartmentName = finder.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
      target.mDepartmentAddress = finder.findRequiredViewAsType(source, R.id.tv_department_address, "field 'mDepartmentAddress'", TextView.class);
      target.mDepartmentDes = finder.findRequiredViewAsType(source, R.id.tv_department_des, "field 'mDepartmentDes'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_arrow_des, "field 'mArrowDes' and method 'onClick'");
      target.mArrowDes = finder.castView(view, R.id.iv_arrow_des, "field 'mArrowDes'");
      arrowDesView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.mDepartments = finder.findRequiredViewAsType(source, R.id.lv_department, "field 'mDepartments'", MeasureListView.class);
      target.mDoctorType = finder.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'mDoctorType'", TextView.class);
      target.mDepartmentType = finder.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
      target.mDepartmentIcon = finder.findRequiredViewAsType(source, R.id.iv_department_summery, "field 'mDepartmentIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After the first `unbind`, `target` is null, so a second call stops here with an exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mDepartmentLogo = null;
      target.mDepartmentName = null;
      target.mDepartmentAddress = null;
      target.mDepartmentDes = null;
      target.mArrowDes = null;
      target.mDepartments = null;
      target.mDoctorType = null;
      target.mDepartmentType = null;
      target.mDepartmentIcon = null;

      // The anonymous listener holds `target`. Removing it stops the view from referencing the
      // activity after unbinding.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;
      arrowDesView.setOnClickListener(null);
      arrowDesView = null;

      // Clearing this last marks the bindings as released, which is what the null check above
      // tests for.
      this.target = null;
    }
  }
}
