/*
 * Connects HospitalInfoActivity's layout views to its nine fields and routes its taps to the
 * activity. bind builds an InnerUnbinder, whose constructor finds each view by id, casts it and
 * stores it on the target. The back title, phone and address views each get a debounced click
 * listener, and all three call the same target.onClick, which tells them apart by view id. unbind
 * may run once after bind: it nulls every field, detaches the three listeners and drops its
 * references.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HospitalInfoActivity$$ViewBinder<T extends HospitalInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HospitalInfoActivity> implements Unbinder {
    protected T target;

    private View viewTitleLeft;

    private View viewPhone;

    private View viewAddress;

    /**
     * Every lookup is required, so a layout missing any of these ids fails during bind, and the
     * description string names the field and method involved.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      viewTitleLeft = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mHospitalLogo = finder.findRequiredViewAsType(source, R.id.iv_hospital_logo, "field 'mHospitalLogo'", ImageView.class);
      target.mHospitalName = finder.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'mHospitalName'", TextView.class);
      target.mHospitalUrl = finder.findRequiredViewAsType(source, R.id.tv_hospital_url_content, "field 'mHospitalUrl'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_hospital_phone_content, "field 'mHospitalPhone' and method 'onClick'");
      target.mHospitalPhone = finder.castView(view, R.id.tv_hospital_phone_content, "field 'mHospitalPhone'");
      viewPhone = view;
      // The phone text shares the back view's handler; only the switch on the view id in onClick
      // separates dialing from the other actions.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_hospital_address_content, "field 'mHospitalAddress' and method 'onClick'");
      target.mHospitalAddress = finder.castView(view, R.id.tv_hospital_address_content, "field 'mHospitalAddress'");
      viewAddress = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mHospitalTransport = finder.findRequiredViewAsType(source, R.id.tv_hospital_transport, "field 'mHospitalTransport'", TextView.class);
      target.mHospitalBrief = finder.findRequiredViewAsType(source, R.id.tv_hospital_brief, "field 'mHospitalBrief'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here because the first one already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mHospitalLogo = null;
      target.mHospitalName = null;
      target.mHospitalUrl = null;
      target.mHospitalPhone = null;
      target.mHospitalAddress = null;
      target.mHospitalTransport = null;
      target.mHospitalBrief = null;

      // The three click views are kept separately so their listeners can still be removed after
      // the target's fields were nulled above.
      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;
      viewPhone.setOnClickListener(null);
      viewPhone = null;
      viewAddress.setOnClickListener(null);
      viewAddress = null;

      this.target = null;
    }
  }
}
