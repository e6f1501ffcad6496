/*
 * Binds OfficeDepartmentActivity's layout views into its fields, wires the back title view's
 * clicks to the activity's onClick, and undoes both on unbind. bind only creates an InnerUnbinder,
 * whose constructor does every lookup. unbind clears the same fields, detaches the listener, and
 * may run only once.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class OfficeDepartmentActivity$$ViewBinder<T extends com.torrivio.health.huashan.view.activity.OfficeDepartmentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the clicked view so that unbind can release exactly what the constructor
   * attached. A null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.activity.OfficeDepartmentActivity> implements Unbinder {
    protected T target;

    /**
     * Held apart from the target's fields so that the click listener can still be removed after
     * those fields are nulled.
     */
    private View titleLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the given description if the id is absent. Every view listed
      // here must therefore exist in the inflated layout.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
      target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
      titleLeftView = view;
      // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap on the back view
      // reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.floor = finder.findRequiredViewAsType(source, R.id.floor, "field 'floor'", TextView.class);
      target.floorImg = finder.findRequiredViewAsType(source, R.id.floor_img, "field 'floorImg'", ImageView.class);
      target.floorMian = finder.findRequiredViewAsType(source, R.id.floor_mian, "field 'floorMian'", RelativeLayout.class);
      target.floorOffice = finder.findRequiredViewAsType(source, R.id.floor_office, "field 'floorOffice'", ImageView.class);
      target.floorMainLayout = finder.findRequiredViewAsType(source, R.id.floor_main_layout, "field 'floorMainLayout'", RelativeLayout.class);
      target.mainLayout = finder.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
      target.floorTitle = finder.findRequiredViewAsType(source, R.id.floor_title, "field 'floorTitle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitleLeft = null;
      target.tvTitle = null;
      target.floor = null;
      target.floorImg = null;
      target.floorMian = null;
      target.floorOffice = null;
      target.floorMainLayout = null;
      target.mainLayout = null;
      target.floorTitle = null;

      titleLeftView.setOnClickListener(null);
      titleLeftView = null;

      // Clearing target is what makes any later unbind call throw.
      this.target = null;
    }
  }
}
