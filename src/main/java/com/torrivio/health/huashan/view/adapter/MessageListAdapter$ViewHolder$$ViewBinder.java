/*
 * Binds the five child views of a message list row to a holder and clears them again. bind returns
 * an InnerUnbinder that looks up the type, message and time text views, the icon, and the
 * tv_no_read_total text view by id in source, casting each to its field's type. unbind nulls all
 * five fields and the stored target, releasing the row's views. A second unbind finds target null
 * and throws IllegalStateException.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class MessageListAdapter$ViewHolder$$ViewBinder<T extends com.torrivio.health.huashan.view.adapter.MessageListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.adapter.MessageListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each view is required, and the quoted field name is reported if its id is not found.
      target.mMessageType = finder.findRequiredViewAsType(source, R.id.tv_message_type, "field 'mMessageType'", TextView.class);
      target.mMessage = finder.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessage'", TextView.class);
      target.mMessageTime = finder.findRequiredViewAsType(source, R.id.tv_message_time, "field 'mMessageTime'", TextView.class);
      target.mMessageIcon = finder.findRequiredViewAsType(source, R.id.iv_message, "field 'mMessageIcon'", ImageView.class);
      target.mMessageNoRead = finder.findRequiredViewAsType(source, R.id.tv_no_read_total, "field 'mMessageNoRead'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mMessageType = null;
      target.mMessage = null;
      target.mMessageTime = null;
      target.mMessageIcon = null;
      target.mMessageNoRead = null;

      this.target = null;
    }
  }
}
