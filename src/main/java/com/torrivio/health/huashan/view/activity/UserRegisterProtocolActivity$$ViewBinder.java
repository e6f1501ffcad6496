/*
 * Binds the agreement screen's four title and text views to the activity's fields and wires the
 * close view to the activity's no-argument onClick. The close view is the only one with a
 * listener, so it is the one view kept for unbind. unbind nulls the four fields, removes that
 * listener and clears target; a second call throws.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class UserRegisterProtocolActivity$$ViewBinder<T extends UserRegisterProtocolActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserRegisterProtocolActivity> implements Unbinder {
    protected T target;

    private View closeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mLeft = finder.findRequiredViewAsType(source, R.id.tv_title_left, "field 'mLeft'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_title_close, "field 'mClose' and method 'onClick'");
      target.mClose = finder.castView(view, R.id.tv_title_close, "field 'mClose'");
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Calls onClick without the view, since the activity's handler takes no argument.
          target.onClick();
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mProtocol = finder.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mProtocol'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLeft = null;
      target.mClose = null;
      target.mTitle = null;
      target.mProtocol = null;

      // Removing the listener drops the close view's reference to the activity.
      closeView.setOnClickListener(null);
      closeView = null;

      this.target = null;
    }
  }
}
