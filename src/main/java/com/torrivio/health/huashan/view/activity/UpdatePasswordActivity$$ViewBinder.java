/*
 * Binds UpdatePasswordActivity's views for ButterKnife. Six activity fields are filled from
 * required lookups, and the back label and the submit button get debounced listeners that forward
 * to the activity's onClick. The submit button is bound only for its click, so it has no activity
 * field and unbind reaches it through viewRegisterNow. Unbind clears the six fields, detaches both
 * listeners and drops the target, and it throws if it has already run.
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

public class UpdatePasswordActivity$$ViewBinder<T extends UpdatePasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UpdatePasswordActivity> implements Unbinder {
    protected T target;

    private View viewTitleLeft;

    /**
     * The only reference to the submit button, kept so unbind can remove its listener.
     */
    private View viewRegisterNow;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Throws, naming the field and method, if the back label is missing; castView then converts
      // it to the field's declared type.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      viewTitleLeft = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      // These five are bound as fields only; a missing id or a wrong class fails with the
      // description given.
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mOldPassword = finder.findRequiredViewAsType(source, R.id.et_old_password, "field 'mOldPassword'", EditText.class);
      target.mNewPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mNewPassword'", EditText.class);
      target.mNewPasswordAgain = finder.findRequiredViewAsType(source, R.id.et_password_again, "field 'mNewPasswordAgain'", EditText.class);
      target.mErrorMsg = finder.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mErrorMsg'", TextView.class);
      // The description names only the method because this view has no field in the activity.
      view = finder.findRequiredView(source, R.id.btn_register_now, "method 'onClick'");
      viewRegisterNow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mOldPassword = null;
      target.mNewPassword = null;
      target.mNewPasswordAgain = null;
      target.mErrorMsg = null;

      // Both listeners capture the target, so removing them lets the views stop referencing the
      // activity.
      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;
      viewRegisterNow.setOnClickListener(null);
      viewRegisterNow = null;

      this.target = null;
    }
  }
}
