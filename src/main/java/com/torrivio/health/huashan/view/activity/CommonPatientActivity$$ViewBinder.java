/*
 * Connects CommonPatientActivity's views and listeners to a layout source, and removes them again.
 * bind builds an InnerUnbinder whose constructor finds each required view and stores it in the
 * activity's fields. It sends clicks on the back, add and empty-add buttons to onClick, and list
 * item taps to onItemClick. unbind nulls those fields and detaches the four listeners, and it
 * works once per binding.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class CommonPatientActivity$$ViewBinder<T extends CommonPatientActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the four views that carry listeners, so unbind can detach them after it clears the
   * activity fields.
   */
  protected static class InnerUnbinder<T extends CommonPatientActivity> implements Unbinder {
    protected T target;

    private View titleLeftView;

    private View addPatientView;

    private View patientListView;

    private View addPatientEmptyView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing id throws during lookup with this description in the message, so the layout must
      // contain every id used here.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_add_patient, "field 'mAddPatient' and method 'onClick'");
      target.mAddPatient = finder.castView(view, R.id.btn_add_patient, "field 'mAddPatient'");
      addPatientView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      // Item taps go through AdapterView's item listener, so no debouncing applies to list taps.
      view = finder.findRequiredView(source, R.id.lv_patient, "field 'mPatientLv' and method 'onItemClick'");
      target.mPatientLv = finder.castView(view, R.id.lv_patient, "field 'mPatientLv'");
      patientListView = view;
      ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          target.onItemClick(parent, itemView, position, id);
        }
      });
      target.mPatientNumTitle = finder.findRequiredViewAsType(source, R.id.tv_patient_num_title, "field 'mPatientNumTitle'", TextView.class);
      // The empty-state add button has no field on the activity; only its listener and this
      // reference are kept.
      view = finder.findRequiredView(source, R.id.btn_add_patient_empty, "method 'onClick'");
      addPatientEmptyView = view;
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
      // target becomes null at the end of unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mAddPatient = null;
      target.mPatientLv = null;
      target.mPatientNumTitle = null;

      titleLeftView.setOnClickListener(null);
      titleLeftView = null;
      addPatientView.setOnClickListener(null);
      addPatientView = null;
      ((AdapterView<?>) patientListView).setOnItemClickListener(null);
      patientListView = null;
      addPatientEmptyView.setOnClickListener(null);
      addPatientEmptyView = null;

      this.target = null;
    }
  }
}
