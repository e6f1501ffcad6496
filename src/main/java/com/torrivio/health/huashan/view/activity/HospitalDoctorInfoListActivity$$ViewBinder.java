/*
 * Binds the doctor list activity's back button, title texts and list view. Back-button clicks are
 * forwarded to onClick and row taps to onItemClick. The constructor does every lookup eagerly and
 * fails on a missing id. unbind nulls the four fields, detaches both listeners, clears target, and
 * throws if it is called a second time.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HospitalDoctorInfoListActivity$$ViewBinder<T extends HospitalDoctorInfoListActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HospitalDoctorInfoListActivity> implements Unbinder {
    protected T target;

    private View viewTitleLeft;

    /**
     * Held so unbind can clear the item listener; it is typed as View, so unbind casts it back to
     * AdapterView.
     */
    private View viewDoctorList;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Fetched once and reused for both the mTitleLeft field and its click listener.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      viewTitleLeft = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mDoctorListTitle = finder.findRequiredViewAsType(source, R.id.tv_doctor_list_title, "field 'mDoctorListTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.lv_doctor_list, "field 'mDoctorList' and method 'onItemClick'");
      target.mDoctorList = (ListView) finder.castView(view, R.id.lv_doctor_list, "field 'mDoctorList'");
      viewDoctorList = view;
      ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          target.onItemClick(parent, itemView, position, id);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mDoctorListTitle = null;
      target.mDoctorList = null;

      // Detaching both listeners stops the views from holding the anonymous classes that capture
      // target.
      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;
      ((AdapterView<?>) viewDoctorList).setOnItemClickListener(null);
      viewDoctorList = null;
      this.target = null;
    }
  }
}
