/*
 * Connects GuiderPagerFragment to its layout. bind returns an unbinder whose constructor finds the
 * grid view with id gv_guider in source and stores it in the fragment's mGuider field, and whose
 * unbind clears that field again.
 */
package com.torrivio.health.huashan.view.fragment;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class GuiderPagerFragment$$ViewBinder<T extends com.torrivio.health.huashan.view.fragment.GuiderPagerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new GuiderPagerFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.fragment.GuiderPagerFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The required lookup makes ButterKnife throw if the layout has no gv_guider, or if that
      // view is not a GridView, rather than leaving mGuider null.
      target.mGuider = finder.findRequiredViewAsType(source, R.id.gv_guider, "field 'mGuider'", GridView.class);
    }

    @Override
    public void unbind() {
      // A second unbind fails here because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mGuider = null;

      target = null;
    }
  }
}
