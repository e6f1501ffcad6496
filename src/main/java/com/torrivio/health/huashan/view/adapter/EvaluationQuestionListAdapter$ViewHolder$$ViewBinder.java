/*
 * Finds the title, rating bar and text field of an EvaluationQuestionListAdapter.ViewHolder inside
 * a source view and stores them in the holder's fields. bind hands the work to InnerUnbinder,
 * whose constructor does the lookups and keeps the holder so unbind can null the same three
 * fields.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class EvaluationQuestionListAdapter$ViewHolder$$ViewBinder<T extends EvaluationQuestionListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EvaluationQuestionListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with the quoted field name when the id is missing or the view has
      // another type.
      target.mEvaluationTitle = finder.findRequiredViewAsType(source, R.id.tv_evaluation_title, "field 'mEvaluationTitle'", TextView.class);
      target.mEvaluationRb = finder.findRequiredViewAsType(source, R.id.rb_evaluation, "field 'mEvaluationRb'", RatingBar.class);
      target.mEvaluationEt = finder.findRequiredViewAsType(source, R.id.et_evaluation, "field 'mEvaluationEt'", EditText.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, since the first sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEvaluationTitle = null;
      target.mEvaluationRb = null;
      target.mEvaluationEt = null;

      this.target = null;
    }
  }
}
