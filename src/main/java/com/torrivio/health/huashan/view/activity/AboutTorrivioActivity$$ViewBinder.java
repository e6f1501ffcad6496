/*
 * Wires a target activity's title widgets through a ButterKnife Finder: bind returns an
 * InnerUnbinder whose constructor does every lookup and listener setup, and whose unbind undoes
 * them. The unbinder keeps the target and the one clickable view so that the listener can be
 * detached later.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

/**
 * Binds the title views of AboutTorrivioActivity and routes title-left clicks to its onClick; unbind
 * reverses all of it.
 */
public class AboutTorrivioActivity$$ViewBinder<T extends AboutTorrivioActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AboutTorrivioActivity> implements Unbinder {
    protected T target;

    private View viewTitleLeft;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the method, so a missing tv_title_left gives an
      // error that points at both uses.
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
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws here, so each unbinder can be used
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;

      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;

      this.target = null;
    }
  }
}
