/*
 * Fills and later clears the seven TextView fields of
 * AppointmentRegisterHistoryAdapter.ViewHolder. bind hands the work to a new InnerUnbinder, whose
 * constructor looks up each view by id in source through the Finder and stores it in the matching
 * holder field. The returned Unbinder's unbind then sets every one of those fields back to null.
 * The Unbinder keeps the holder as its only state, so the two steps run in that order and unbind
 * can succeed just once.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class AppointmentRegisterHistoryAdapter$ViewHolder$$ViewBinder<T extends AppointmentRegisterHistoryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AppointmentRegisterHistoryAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required, and the quoted field name goes into the error the Finder raises
     * when the id is absent from source.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRegisterType = finder.findRequiredViewAsType(source, R.id.tv_register_type, "field 'mRegisterType'", TextView.class);
      target.mDes = finder.findRequiredViewAsType(source, R.id.tv_check_des, "field 'mDes'", TextView.class);
      target.mPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name_content, "field 'mPatientName'", TextView.class);
      target.mPatientDepartment = finder.findRequiredViewAsType(source, R.id.tv_patient_department_content, "field 'mPatientDepartment'", TextView.class);
      target.mPatientDiagnosisTime = finder.findRequiredViewAsType(source, R.id.tv_patient_diagnosis_time_content, "field 'mPatientDiagnosisTime'", TextView.class);
      target.mPatientDepartmentType = finder.findRequiredViewAsType(source, R.id.tv_patient_department_type_content, "field 'mPatientDepartmentType'", TextView.class);
      target.mPatientRegisterFee = finder.findRequiredViewAsType(source, R.id.tv_patient_register_fee_content, "field 'mPatientRegisterFee'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target means unbind already ran, so a second call is rejected rather than
      // ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.mRegisterType = null;
      target.mDes = null;
      target.mPatientName = null;
      target.mPatientDepartment = null;
      target.mPatientDiagnosisTime = null;
      target.mPatientDepartmentType = null;
      target.mPatientRegisterFee = null;

      this.target = null;
    }
  }
}
