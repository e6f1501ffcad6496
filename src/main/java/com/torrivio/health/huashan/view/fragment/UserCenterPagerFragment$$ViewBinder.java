/*
 * Binds UserCenterPagerFragment's views with Butter Knife and wires its five menu rows to the
 * fragment's onClick. bind creates an InnerUnbinder, whose constructor looks up each view by id
 * and stores it in the fragment's field. For each row it attaches a debouncing click listener that
 * forwards to target.onClick. unbind undoes all of this and may run only once.
 */
package com.torrivio.health.huashan.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.view.widget.CircleImage;

public class UserCenterPagerFragment$$ViewBinder<T extends UserCenterPagerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups and listener wiring happen in the InnerUnbinder constructor. The returned
    // Unbinder must be kept so the bindings can be cleared later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserCenterPagerFragment> implements Unbinder {
    protected T target;

    /**
     * The five row views are also held here so that unbind can detach their listeners after the
     * fragment's own fields have been set to null.
     */
    private View userInfoView;

    private View commonPatienterView;

    private View myAppointmentRegisterView;

    private View messageCenterView;

    private View settingView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing id or a view of the wrong type makes the required lookup throw. The quoted
      // description names the field in that error message.
      target.mUserImage = finder.findRequiredViewAsType(source, R.id.user_image, "field 'mUserImage'", CircleImage.class);
      target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
      // One lookup serves both the field and the click listener, and castView narrows the view to
      // RelativeLayout.
      view = finder.findRequiredView(source, R.id.rl_user_info, "field 'mUserInfo' and method 'onClick'");
      target.mUserInfo = (RelativeLayout) finder.castView(view, R.id.rl_user_info, "field 'mUserInfo'");
      userInfoView = view;
      // Every row gets its own listener, but all of them call the same target.onClick, which tells
      // the rows apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_common_patienter, "field 'mCommonPatienter' and method 'onClick'");
      target.mCommonPatienter = (RelativeLayout) finder.castView(view, R.id.rl_common_patienter, "field 'mCommonPatienter'");
      commonPatienterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_my_appointment_register, "field 'mMyAppointmentRegister' and method 'onClick'");
      target.mMyAppointmentRegister = (RelativeLayout) finder.castView(view, R.id.rl_my_appointment_register, "field 'mMyAppointmentRegister'");
      myAppointmentRegisterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_message_center, "field 'mMessageCenter' and method 'onClick'");
      target.mMessageCenter = (RelativeLayout) finder.castView(view, R.id.rl_message_center, "field 'mMessageCenter'");
      messageCenterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_setting, "field 'mSetting' and method 'onClick'");
      target.mSetting = (RelativeLayout) finder.castView(view, R.id.rl_setting, "field 'mSetting'");
      settingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, so a second call fails here instead of
      // dereferencing views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mUserImage = null;
      target.mUserName = null;
      target.mUserInfo = null;
      target.mCommonPatienter = null;
      target.mMyAppointmentRegister = null;
      target.mMessageCenter = null;
      target.mSetting = null;

      // Removing each listener drops the anonymous class that holds a reference to target, so the
      // views no longer keep the fragment reachable.
      userInfoView.setOnClickListener(null);
      userInfoView = null;
      commonPatienterView.setOnClickListener(null);
      commonPatienterView = null;
      myAppointmentRegisterView.setOnClickListener(null);
      myAppointmentRegisterView = null;
      messageCenterView.setOnClickListener(null);
      messageCenterView = null;
      settingView.setOnClickListener(null);
      settingView = null;

      this.target = null;
    }
  }
}
