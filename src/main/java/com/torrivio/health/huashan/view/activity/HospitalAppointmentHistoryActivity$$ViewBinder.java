/*
 * Binds the title views and the history ListView of HospitalAppointmentHistoryActivity and sends
 * left-title clicks to its onClick. The InnerUnbinder constructor does every lookup. unbind nulls
 * those fields and removes the listener, and it throws if called a second time.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HospitalAppointmentHistoryActivity$$ViewBinder<T extends HospitalAppointmentHistoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HospitalAppointmentHistoryActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the listener after mTitleLeft has been nulled.
     */
    private View titleLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      // The debouncing listener lets only one of several rapid taps through to target.onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mAppointmentRegisterHistory = finder.findRequiredViewAsType(source, R.id.lv_appointment_register_history, "field 'mAppointmentRegisterHistory'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here, since the last line of unbind clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mAppointmentRegisterHistory = null;

      // Detaching the listener releases the anonymous class's reference to target.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;

      this.target = null;
    }
  }
}
