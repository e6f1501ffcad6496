/*
 * Binds the office-busy screen's title-left and title text views, the layout image view and the
 * building tip text view onto the activity's fields, and routes debounced clicks on the title-left
 * view to the activity's onClick. bind only creates an InnerUnbinder, whose constructor performs
 * every lookup. unbind nulls the four fields, removes the click listener and may be called just
 * once.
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

public class OfficeBusyActivity$$ViewBinder<T extends com.torrivio.health.huashan.view.activity.OfficeBusyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.activity.OfficeBusyActivity> implements Unbinder {
    protected T target;

    /**
     * Held separately so unbind can remove the listener after the matching activity field has been
     * set to null.
     */
    private View titleLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Fails with the given description if the layout lacks this id, so every bound view must
      // exist in the inflated layout.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
      target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
      titleLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.hosoitalImg = finder.findRequiredViewAsType(source, R.id.hosoital_img, "field 'hosoitalImg'", ImageView.class);
      target.buildingTips = finder.findRequiredViewAsType(source, R.id.building_tips, "field 'buildingTips'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so calling it twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitleLeft = null;
      target.tvTitle = null;
      target.hosoitalImg = null;
      target.buildingTips = null;

      // Removing the listener stops a debounced click from reaching an activity whose views are
      // already unbound.
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;

      this.target = null;
    }
  }
}
