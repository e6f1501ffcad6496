/*
 * Wires a PhonePayActivity to its layout. bind hands back an InnerUnbinder whose constructor looks
 * up each view in source and stores it in the matching field of the target. It also gives the back
 * arrow, the select-all box and the pay button a click listener that forwards to target.onClick.
 * unbind reverses all of this by clearing every field and listener, and it fails if it is called a
 * second time.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class PhonePayActivity$$ViewBinder<T extends PhonePayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every binding made here is undone only through the returned Unbinder's unbind.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhonePayActivity> implements Unbinder {
    /**
     * Null once unbind has run, and unbind uses that as its already-cleared marker.
     */
    protected T target;

    /**
     * Views that carry listeners are also held here, so unbind can still detach their listeners
     * after it has nulled the target's fields.
     */
    private View viewTitleLeft;

    private View viewAllSelector;

    private View viewPayNow;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the id is not in source, and the description string names the
      // field and method for that error. The same view is then cast to the type the field
      // declares.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      viewTitleLeft = view;
      // DebouncingOnClickListener drops clicks that follow one another too quickly, so rapid
      // repeated taps reach onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      // Views with no click handler are found and typed in one call, so a view of the wrong type
      // fails here rather than on first use.
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
      target.mPatientIdCard = finder.findRequiredViewAsType(source, R.id.tv_patient_idCard_content, "field 'mPatientIdCard'", TextView.class);
      target.mPatientCard = finder.findRequiredViewAsType(source, R.id.tv_patient_card_content, "field 'mPatientCard'", TextView.class);
      target.mPatientSelect = finder.findRequiredViewAsType(source, R.id.iv_patient_select, "field 'mPatientSelect'", ImageView.class);
      target.mPhonePay = finder.findRequiredViewAsType(source, R.id.lv_phone_pay, "field 'mPhonePay'", ListView.class);
      view = finder.findRequiredView(source, R.id.cb_all_selector, "field 'mAllSelector' and method 'onClick'");
      target.mAllSelector = finder.castView(view, R.id.cb_all_selector, "field 'mAllSelector'");
      viewAllSelector = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mCountNumber = finder.findRequiredViewAsType(source, R.id.tv_count_number, "field 'mCountNumber'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_pay_now, "field 'mPayNow' and method 'onClick'");
      target.mPayNow = finder.castView(view, R.id.btn_pay_now, "field 'mPayNow'");
      viewPayNow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mPhonePayDetailLl = finder.findRequiredViewAsType(source, R.id.ll_phone_pay_detail, "field 'mPhonePayDetailLl'", LinearLayout.class);
      target.mEmptyTv = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
      // mEmpty is kept as a plain View, so no type is checked.
      target.mEmpty = finder.findRequiredView(source, R.id.include_empty, "field 'mEmpty'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind stops here instead of running into the fields it already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mPatientName = null;
      target.mPatientIdCard = null;
      target.mPatientCard = null;
      target.mPatientSelect = null;
      target.mPhonePay = null;
      target.mAllSelector = null;
      target.mCountNumber = null;
      target.mPayNow = null;
      target.mPhonePayDetailLl = null;
      target.mEmptyTv = null;
      target.mEmpty = null;

      // Removing the listeners drops the anonymous classes, each of which captures target.
      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;
      viewAllSelector.setOnClickListener(null);
      viewAllSelector = null;
      viewPayNow.setOnClickListener(null);
      viewPayNow = null;

      // Setting target to null last is what marks the binder cleared for the check above.
      this.target = null;
    }
  }
}
