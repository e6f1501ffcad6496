/*
 * Binds the detail activity's view fields and click handlers from a layout source, and later
 * detaches them. bind() creates an InnerUnbinder whose constructor looks up each required view by
 * id and stores it in the target's field. It also attaches listeners that forward taps to
 * target.onClick and list item taps to target.onItemClick. The views that got listeners are kept
 * so unbind() can remove those listeners after it nulls every bound field. unbind() works once; a
 * second call throws IllegalStateException.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.view.widget.CircleImage;

public class HospitalDepartmentDoctorDetailsActivity$$ViewBinder<T extends HospitalDepartmentDoctorDetailsActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, so the returned object is both the
    // result of binding and the handle used to undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HospitalDepartmentDoctorDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Views carrying listeners are held here as well as in the activity, because unbind nulls the
     * activity's fields before it clears these listeners.
     */
    private View titleLeftView;

    private View selectDataView;

    private View patientSelectView;

    private View submitAppointView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is missing from the source; the description string names
      // the field and method for that error message.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession,
      // then calls doClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mDepartmentLogo = finder.findRequiredViewAsType(source, R.id.iv_department_logo, "field 'mDepartmentLogo'", ImageView.class);
      target.mDepartmentName = finder.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
      target.mDepartmentAddress = finder.findRequiredViewAsType(source, R.id.tv_department_address, "field 'mDepartmentAddress'", TextView.class);
      target.mDepartmentCost = finder.findRequiredViewAsType(source, R.id.tv_department_cost, "field 'mDepartmentCost'", TextView.class);
      target.mClinicTime = finder.findRequiredViewAsType(source, R.id.tv_clinic_time, "field 'mClinicTime'", TextView.class);
      target.mClinicWeek = finder.findRequiredViewAsType(source, R.id.tv_clinic_week, "field 'mClinicWeek'", TextView.class);
      view = finder.findRequiredView(source, R.id.lv_select_data, "field 'mSelectData' and method 'onItemClick'");
      target.mSelectData = finder.castView(view, R.id.lv_select_data, "field 'mSelectData'");
      selectDataView = view;
      ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          target.onItemClick(parent, itemView, position, id);
        }
      });
      target.mPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name_content, "field 'mPatientName'", TextView.class);
      target.mPatientHospitalCardName = finder.findRequiredViewAsType(source, R.id.tv_patient_hospital_card, "field 'mPatientHospitalCardName'", TextView.class);
      target.mPatientHospitalCard = finder.findRequiredViewAsType(source, R.id.tv_patient_hospital_card_content, "field 'mPatientHospitalCard'", TextView.class);
      target.mPatientIdCard = finder.findRequiredViewAsType(source, R.id.tv_patient_id_card_content, "field 'mPatientIdCard'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_patient_select, "field 'mPatientSelect' and method 'onClick'");
      target.mPatientSelect = finder.castView(view, R.id.iv_patient_select, "field 'mPatientSelect'");
      patientSelectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_submit_appoint, "field 'mSubmitAppointment' and method 'onClick'");
      target.mSubmitAppointment = finder.castView(view, R.id.btn_submit_appoint, "field 'mSubmitAppointment'");
      submitAppointView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mDoctorLogo = finder.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", CircleImage.class);
      target.mDoctorName = finder.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
      target.mDoctorType = finder.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'mDoctorType'", TextView.class);
      target.mDoctorCost = finder.findRequiredViewAsType(source, R.id.tv_doctor_cost, "field 'mDoctorCost'", TextView.class);
      // Both include containers are bound as plain View because the activity only switches their
      // visibility.
      target.mDepartment = finder.findRequiredView(source, R.id.include_department, "field 'mDepartment'");
      target.mDoctor = finder.findRequiredView(source, R.id.include_doctor, "field 'mDoctor'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, which would otherwise dereference the null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mDepartmentLogo = null;
      target.mDepartmentName = null;
      target.mDepartmentAddress = null;
      target.mDepartmentCost = null;
      target.mClinicTime = null;
      target.mClinicWeek = null;
      target.mSelectData = null;
      target.mPatientName = null;
      target.mPatientHospitalCardName = null;
      target.mPatientHospitalCard = null;
      target.mPatientIdCard = null;
      target.mPatientSelect = null;
      target.mSubmitAppointment = null;
      target.mDoctorLogo = null;
      target.mDoctorName = null;
      target.mDoctorType = null;
      target.mDoctorCost = null;
      target.mDepartment = null;
      target.mDoctor = null;

      // Removing each listener drops the anonymous listener objects, which hold the target
      // activity.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;
      ((AdapterView<?>) selectDataView).setOnItemClickListener(null);
      selectDataView = null;
      patientSelectView.setOnClickListener(null);
      patientSelectView = null;
      submitAppointView.setOnClickListener(null);
      submitAppointView = null;

      // Clearing target makes any later unbind call hit the guard above.
      this.target = null;
    }
  }
}
