/*
 * Looks up the department tab's views by id, stores them in the fragment's fields, and routes
 * clicks on the arrow icon to the fragment's onClick. bind hands all the work to InnerUnbinder.
 * Its constructor does every lookup, and its unbind nulls the fields, detaches the listener and
 * drops the target. A binding can be unbound only once, because a second unbind finds target
 * already null and throws.
 */
package com.torrivio.health.huashan.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.view.widget.CircleImage;
import com.torrivio.health.huashan.view.widget.MeasureListView;

public class DepartmentFragment$$ViewBinder<T extends DepartmentFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends DepartmentFragment> implements Unbinder {
        protected T target;

        /**
         * Separate reference to the arrow view, kept so unbind can still remove its listener after
         * it has nulled the fragment's mArrowDes field.
         */
        private View viewArrowDes;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.mDepartmentLogo = finder.findRequiredViewAsType(source, R.id.iv_department_logo, "field 'mDepartmentLogo'", CircleImage.class);
            target.mDepartmentName = finder.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
            target.mDepartmentAddress = finder.findRequiredViewAsType(source, R.id.tv_department_address, "field 'mDepartmentAddress'", TextView.class);
            target.mDepartmentDes = finder.findRequiredViewAsType(source, R.id.tv_department_des, "field 'mDepartmentDes'", TextView.class);
            // The arrow is fetched as a plain View first, so the same object can be both cast into
            // the field and given the click listener.
            view = finder.findRequiredView(source, R.id.iv_arrow_des, "field 'mArrowDes' and method 'onClick'");
            target.mArrowDes = finder.castView(view, R.id.iv_arrow_des, "field 'mArrowDes'");
            viewArrowDes = view;
            // ButterKnife's debouncing listener forwards only the first of several rapid clicks to
            // the fragment.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.mDepartments = finder.findRequiredViewAsType(source, R.id.lv_department, "field 'mDepartments'", MeasureListView.class);
            target.mAppointmentDataEmpty = finder.findRequiredViewAsType(source, R.id.appointment_data_empty, "field 'mAppointmentDataEmpty'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a double unbind, since this.target is nulled at the end of the first
            // call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mDepartmentLogo = null;
            target.mDepartmentName = null;
            target.mDepartmentAddress = null;
            target.mDepartmentDes = null;
            target.mArrowDes = null;
            target.mDepartments = null;
            target.mAppointmentDataEmpty = null;

            // Detaching the listener releases the anonymous class, which holds the fragment as
            // target.
            viewArrowDes.setOnClickListener(null);
            viewArrowDes = null;

            this.target = null;
        }
    }
}
