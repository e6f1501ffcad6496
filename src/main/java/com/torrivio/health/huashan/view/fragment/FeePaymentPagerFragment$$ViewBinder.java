/*
 * Binds the fee-payment tab's four rows into the fragment's fields and sends every row's click to
 * the fragment's single onClick, which tells them apart by view id. bind creates InnerUnbinder,
 * whose constructor does each lookup and attaches one debouncing listener per row. unbind nulls
 * the four fields, detaches and forgets each listener, then drops the target, so it can run only
 * once.
 */
package com.torrivio.health.huashan.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class FeePaymentPagerFragment$$ViewBinder<T extends FeePaymentPagerFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends FeePaymentPagerFragment> implements Unbinder {
        protected T target;

        /**
         * Own references to the four clicked views, kept so unbind can still detach listeners
         * after it has nulled the fragment's fields.
         */
        private View viewPatientPayment;

        private View viewHospitalCost;

        private View viewIcCardPrepaid;

        private View viewMyPaymentHistory;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Every row follows the same four steps: find it as a plain View, cast it into the
            // field, keep the reference, and attach a listener that forwards to target.onClick.
            view = finder.findRequiredView(source, R.id.rl_patient_payment, "field 'mPatientPayment' and method 'onClick'");
            target.mPatientPayment = finder.castView(view, R.id.rl_patient_payment, "field 'mPatientPayment'");
            viewPatientPayment = view;
            // The debouncing listener passes along only the first of several rapid clicks, so a
            // quick double tap starts one activity, not two.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_hospital_cost, "field 'mHospitalCost' and method 'onClick'");
            target.mHospitalCost = finder.castView(view, R.id.rl_hospital_cost, "field 'mHospitalCost'");
            viewHospitalCost = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_ic_card_prepaid, "field 'mIcCardPrepaid' and method 'onClick'");
            target.mIcCardPrepaid = finder.castView(view, R.id.rl_ic_card_prepaid, "field 'mIcCardPrepaid'");
            viewIcCardPrepaid = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_my_payment_history, "field 'mMyPaymentHistory' and method 'onClick'");
            target.mMyPaymentHistory = finder.castView(view, R.id.rl_my_payment_history, "field 'mMyPaymentHistory'");
            viewMyPaymentHistory = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind stops here, because this.target was nulled by the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mPatientPayment = null;
            target.mHospitalCost = null;
            target.mIcCardPrepaid = null;
            target.mMyPaymentHistory = null;

            // Clearing each listener releases the anonymous classes, each of which holds the
            // fragment.
            viewPatientPayment.setOnClickListener(null);
            viewPatientPayment = null;
            viewHospitalCost.setOnClickListener(null);
            viewHospitalCost = null;
            viewIcCardPrepaid.setOnClickListener(null);
            viewIcCardPrepaid = null;
            viewMyPaymentHistory.setOnClickListener(null);
            viewMyPaymentHistory = null;

            this.target = null;
        }
    }
}
