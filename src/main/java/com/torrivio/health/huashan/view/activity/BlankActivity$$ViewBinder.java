/*
 * Binds BlankActivity's three title views and sends title-left clicks to its onClick through a
 * debouncing listener. Only tv_title_left gets a listener, so it is the only view the unbinder
 * holds for later detachment. unbind nulls the three fields, drops that listener and then refuses
 * a second call.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class BlankActivity$$ViewBinder<T extends BlankActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BlankActivity> implements Unbinder {
    protected T target;

    private View viewTitleLeft;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      viewTitleLeft = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      // tv_title_right is required like the others: a layout without it makes binding fail instead
      // of leaving the field null.
      target.mTitleRight = finder.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTitleRight'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mTitleRight = null;

      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;

      // Clearing target last is what makes a repeated unbind hit the IllegalStateException check
      // above.
      this.target = null;
    }
  }
}
