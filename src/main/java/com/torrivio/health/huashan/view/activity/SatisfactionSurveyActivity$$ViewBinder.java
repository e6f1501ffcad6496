/*
 * Binds a SatisfactionSurveyActivity's title views and list to their layout ids with ButterKnife
 * and sends clicks on the title's left view to the activity's onClick. unbind clears those fields
 * and the listener, and may run only once per binding.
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

public class SatisfactionSurveyActivity$$ViewBinder<T extends SatisfactionSurveyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SatisfactionSurveyActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View titleLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Found once and then cast, because this view is both a field and a click target.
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
      target.mSatisfactionSurvey = finder.findRequiredViewAsType(source, R.id.lv_satisfaction_survey, "field 'mSatisfactionSurvey'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of this method, so calling unbind again throws here instead of
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mSatisfactionSurvey = null;

      titleLeftView.setOnClickListener(null);
      titleLeftView = null;

      this.target = null;
    }
  }
}
