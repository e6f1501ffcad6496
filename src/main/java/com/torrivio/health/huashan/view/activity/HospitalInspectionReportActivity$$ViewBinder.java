/*
 * Wires the views of HospitalInspectionReportActivity to its fields and click handler, and later
 * undoes that wiring. bind creates an InnerUnbinder, and its constructor looks each view up by id
 * in the given source. It casts each view into the matching target field and attaches a debounced
 * click listener that forwards to the target's single onClick. The unbinder keeps the clicked
 * views in its own fields so that unbind can detach their listeners after nulling the target
 * fields. unbind works once per binding.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HospitalInspectionReportActivity$$ViewBinder<T extends HospitalInspectionReportActivity> implements ViewBinder<T> {
      /**
       * All binding happens in the InnerUnbinder constructor, so the returned object both holds
       * the bindings and is the only way to release them.
       */
      @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new HospitalInspectionReportActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
      }

      protected static class InnerUnbinder<T extends HospitalInspectionReportActivity> implements Unbinder {
        protected T target;

        /**
         * These views are kept so unbind can remove their listeners; the two image views and the
         * report button have no field on the target, so these references are the only handle to
         * them.
         */
        private View viewTitleLeft;

        private View viewReportType;

        private View viewPatientName;

        private View viewPatientId;

        private View viewReport;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
          this.target = target;

          View view;
          // findRequiredView fails with an error quoting the description string when the id is
          // absent, so each of these ids must exist in the bound layout.
          view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
          target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
          viewTitleLeft = view;
          // Butter Knife's debouncing listener drops a repeat click that comes before the previous
          // one has been let through, then calls the target's shared onClick, which branches on
          // the view id.
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
              target.onClick(clicked);
            }
          });
          target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
          view = finder.findRequiredView(source, R.id.tv_report_type, "field 'mReportType' and method 'onClick'");
          target.mReportType = finder.castView(view, R.id.tv_report_type, "field 'mReportType'");
          viewReportType = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
              target.onClick(clicked);
            }
          });
          target.mPatientName = finder.findRequiredViewAsType(source, R.id.et_patient_name, "field 'mPatientName'", EditText.class);
          target.mPatientId = finder.findRequiredViewAsType(source, R.id.et_patient_id, "field 'mPatientId'", EditText.class);
          target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
          // This is a method-only binding: no field is set, and the view is looked up just to
          // attach the listener.
          view = finder.findRequiredView(source, R.id.iv_patient_name, "method 'onClick'");
          viewPatientName = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
              target.onClick(clicked);
            }
          });
          view = finder.findRequiredView(source, R.id.iv_patient_id, "method 'onClick'");
          viewPatientId = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
              target.onClick(clicked);
            }
          });
          view = finder.findRequiredView(source, R.id.btn_report, "method 'onClick'");
          viewReport = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
              target.onClick(clicked);
            }
          });
        }

        @Override
        public void unbind() {
          // Copying to a local and nulling this.target at the end makes a second unbind call throw
          // IllegalStateException instead of reaching already-nulled views.
          T target = this.target;
          if (target == null) throw new IllegalStateException("Bindings already cleared.");

          target.mTitleLeft = null;
          target.mTitle = null;
          target.mReportType = null;
          target.mPatientName = null;
          target.mPatientId = null;
          target.mScrollView = null;

          // Listeners are removed from the views themselves because each anonymous listener
          // captures target.
          viewTitleLeft.setOnClickListener(null);
          viewTitleLeft = null;
          viewReportType.setOnClickListener(null);
          viewReportType = null;
          viewPatientName.setOnClickListener(null);
          viewPatientName = null;
          viewPatientId.setOnClickListener(null);
          viewPatientId = null;
          viewReport.setOnClickListener(null);
          viewReport = null;

          this.target = null;
        }
      }
    }
