/*
 * Finds the image, text and LinearLayout of a GuiderAdapter.ViewHolder inside a source view and
 * stores them in its fields, then nulls them on unbind. bind passes the work to InnerUnbinder,
 * whose constructor performs the lookups and keeps the holder for unbind.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class GuiderAdapter$ViewHolder$$ViewBinder<T extends GuiderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GuiderAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mImage = finder.findRequiredViewAsType(source, R.id.guider_image, "field 'mImage'", ImageView.class);
      target.mText = finder.findRequiredViewAsType(source, R.id.guider_text, "field 'mText'", TextView.class);
      target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll_guider, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // After a first unbind target is null, so a second call throws instead of clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mImage = null;
      target.mText = null;
      target.mLinearLayout = null;

      this.target = null;
    }
  }
}
