/*
 * Binds SettingActivity's views for ButterKnife: the unbinder's constructor looks up nine views by
 * id, stores them in the activity's fields, and gives seven of them a debounced click listener
 * that forwards to the activity's onClick. Those seven views are also kept in the unbinder's own
 * fields so that unbind can later remove their listeners. Binding must happen after the layout is
 * set, because every lookup is required and fails when its id is absent. Unbind then clears the
 * activity fields, detaches the listeners and drops the target, and it may run only once.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

/**
 * Holds no state of its own; each bind call returns a fresh unbinder, and that unbinder's
 * constructor does all of the lookups.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    /**
     * Stays set from construction until unbind; null is the marker that the bindings have already
     * been cleared.
     */
    protected T target;

    /**
     * This field and the six below it point to the clickable views, kept only so unbind can detach
     * their listeners without looking them up again.
     */
    private View viewTitleLeft;

    private View viewUpdatePhone;

    private View viewChangePassword;

    private View viewAboutUs;

    private View viewServiceTerms;

    private View viewSuggest;

    private View viewLogout;

    /**
     * The target parameter is final so the anonymous listeners below can capture it and call its
     * onClick.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is missing from the source, and the description string
      // names the field and method in that error; castView then converts the view to the field's
      // declared type.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      viewTitleLeft = view;
      // All seven listeners call the same onClick, which tells the views apart by their ids. The
      // debouncing base class ignores a repeat click that arrives before it resets.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      // The title and phone number are bound as fields only, with no listener, so the unbinder
      // keeps no reference to them.
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mPhoneNumber = finder.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_update_phone, "field 'mUpdatePhone' and method 'onClick'");
      target.mUpdatePhone = finder.castView(view, R.id.rl_update_phone, "field 'mUpdatePhone'");
      viewUpdatePhone = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_change_password, "field 'mChangePassword' and method 'onClick'");
      target.mChangePassword = finder.castView(view, R.id.rl_change_password, "field 'mChangePassword'");
      viewChangePassword = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_about_us, "field 'mAboutUs' and method 'onClick'");
      target.mAboutUs = finder.castView(view, R.id.rl_about_us, "field 'mAboutUs'");
      viewAboutUs = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_service_terms, "field 'mServiceTerms' and method 'onClick'");
      target.mServiceTerms = finder.castView(view, R.id.rl_service_terms, "field 'mServiceTerms'");
      viewServiceTerms = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_suggest, "field 'mSuggest' and method 'onClick'");
      target.mSuggest = finder.castView(view, R.id.rl_suggest, "field 'mSuggest'");
      viewSuggest = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_logout, "field 'mLogout' and method 'onClick'");
      target.mLogout = finder.castView(view, R.id.btn_logout, "field 'mLogout'");
      viewLogout = view;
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
      // A second unbind call fails here instead of dereferencing the already nulled view fields
      // below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing these fields keeps the activity from holding on to its views after unbind.
      target.mTitleLeft = null;
      target.mTitle = null;
      target.mPhoneNumber = null;
      target.mUpdatePhone = null;
      target.mChangePassword = null;
      target.mAboutUs = null;
      target.mServiceTerms = null;
      target.mSuggest = null;
      target.mLogout = null;

      // Each listener captures the target, so leaving it attached would keep the activity
      // reachable from the view.
      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;
      viewUpdatePhone.setOnClickListener(null);
      viewUpdatePhone = null;
      viewChangePassword.setOnClickListener(null);
      viewChangePassword = null;
      viewAboutUs.setOnClickListener(null);
      viewAboutUs = null;
      viewServiceTerms.setOnClickListener(null);
      viewServiceTerms = null;
      viewSuggest.setOnClickListener(null);
      viewSuggest = null;
      viewLogout.setOnClickListener(null);
      viewLogout = null;

      // Sets the null marker that the guard at the top of unbind checks.
      this.target = null;
    }
  }
}
