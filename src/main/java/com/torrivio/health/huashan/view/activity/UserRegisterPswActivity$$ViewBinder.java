/*
 * Binds the register-password screen's six views to the activity's fields and sends clicks on the
 * title's left view and the register button to the activity's onClick. The constructor does all
 * the binding at once. unbind reverses it: it clears every field, detaches both listeners and
 * drops the target, so a second unbind throws.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class UserRegisterPswActivity$$ViewBinder<T extends com.torrivio.health.huashan.view.activity.UserRegisterPswActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.activity.UserRegisterPswActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View viewTitleLeft;

    private View viewRegisterNow;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws an exception naming the description string if the id is absent
      // from the layout.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      viewTitleLeft = view;
      // The debouncing listener ignores clicks that arrive in quick succession, so a fast double
      // tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
      target.mPasswordAgain = finder.findRequiredViewAsType(source, R.id.et_password_again, "field 'mPasswordAgain'", EditText.class);
      target.mErrorMsg = finder.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mErrorMsg'", TextView.class);
      // Same pattern as the title view: the view is bound to the field, kept for unbind and wired
      // to onClick.
      view = finder.findRequiredView(source, R.id.btn_register_now, "field 'mRegister' and method 'onClick'");
      target.mRegister = finder.castView(view, R.id.btn_register_now, "field 'mRegister'");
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
      // A null target marks a binder that has already been unbound.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mTitleLeft = null;
      target.mTitle = null;
      target.mPassword = null;
      target.mPasswordAgain = null;
      target.mErrorMsg = null;
      target.mRegister = null;

      // Listeners are removed before the references are dropped, so the views no longer hold the
      // activity.
      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;
      viewRegisterNow.setOnClickListener(null);
      viewRegisterNow = null;

      this.target = null;
    }
  }
}
