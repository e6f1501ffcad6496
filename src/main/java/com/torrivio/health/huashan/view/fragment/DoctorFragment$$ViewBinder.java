/*
 * Looks up the doctor tab's one list view by id into mDoctors and clears it again on unbind. bind
 * delegates to InnerUnbinder, whose constructor does the lookup. A second unbind throws, because
 * the first one nulls target.
 */
package com.torrivio.health.huashan.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.view.widget.SingleLayoutListView;

public class DoctorFragment$$ViewBinder<T extends DoctorFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends DoctorFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // A required view: if the layout has no lv_doctors, this throws instead of leaving
            // mDoctors null.
            target.mDoctors = finder.findRequiredViewAsType(source, R.id.lv_doctors, "field 'mDoctors'", SingleLayoutListView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mDoctors = null;

            this.target = null;
        }
    }
}
