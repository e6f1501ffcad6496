/*
 * Connects PayRecordActivity to its layout. The InnerUnbinder constructor finds the back title,
 * title and pay-record list views in source, stores them in the activity's fields and sends
 * back-title clicks to target.onClick. unbind clears those fields and the listener, and may be
 * called only once.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class PayRecordActivity$$ViewBinder<T extends PayRecordActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends PayRecordActivity> implements Unbinder {
        protected T target;

        /**
         * Held so unbind can remove the click listener, which captures target.
         */
        private View viewTitleLeft;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description string is what the exception reports if tv_title_left is missing
            // from source.
            view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
            target.mTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
            viewTitleLeft = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
            target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
            target.mPayRecord = finder.findRequiredViewAsType(source, R.id.lv_pay_record, "field 'mPayRecord'", ListView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // After the first unbind, target is null, so a repeat call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTitleLeft = null;
            target.mTitle = null;
            target.mPayRecord = null;

            // Clearing the listener stops the view from keeping the activity reachable through the
            // anonymous class.
            viewTitleLeft.setOnClickListener(null);
            viewTitleLeft = null;

            this.target = null;
        }
    }
}
