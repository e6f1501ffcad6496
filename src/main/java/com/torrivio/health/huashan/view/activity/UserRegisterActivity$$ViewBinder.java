/*
 * Binds the register screen's title, phone, verify-code and service-link views to the activity's
 * fields. It also sends clicks on the left title, the verify-code button, the service link and the
 * next-step button to the activity's single onClick. All lookups and listener setup happen in the
 * constructor of the InnerUnbinder that bind returns. unbind reverses this once: it nulls the six
 * bound fields, removes the four listeners and clears target, and any later call throws. Every
 * lookup is required, so each id must exist in the source layout.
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

public class UserRegisterActivity$$ViewBinder<T extends UserRegisterActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserRegisterActivity> implements Unbinder {
    protected T target;

    /**
     * Click views are held so unbind can detach their listeners; nextStepView is the only
     * reference kept to the next-step button, which has no activity field.
     */
    private View titleLeftView;

    private View verifyCodeView;

    private View registerServiceView;

    private View nextStepView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Fetched as a View first, because the same object is cast into the field and also given a
      // listener.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      // Each listener passes the tapped view to the activity's onClick, where its id selects the
      // action.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
      target.mVerifyCode = finder.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mVerifyCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_verify_code, "field 'mVerifyCodeTv' and method 'onClick'");
      target.mVerifyCodeTv = finder.castView(view, R.id.tv_verify_code, "field 'mVerifyCodeTv'");
      verifyCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_register_service, "field 'mRegisterService' and method 'onClick'");
      target.mRegisterService = finder.castView(view, R.id.tv_register_service, "field 'mRegisterService'");
      registerServiceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Bound for its click alone.
      view = finder.findRequiredView(source, R.id.btn_next_step, "method 'onClick'");
      nextStepView = view;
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
      // Guards against a second unbind after target has been cleared at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mPhone = null;
      target.mVerifyCode = null;
      target.mVerifyCodeTv = null;
      target.mRegisterService = null;

      // Detaching the listeners drops each view's reference to the activity captured inside its
      // listener.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;
      verifyCodeView.setOnClickListener(null);
      verifyCodeView = null;
      registerServiceView.setOnClickListener(null);
      registerServiceView = null;
      nextStepView.setOnClickListener(null);
      nextStepView = null;

      // Nulling target releases the activity and makes the check above fail on any further call.
      this.target = null;
    }
  }
}
