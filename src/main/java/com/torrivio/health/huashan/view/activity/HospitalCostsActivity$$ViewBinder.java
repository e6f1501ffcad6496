/*
 * Binds the hospital-costs search form to its activity. The title, the three text inputs and the
 * scroll view become fields, and five views are wired to the activity's onClick. The InnerUnbinder
 * constructor does every lookup up front and keeps each clickable view, because four of them
 * (three icons and the query button) have no field on the activity. unbind clears the six fields,
 * detaches all five listeners and nulls the target, so a second call fails.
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

public class HospitalCostsActivity$$ViewBinder<T extends com.torrivio.health.huashan.view.activity.HospitalCostsActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.activity.HospitalCostsActivity>
      implements Unbinder {
    protected T target;

    /**
     * Each view field here exists only so unbind can detach a listener; the activity's own fields
     * are cleared separately.
     */
    private View viewTitleLeft;

    private View viewPatientName;

    private View viewPatientIdCard;

    private View viewHospitalId;

    private View viewHospitalCost;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The title view is the one clickable view that also fills a field, so it is found once and
      // then cast into mTitleLeft.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      viewTitleLeft = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mPatientName = finder.findRequiredViewAsType(source, R.id.et_patient_name, "field 'mPatientName'", EditText.class);
      target.mPatientIdCard = finder.findRequiredViewAsType(source, R.id.et_patient_id_card, "field 'mPatientIdCard'", EditText.class);
      target.mHospitalId = finder.findRequiredViewAsType(source, R.id.et_hospital_id, "field 'mHospitalId'", EditText.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
      // The description names only the method, because this icon has no bound field; a missing
      // view fails with this text.
      view = finder.findRequiredView(source, R.id.iv_patient_name, "method 'onClick'");
      viewPatientName = view;
      // All five listeners call the same onClick, which decides what to do by switching on the
      // view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_patient_id_card, "method 'onClick'");
      viewPatientIdCard = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_hospital_id, "method 'onClick'");
      viewHospitalId = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_hospital_cost, "method 'onClick'");
      viewHospitalCost = view;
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
      // The guard makes a repeated unbind throw instead of dereferencing a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mPatientName = null;
      target.mPatientIdCard = null;
      target.mHospitalId = null;
      target.mScrollView = null;

      // Listeners are detached through the saved views rather than the activity's fields, since
      // four of these views never had a field.
      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;
      viewPatientName.setOnClickListener(null);
      viewPatientName = null;
      viewPatientIdCard.setOnClickListener(null);
      viewPatientIdCard = null;
      viewHospitalId.setOnClickListener(null);
      viewHospitalId = null;
      viewHospitalCost.setOnClickListener(null);
      viewHospitalCost = null;

      this.target = null;
    }
  }
}
