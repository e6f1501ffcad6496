/*
 * Binds SplashActivity's pager and its three indicator images for ButterKnife by looking up each
 * one as a required view of a stated class. No listeners are attached, so unbind only clears the
 * four activity fields and the target, and it throws if it is called a second time.
 */
package com.torrivio.health.huashan.view.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SplashActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails, with its description string in the error, if the id is missing or the
      // view is not of the given class, so the splash layout must contain all four views.
      target.mGuider = finder.findRequiredViewAsType(source, R.id.vp_guider, "field 'mGuider'", ViewPager.class);
      target.mCarousel1 = finder.findRequiredViewAsType(source, R.id.iv_carousel_1, "field 'mCarousel1'", ImageView.class);
      target.mCarousel2 = finder.findRequiredViewAsType(source, R.id.iv_carousel_2, "field 'mCarousel2'", ImageView.class);
      target.mCarousel3 = finder.findRequiredViewAsType(source, R.id.iv_carousel_3, "field 'mCarousel3'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mGuider = null;
      target.mCarousel1 = null;
      target.mCarousel2 = null;
      target.mCarousel3 = null;

      // The null target is the marker that the guard at the top of unbind checks.
      this.target = null;
    }
  }
}
