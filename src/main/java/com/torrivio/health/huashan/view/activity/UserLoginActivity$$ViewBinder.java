/*
 * Connects the login activity's fields to views found in the source by resource id, and sends
 * clicks on the login button, the forgot-password link and the register link to the activity's
 * onClick. bind returns an InnerUnbinder, and its constructor does every lookup and listener setup
 * in one pass. unbind reverses this: it nulls the bound fields, detaches the three listeners and
 * clears target. Each findRequired call fails when its id is missing, so the layout given as
 * source must contain all of these views.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class UserLoginActivity$$ViewBinder<T extends UserLoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserLoginActivity> implements Unbinder {
    protected T target;

    /**
     * These three views are kept only so unbind can remove their click listeners; registerView is
     * the sole reference held for the register link, since the activity has no field for it.
     */
    private View loginView;

    private View forgotPasswordView;

    private View registerView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mPhoneNumber = finder.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mPhoneNumber'", EditText.class);
      target.mPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
      // Looked up once as a plain View so the same object can be cast into mLogin and also given
      // the click listener.
      view = finder.findRequiredView(source, R.id.btn_login, "field 'mLogin' and method 'onClick'");
      target.mLogin = finder.castView(view, R.id.btn_login, "field 'mLogin'");
      loginView = view;
      // Forwards to the activity's shared onClick, which picks the action from the view id; the
      // debouncing base class ignores a second tap that arrives in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_forgot_password, "field 'mForgotPassword' and method 'onClick'");
      target.mForgotPassword = finder.castView(view, R.id.tv_forgot_password, "field 'mForgotPassword'");
      forgotPasswordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.mErrorMsg = finder.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mErrorMsg'", TextView.class);
      target.mLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogo'", ImageView.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
      target.mLlScroll = finder.findRequiredViewAsType(source, R.id.ll_scroll, "field 'mLlScroll'", LinearLayout.class);
      // Bound for its click only; no activity field receives this view.
      view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
      registerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPhoneNumber = null;
      target.mPassword = null;
      target.mLogin = null;
      target.mForgotPassword = null;
      target.mErrorMsg = null;
      target.mLogo = null;
      target.mScrollView = null;
      target.mLlScroll = null;

      // Removing the listeners stops these views from holding the activity through the anonymous
      // classes that capture target.
      loginView.setOnClickListener(null);
      loginView = null;
      forgotPasswordView.setOnClickListener(null);
      forgotPasswordView = null;
      registerView.setOnClickListener(null);
      registerView = null;

      // Clearing target marks this unbinder as used, which the check at the top relies on.
      this.target = null;
    }
  }
}
