/*
 * Binds ChangePhoneActivity's four text views and attaches a debouncing click listener to the
 * title-left view and to the next-step button. Both listeners call the same onClick, which tells
 * the two views apart by id. These two views are bound only for their clicks, so no activity field
 * is set for them; the unbinder keeps them so that unbind can remove the listeners.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class ChangePhoneActivity$$ViewBinder<T extends ChangePhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChangePhoneActivity> implements Unbinder {
    protected T target;

    private View viewTitleLeft;

    private View viewNextStep;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mPhoneNumber = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mPhoneNumber'", TextView.class);
      target.mPhoneTitle = finder.findRequiredViewAsType(source, R.id.tv_phone_number_title, "field 'mPhoneTitle'", TextView.class);
      // et_phone_number is looked up with TextView as the expected type because that is how the
      // mEtPhoneNumber field is declared.
      target.mEtPhoneNumber = finder.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", TextView.class);
      // The description mentions only the method, since no field holds this view.
      view = finder.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
      viewTitleLeft = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_next_step, "method 'onClick'");
      viewNextStep = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind can run only once: this check throws after target has been cleared at the end of
      // the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitle = null;
      target.mPhoneNumber = null;
      target.mPhoneTitle = null;
      target.mEtPhoneNumber = null;

      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;
      viewNextStep.setOnClickListener(null);
      viewNextStep = null;

      this.target = null;
    }
  }
}
