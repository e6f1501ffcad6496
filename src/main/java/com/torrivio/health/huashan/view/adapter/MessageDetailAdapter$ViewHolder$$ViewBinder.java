/*
 * Binds a message detail row's date text, message text and icon views to a holder, then clears
 * them on request. bind constructs an InnerUnbinder whose constructor resolves the three ids in
 * source, casting each to its field's type. unbind nulls the three fields and drops the target,
 * and it throws IllegalStateException if the bindings were already cleared.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class MessageDetailAdapter$ViewHolder$$ViewBinder<T extends com.torrivio.health.huashan.view.adapter.MessageDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.adapter.MessageDetailAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id fails the lookup, and the quoted field name identifies which one.
      target.mMessageData = finder.findRequiredViewAsType(source, R.id.tv_message_data, "field 'mMessageData'", TextView.class);
      target.mMessage = finder.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessage'", TextView.class);
      target.mMessageIcon = finder.findRequiredViewAsType(source, R.id.iv_message, "field 'mMessageIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mMessageData = null;
      target.mMessage = null;
      target.mMessageIcon = null;

      this.target = null;
    }
  }
}
