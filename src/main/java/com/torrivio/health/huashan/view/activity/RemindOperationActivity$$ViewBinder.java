/*
 * Wires a RemindOperationActivity to its layout with ButterKnife. The InnerUnbinder constructor
 * finds each required view by id, casts it to its field's type and stores it on the activity, and
 * gives every clickable view a listener that calls the activity's single onClick, which tells them
 * apart by view id. The five clickable views are also kept in private fields so that unbind can
 * later remove their listeners; unbind then clears every bound field and the target, and can run
 * only once.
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

public class RemindOperationActivity$$ViewBinder<T extends RemindOperationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RemindOperationActivity> implements Unbinder {
    protected T target;

    /**
     * Held only for unbind: the title's left view, the patient picker icon, the department and
     * doctor rows and the submit button each carry a listener that must be removed.
     */
    private View titleLeftView;

    private View patientSelectListView;

    private View departmentNameView;

    private View doctorNameView;

    private View submitRemindView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The title's left view is both a field and a click target, so it is found once and then
      // cast rather than looked up twice.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      // findRequiredViewAsType also checks the view's class, failing with the quoted field
      // description if the layout holds a different type at that id.
      target.mPatientName = finder.findRequiredViewAsType(source, R.id.et_patient_name, "field 'mPatientName'", EditText.class);
      target.mPatientIdCard = finder.findRequiredViewAsType(source, R.id.et_patient_id_card, "field 'mPatientIdCard'", EditText.class);
      target.mDepartmentName = finder.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
      target.mDoctorName = finder.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
      target.mCurrentNumber = finder.findRequiredViewAsType(source, R.id.tv_current_number, "field 'mCurrentNumber'", TextView.class);
      target.mYouNumber = finder.findRequiredViewAsType(source, R.id.tv_you_number, "field 'mYouNumber'", EditText.class);
      target.mAdvanceNumber = finder.findRequiredViewAsType(source, R.id.et_advance_number, "field 'mAdvanceNumber'", EditText.class);
      // The remaining four views are click targets only; the activity has no field for them, so
      // this unbinder is the only holder of their references.
      view = finder.findRequiredView(source, R.id.iv_patient_select_list, "method 'onClick'");
      patientSelectListView = view;
      // DebouncingOnClickListener filters taps that come in quick succession, so they do not each
      // reach onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_department_name, "method 'onClick'");
      departmentNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_doctor_name, "method 'onClick'");
      doctorNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_submit_remind, "method 'onClick'");
      submitRemindView = view;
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
      // target doubles as the bound flag: it is null only after an earlier unbind, which makes a
      // repeated call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mPatientName = null;
      target.mPatientIdCard = null;
      target.mDepartmentName = null;
      target.mDoctorName = null;
      target.mCurrentNumber = null;
      target.mYouNumber = null;
      target.mAdvanceNumber = null;

      // Each listener is an anonymous class that captures the activity, so it is removed before
      // the view reference is dropped.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;
      patientSelectListView.setOnClickListener(null);
      patientSelectListView = null;
      departmentNameView.setOnClickListener(null);
      departmentNameView = null;
      doctorNameView.setOnClickListener(null);
      doctorNameView = null;
      submitRemindView.setOnClickListener(null);
      submitRemindView = null;

      this.target = null;
    }
  }
}
