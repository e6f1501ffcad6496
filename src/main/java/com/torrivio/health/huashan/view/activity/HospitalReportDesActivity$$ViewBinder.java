/*
 * Binds HospitalReportDesActivity's views. The constructor looks up the title bar, the patient and
 * report text fields, the report ListView, the blood-type result fields and the three included
 * section containers, and stores each in the activity's matching field. Only the back button gets
 * a listener, which forwards taps to onClick. Each lookup is a required one, so a missing id or a
 * wrong view type stops binding with an exception that names the field. unbind nulls all fourteen
 * fields, detaches the listener and clears target, so a second call throws IllegalStateException.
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

public class HospitalReportDesActivity$$ViewBinder<T extends HospitalReportDesActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HospitalReportDesActivity> implements Unbinder {
    protected T target;

    /**
     * This is the only view with a listener, so it is the only one kept here for unbind.
     */
    private View titleLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mReportTypeName = finder.findRequiredViewAsType(source, R.id.tv_report_type_name, "field 'mReportTypeName'", TextView.class);
      target.mReportName = finder.findRequiredViewAsType(source, R.id.tv_report_name_content, "field 'mReportName'", TextView.class);
      target.mReportPatientAge = finder.findRequiredViewAsType(source, R.id.tv_report_patient_age_content, "field 'mReportPatientAge'", TextView.class);
      target.mReportPatientSex = finder.findRequiredViewAsType(source, R.id.tv_report_patient_sex_content, "field 'mReportPatientSex'", TextView.class);
      target.mReportData = finder.findRequiredViewAsType(source, R.id.tv_report_data_content, "field 'mReportData'", TextView.class);
      target.mReportList = finder.findRequiredViewAsType(source, R.id.lv_report_list, "field 'mReportList'", ListView.class);
      target.mXJBGContent = finder.findRequiredViewAsType(source, R.id.tv_xjbg_content, "field 'mXJBGContent'", TextView.class);
      target.mResultAbo = finder.findRequiredViewAsType(source, R.id.tv_result_abo, "field 'mResultAbo'", TextView.class);
      target.mResultRh = finder.findRequiredViewAsType(source, R.id.tv_result_rh, "field 'mResultRh'", TextView.class);
      // The three included sections are bound as plain View because the activity only switches
      // their visibility.
      target.mXXBG = finder.findRequiredView(source, R.id.include_xxbg, "field 'mXXBG'");
      target.mXJBG = finder.findRequiredView(source, R.id.include_xjbg, "field 'mXJBG'");
      target.mJYD = finder.findRequiredView(source, R.id.include_jyd, "field 'mJYD'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mReportTypeName = null;
      target.mReportName = null;
      target.mReportPatientAge = null;
      target.mReportPatientSex = null;
      target.mReportData = null;
      target.mReportList = null;
      target.mXJBGContent = null;
      target.mResultAbo = null;
      target.mResultRh = null;
      target.mXXBG = null;
      target.mXJBG = null;
      target.mJYD = null;

      // Uses the saved reference because target.mTitleLeft has already been nulled above.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;

      this.target = null;
    }
  }
}
