/*
 * Ties the views of the evaluation screen's layout to the fields of EvaluationDisplayActivity and
 * sends clicks on the left title view to its onClick. bind only creates an InnerUnbinder, and that
 * constructor does every lookup at once. unbind later clears those fields and the click listener.
 * It may run once per binding: a second call throws because the target reference has already been
 * cleared.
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

public class EvaluationDisplayActivity$$ViewBinder<T extends EvaluationDisplayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EvaluationDisplayActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.mTitleLeft so that unbind can still detach the listener after the
     * field has been nulled.
     */
    private View titleLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup; the description string names both the field and the onClick method, so
      // a missing view is reported against both.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      // The debouncing listener ignores clicks that arrive in quick succession, so a burst of taps
      // reaches target.onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
      target.mPatientIdCard = finder.findRequiredViewAsType(source, R.id.tv_patient_idCard_content, "field 'mPatientIdCard'", TextView.class);
      target.mPatientCard = finder.findRequiredViewAsType(source, R.id.tv_patient_card_content, "field 'mPatientCard'", TextView.class);
      target.mContainerEvalDis = finder.findRequiredViewAsType(source, R.id.lv_container_eval_dis, "field 'mContainerEvalDis'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a repeated call fails here instead of touching
      // cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mPatientName = null;
      target.mPatientIdCard = null;
      target.mPatientCard = null;
      target.mContainerEvalDis = null;

      // Removing the listener drops the anonymous class's hold on target, which the final line
      // then releases too.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;

      this.target = null;
    }
  }
}
