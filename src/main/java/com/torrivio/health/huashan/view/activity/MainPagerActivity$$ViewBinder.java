/*
 * Assigns MainPagerActivity's pager, radio group and five radio buttons by id through
 * ButterKnife's ViewBinder interface, with no click listeners. The InnerUnbinder constructor looks
 * up each view in source and fails with the quoted description if one is missing or of the wrong
 * type. unbind nulls the seven fields and the target, and it throws if called again.
 */
package com.torrivio.health.huashan.view.activity;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class MainPagerActivity$$ViewBinder<T extends MainPagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MainPagerActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'mContent'", ViewPager.class);
      target.mSelected = finder.findRequiredViewAsType(source, R.id.rg_selected, "field 'mSelected'", RadioGroup.class);
      target.mRbHome = finder.findRequiredViewAsType(source, R.id.rb_home, "field 'mRbHome'", RadioButton.class);
      // rb_patient_club is stored in mRbPatient, and the activity maps it to page 1.
      target.mRbPatient = finder.findRequiredViewAsType(source, R.id.rb_patient_club, "field 'mRbPatient'", RadioButton.class);
      target.mRbInformation = finder.findRequiredViewAsType(source, R.id.rb_information, "field 'mRbInformation'", RadioButton.class);
      target.mRbMessage = finder.findRequiredViewAsType(source, R.id.rb_message, "field 'mRbMessage'", RadioButton.class);
      target.mRbUser = finder.findRequiredViewAsType(source, R.id.rb_user, "field 'mRbUser'", RadioButton.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mContent = null;
      target.mSelected = null;
      target.mRbHome = null;
      target.mRbPatient = null;
      target.mRbInformation = null;
      target.mRbMessage = null;
      target.mRbUser = null;

      // Clearing the target last lets the null check above reject any later unbind.
      this.target = null;
    }
  }
}
