/*
 * Looks up the ten views of a queue reminder row, stores them in the fields of a
 * MyQueueRemindAdapter.ViewHolder, and later clears them again. bind passes the work to
 * InnerUnbinder. Its constructor does every lookup at once, and its unbind sets the same fields
 * back to null. ButterKnife.bind in the holder's constructor ends up here, so every field is
 * filled before createView reads it.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class MyQueueRemindAdapter$ViewHolder$$ViewBinder<T extends MyQueueRemindAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Creating the unbinder is what fills the fields, so the target is fully bound as soon as this
    // returns. The caller keeps the result only to undo the binding.
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyQueueRemindAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType gets the view id, a field description for its error text and the
     * expected class. A required view that is missing from the row layout, or has another type,
     * fails here instead of leaving a null field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
      target.mDelete = finder.findRequiredViewAsType(source, R.id.iv_queue_remind_delete, "field 'mDelete'", ImageView.class);
      target.mRemindDepartment = finder.findRequiredViewAsType(source, R.id.tv_remind_department_content, "field 'mRemindDepartment'", TextView.class);
      target.mDepartmentDoctor = finder.findRequiredViewAsType(source, R.id.tv_department_doctor_content, "field 'mDepartmentDoctor'", TextView.class);
      target.mCurrentNumber = finder.findRequiredViewAsType(source, R.id.tv_current_number_content, "field 'mCurrentNumber'", TextView.class);
      target.mRemindRefresh = finder.findRequiredViewAsType(source, R.id.iv_remind_refresh, "field 'mRemindRefresh'", ImageView.class);
      target.mYouNumber = finder.findRequiredViewAsType(source, R.id.tv_you_number_content, "field 'mYouNumber'", TextView.class);
      target.mAdvanceNumber = finder.findRequiredViewAsType(source, R.id.tv_advance_number_content, "field 'mAdvanceNumber'", TextView.class);
      target.mRemindSetting = finder.findRequiredViewAsType(source, R.id.iv_remind_setting, "field 'mRemindSetting'", ImageView.class);
      target.mCallTitle = finder.findRequiredViewAsType(source, R.id.tv_call_title, "field 'mCallTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared only after the fields, so a second unbind reaches this check and throws
      // instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPatientName = null;
      target.mDelete = null;
      target.mRemindDepartment = null;
      target.mDepartmentDoctor = null;
      target.mCurrentNumber = null;
      target.mRemindRefresh = null;
      target.mYouNumber = null;
      target.mAdvanceNumber = null;
      target.mRemindSetting = null;
      target.mCallTitle = null;

      this.target = null;
    }
  }
}
