/*
 * Fills the single button field of a SatisfactionSurveyAdapter.ViewHolder from a source view and
 * clears it again on unbind. bind hands the work to InnerUnbinder, whose constructor does the
 * lookup and keeps the target so unbind can null the field.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class SatisfactionSurveyAdapter$ViewHolder$$ViewBinder<T extends SatisfactionSurveyAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SatisfactionSurveyAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mSatisfactionSurvey = finder.findRequiredViewAsType(source, R.id.btn_satisfaction_survey, "field 'mSatisfactionSurvey'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSatisfactionSurvey = null;

      this.target = null;
    }
  }
}
