/*
 * Fills and clears the six views of CommonPatientAdapter.ViewHolder: two ImageViews, three
 * TextViews and one CheckBox. bind returns an InnerUnbinder whose constructor finds each view by
 * id in source and stores it on the holder. Its unbind sets all six fields, and its own reference
 * to the holder, back to null.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class CommonPatientAdapter$ViewHolder$$ViewBinder<T extends CommonPatientAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommonPatientAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup passes the expected class, so the holder field receives the view already typed
      // as ImageView, TextView or CheckBox. The quoted name labels the error raised for a missing
      // id.
      target.mSelectPatient = finder.findRequiredViewAsType(source, R.id.iv_select_patient, "field 'mSelectPatient'", ImageView.class);
      target.mPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
      target.mPatientIdCard = finder.findRequiredViewAsType(source, R.id.tv_patient_idCard_content, "field 'mPatientIdCard'", TextView.class);
      target.mPatientEditor = finder.findRequiredViewAsType(source, R.id.iv_patient_editor, "field 'mPatientEditor'", ImageView.class);
      target.mDefaultPatient = finder.findRequiredViewAsType(source, R.id.cb_select_default_patient, "field 'mDefaultPatient'", CheckBox.class);
      target.mPatientDefaultTv = finder.findRequiredViewAsType(source, R.id.tv_patient_default, "field 'mPatientDefaultTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.mSelectPatient = null;
      target.mPatientName = null;
      target.mPatientIdCard = null;
      target.mPatientEditor = null;
      target.mDefaultPatient = null;
      target.mPatientDefaultTv = null;

      this.target = null;
    }
  }
}
