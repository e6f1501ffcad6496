/*
 * Binds the appointment register activity's views by resource id and forwards their clicks and
 * item clicks to the activity's onClick and onItemClick, then undoes all of it on unbind. bind
 * only creates an InnerUnbinder, and that constructor does every lookup in layout order. Butter
 * Knife's findRequiredView throws when an id is missing from source, so the layout must contain
 * every id listed here. The unbinder keeps its own references to the six views that get listeners,
 * because unbind nulls the activity's fields before it detaches those listeners. unbind works
 * once; a second call throws.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.view.widget.ClearEditText;

public class HospitalAppointmentRegisterActivity$$ViewBinder<T extends com.torrivio.health.huashan.view.activity.HospitalAppointmentRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The binder stores no state itself; everything bound lives in the returned unbinder until
    // unbind is called.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the target reference and the six listener-bearing views for the length of one binding.
   */
  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.activity.HospitalAppointmentRegisterActivity> implements Unbinder {
    protected T target;

    /**
     * These six view fields duplicate target fields so that unbind can still reach each view after
     * it has set target.mTitleLeft and the others to null.
     */
    private View titleLeftView;

    private View departmentFirstView;

    private View departmentSecondView;

    private View searchView;

    private View searchTvView;

    private View cancelView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The quoted string only names the field in the exception raised when the view is missing or
      // has the wrong type.
      target.mRoot = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'mRoot'", LinearLayout.class);
      // Views that get a listener are found as plain View first, then cast for the target field,
      // so the uncast reference can be stored for unbind.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      // Butter Knife's DebouncingOnClickListener ignores further clicks until the current dispatch
      // has finished on the main thread, then calls doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      // Both department lists report to the same target.onItemClick, which tells them apart by the
      // parent's id.
      view = finder.findRequiredView(source, R.id.lv_hospital_department_first, "field 'mHospitalDepartmentFirst' and method 'onItemClick'");
      target.mHospitalDepartmentFirst = finder.castView(view, R.id.lv_hospital_department_first, "field 'mHospitalDepartmentFirst'");
      departmentFirstView = view;
      ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          target.onItemClick(parent, itemView, position, id);
        }
      });
      view = finder.findRequiredView(source, R.id.lv_hospital_department_second, "field 'mHospitalDepartmentSecond' and method 'onItemClick'");
      target.mHospitalDepartmentSecond = finder.castView(view, R.id.lv_hospital_department_second, "field 'mHospitalDepartmentSecond'");
      departmentSecondView = view;
      ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          target.onItemClick(parent, itemView, position, id);
        }
      });
      // The search box, search button and cancel button all share target.onClick, which switches
      // on the clicked view's id.
      view = finder.findRequiredView(source, R.id.cet_search, "field 'mSearch' and method 'onClick'");
      target.mSearch = finder.castView(view, R.id.cet_search, "field 'mSearch'");
      searchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_search, "field 'mSearchTv' and method 'onClick'");
      target.mSearchTv = finder.castView(view, R.id.tv_search, "field 'mSearchTv'");
      searchTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'onClick'");
      target.mCancelTv = finder.castView(view, R.id.tv_cancel, "field 'mCancelTv'");
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mFasterAppointment = finder.findRequiredViewAsType(source, R.id.lv_faster_appointment, "field 'mFasterAppointment'", ListView.class);
      target.mFasterAppointmentRl = finder.findRequiredViewAsType(source, R.id.rl_faster_appointment, "field 'mFasterAppointmentRl'", RelativeLayout.class);
      // Bound without a type, as a bare View, since the layout's include root can be any view
      // class.
      target.mIncludeDepartmentList = finder.findRequiredView(source, R.id.include_department_list, "field 'mIncludeDepartmentList'");
      target.mSearchList = finder.findRequiredViewAsType(source, R.id.lv_search, "field 'mSearchList'", ListView.class);
      target.mIncludeSearchHistory = finder.findRequiredView(source, R.id.include_search, "field 'mIncludeSearchHistory'");
      target.mSearchHistory = finder.findRequiredViewAsType(source, R.id.lv_search_history, "field 'mSearchHistory'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so null here means this unbinder already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mRoot = null;
      target.mTitleLeft = null;
      target.mTitle = null;
      target.mHospitalDepartmentFirst = null;
      target.mHospitalDepartmentSecond = null;
      target.mSearch = null;
      target.mSearchTv = null;
      target.mCancelTv = null;
      target.mFasterAppointment = null;
      target.mFasterAppointmentRl = null;
      target.mIncludeDepartmentList = null;
      target.mSearchList = null;
      target.mIncludeSearchHistory = null;
      target.mSearchHistory = null;

      // Detaching the listeners drops the anonymous classes that reference the target, so the
      // views no longer keep the activity reachable through them.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;
      ((AdapterView<?>) departmentFirstView).setOnItemClickListener(null);
      departmentFirstView = null;
      ((AdapterView<?>) departmentSecondView).setOnItemClickListener(null);
      departmentSecondView = null;
      searchView.setOnClickListener(null);
      searchView = null;
      searchTvView.setOnClickListener(null);
      searchTvView = null;
      cancelView.setOnClickListener(null);
      cancelView = null;

      // Clearing target last makes any later unbind call fail the check above.
      this.target = null;
    }
  }
}
