/*
 * Wires HomePagerFragment to its layout. The unbinder's constructor stores seven looked-up views
 * in the fragment's fields and attaches a click listener to six views, each of which forwards to
 * the fragment's onClick. Two of the clickable views are also fragment fields; the other four are
 * held only by this object. unbind clears the fragment's fields, detaches every listener and drops
 * the held views, and can run only once.
 */
package com.torrivio.health.huashan.view.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HomePagerFragment$$ViewBinder<T extends com.torrivio.health.huashan.view.fragment.HomePagerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new HomePagerFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.fragment.HomePagerFragment> implements Unbinder {
    protected T target;

    /**
     * Each clickable view is kept here so that unbind can remove its listener, including the four
     * views that have no field on the fragment.
     */
    private View smartGuideView;

    private View officeBusyView;

    private View appointmentRegisterView;

    private View reportView;

    private View reminderView;

    private View satisfactionSurveyView;

    /**
     * target is final so the anonymous listeners can capture it; they keep the fragment reachable
     * until unbind removes them.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws if the id is missing or the view is not of the expected type.
      target.mNews = finder.findRequiredViewAsType(source, R.id.vp_news, "field 'mNews'", ViewPager.class);
      target.mCarousel1 = finder.findRequiredViewAsType(source, R.id.iv_carousel_1, "field 'mCarousel1'", ImageView.class);
      target.mCarousel2 = finder.findRequiredViewAsType(source, R.id.iv_carousel_2, "field 'mCarousel2'", ImageView.class);
      target.mCarousel3 = finder.findRequiredViewAsType(source, R.id.iv_carousel_3, "field 'mCarousel3'", ImageView.class);
      target.mHospitalName = finder.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'mHospitalName'", TextView.class);
      // The description names both the field and the method, and it is used in the error message
      // if the lookup fails.
      view = finder.findRequiredView(source, R.id.tv_smart_guide, "field 'tvSmartGuide' and method 'onClick'");
      target.tvSmartGuide = finder.castView(view, R.id.tv_smart_guide, "field 'tvSmartGuide'");
      smartGuideView = view;
      // DebouncingOnClickListener ignores further clicks until the re-enable posted by the current
      // click has run, so a quick double tap starts only one activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_office_busy, "field 'tvOfficeBusy' and method 'onClick'");
      target.tvOfficeBusy = finder.castView(view, R.id.tv_office_busy, "field 'tvOfficeBusy'");
      officeBusyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // This view has a click handler but no field, so the description names only the method.
      view = finder.findRequiredView(source, R.id.ll_appointment_register, "method 'onClick'");
      appointmentRegisterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_report, "method 'onClick'");
      reportView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_reminder, "method 'onClick'");
      reminderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_satisfaction_survey, "method 'onClick'");
      satisfactionSurveyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // target is null after the first unbind, so a repeat call stops here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNews = null;
      target.mCarousel1 = null;
      target.mCarousel2 = null;
      target.mCarousel3 = null;
      target.mHospitalName = null;
      target.tvSmartGuide = null;
      target.tvOfficeBusy = null;

      // The listeners must be removed as well as the fields cleared, because they hold the
      // captured target and would keep the fragment alive through these views.
      smartGuideView.setOnClickListener(null);
      smartGuideView = null;
      officeBusyView.setOnClickListener(null);
      officeBusyView = null;
      appointmentRegisterView.setOnClickListener(null);
      appointmentRegisterView = null;
      reportView.setOnClickListener(null);
      reportView = null;
      reminderView.setOnClickListener(null);
      reminderView = null;
      satisfactionSurveyView.setOnClickListener(null);
      satisfactionSurveyView = null;

      target = null;
    }
  }
}
