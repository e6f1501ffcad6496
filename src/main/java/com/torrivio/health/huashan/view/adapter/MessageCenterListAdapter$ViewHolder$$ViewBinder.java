/*
 * Binds the four child views of a message center row to a holder and clears them again. bind
 * returns an InnerUnbinder whose constructor resolves the type icon and the title, content and
 * date text views by id in source, casting each to its field's type. unbind nulls those four
 * fields and the stored target, so the holder no longer references the row's views. Calling unbind
 * twice throws IllegalStateException.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class MessageCenterListAdapter$ViewHolder$$ViewBinder<T extends com.torrivio.health.huashan.view.adapter.MessageCenterListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.adapter.MessageCenterListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required, and the quoted field name appears in the failure if the id is
      // missing.
      target.mMessageType = finder.findRequiredViewAsType(source, R.id.iv_message_type, "field 'mMessageType'", ImageView.class);
      target.mMessageTitle = finder.findRequiredViewAsType(source, R.id.tv_message_title, "field 'mMessageTitle'", TextView.class);
      target.mMessageContent = finder.findRequiredViewAsType(source, R.id.tv_message_content, "field 'mMessageContent'", TextView.class);
      target.mMessageData = finder.findRequiredViewAsType(source, R.id.tv_message_data, "field 'mMessageData'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mMessageType = null;
      target.mMessageTitle = null;
      target.mMessageContent = null;
      target.mMessageData = null;

      this.target = null;
    }
  }
}
