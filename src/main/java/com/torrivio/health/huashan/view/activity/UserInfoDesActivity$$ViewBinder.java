/*
 * Binds the views and click handlers of UserInfoDesActivity, then releases them. bind creates an
 * InnerUnbinder whose constructor does all the work: it looks up each required view in the source,
 * stores the typed views in the activity's package-visible fields, and sends clicks on six views
 * to the activity's single onClick. The unbinder keeps the clickable views so that unbind can
 * remove their listeners and clear the activity's fields. unbind may run only once per bind.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.view.widget.CircleImage;

public class UserInfoDesActivity$$ViewBinder<T extends UserInfoDesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so a missing view fails here, before
    // the activity uses any field.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clicked views from bind until unbind, which nulls them all.
   */
  protected static class InnerUnbinder<T extends UserInfoDesActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept only so that unbind can detach their listeners.
     */
    private View changePhotoView;

    private View titleLeftView;

    private View userNameView;

    private View userSexView;

    private View userBirthDayView;

    private View userFamilyAddressView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the layout, and the quoted text names
      // the field and method in that failure message; this view is both stored and made clickable.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      // The debouncing listener drops rapid repeated clicks, and every bound view forwards to the
      // same target.onClick, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      // findRequiredViewAsType also casts to the given class, so a layout that uses the wrong
      // widget type fails during binding.
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mUserPhoto = finder.findRequiredViewAsType(source, R.id.ci_user_photo, "field 'mUserPhoto'", CircleImage.class);
      target.mUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
      target.mUserSex = finder.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'mUserSex'", TextView.class);
      target.mUserBirthDay = finder.findRequiredViewAsType(source, R.id.tv_user_birth_day, "field 'mUserBirthDay'", TextView.class);
      target.mUserPhone = finder.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mUserPhone'", TextView.class);
      target.mUserFamilyAddress = finder.findRequiredViewAsType(source, R.id.tv_user_family_address, "field 'mUserFamilyAddress'", TextView.class);
      // The local view is reused for each click-only row; its reference lives on in the matching
      // field.
      view = finder.findRequiredView(source, R.id.rl_change_photo, "method 'onClick'");
      changePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_user_name, "method 'onClick'");
      userNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_user_sex, "method 'onClick'");
      userSexView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_user_birth_day, "method 'onClick'");
      userBirthDayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_user_family_address, "method 'onClick'");
      userFamilyAddressView = view;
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
      // A second call finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mUserPhoto = null;
      target.mUserName = null;
      target.mUserSex = null;
      target.mUserBirthDay = null;
      target.mUserPhone = null;
      target.mUserFamilyAddress = null;

      // Removing the listeners drops the anonymous classes that capture target, so the views no
      // longer point back at the activity.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;
      changePhotoView.setOnClickListener(null);
      changePhotoView = null;
      userNameView.setOnClickListener(null);
      userNameView = null;
      userSexView.setOnClickListener(null);
      userSexView = null;
      userBirthDayView.setOnClickListener(null);
      userBirthDayView = null;
      userFamilyAddressView.setOnClickListener(null);
      userFamilyAddressView = null;

      // Nulling target last marks this unbinder as used, which the check at the top relies on.
      this.target = null;
    }
  }
}
