/*
 * Connects OnLinePatientCardActivity to its layout. bind builds an InnerUnbinder whose constructor
 * looks up each required view in source and writes the title, name, ID-card and phone views into
 * the activity's fields. It also routes clicks on the back title, the ID-card scan icon and the
 * add-card button to the single target.onClick method. unbind reverses all of this and may run
 * only once, after bind.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class OnLinePatientCardActivity$$ViewBinder<T extends OnLinePatientCardActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The returned Unbinder is the only handle that can undo these bindings, so the caller
        // must keep it to call unbind later.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OnLinePatientCardActivity> implements Unbinder {
        protected T target;

        /**
         * These view fields are held so unbind can clear their listeners. The scan icon and
         * add-card button are not stored on the activity, so here they are their only reference.
         */
        private View viewTitleLeft;

        private View viewIdCardOcr;

        private View viewAddPatientCard;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView throws, naming this description, if the id is absent from source,
            // so a layout without the view fails at binding time rather than later.
            view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
            target.mTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
            viewTitleLeft = view;
            // Each click view gets its own debouncing listener, and all of them forward to the
            // same onClick, which tells the views apart by id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
            target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
            target.mPatientName = finder.findRequiredViewAsType(source, R.id.et_patient_name, "field 'mPatientName'", EditText.class);
            target.mPatientIdCard = finder.findRequiredViewAsType(source, R.id.et_patient_id_card, "field 'mPatientIdCard'", EditText.class);
            target.mPatientPhone = finder.findRequiredViewAsType(source, R.id.et_patient_phone, "field 'mPatientPhone'", EditText.class);
            view = finder.findRequiredView(source, R.id.iv_id_card_ocr, "method 'onClick'");
            viewIdCardOcr = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
            view = finder.findRequiredView(source, R.id.btn_add_patient_card, "method 'onClick'");
            viewAddPatientCard = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
        }

        @Override
        public void unbind() {
            // A null target means unbind already ran, so a second call throws instead of touching
            // cleared fields.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTitleLeft = null;
            target.mTitle = null;
            target.mPatientName = null;
            target.mPatientIdCard = null;
            target.mPatientPhone = null;

            // Removing the listeners drops the anonymous classes that capture target, so the views
            // no longer keep the activity reachable.
            viewTitleLeft.setOnClickListener(null);
            viewTitleLeft = null;
            viewIdCardOcr.setOnClickListener(null);
            viewIdCardOcr = null;
            viewAddPatientCard.setOnClickListener(null);
            viewAddPatientCard = null;

            this.target = null;
        }
    }
}
