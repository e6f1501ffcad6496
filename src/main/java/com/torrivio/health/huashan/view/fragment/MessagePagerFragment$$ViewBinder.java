/*
 * Wires MessagePagerFragment to its layout. bind finds the required message list in source, stores
 * it in the fragment's mMessageList field and forwards its item clicks to the fragment's
 * onItemClick. The returned InnerUnbinder keeps that view so unbind can clear the field and remove
 * the listener, and unbind may run only once.
 */
package com.torrivio.health.huashan.view.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class MessagePagerFragment$$ViewBinder<T extends com.torrivio.health.huashan.view.fragment.MessagePagerFragment> implements ViewBinder<T> {
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.fragment.MessagePagerFragment> implements Unbinder {
    protected T target;

    private View messageListView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The quoted descriptions name the field and method in ButterKnife's error if the view is
      // missing or is not a ListView. The looked-up view is kept in view so the listener below and
      // the unbinder use the same object.
      target.mMessageList = finder.castView(view = finder.findRequiredView(source, R.id.lv_message_center, "field 'mMessageList' and method 'onItemClick'"), R.id.lv_message_center, "field 'mMessageList'");
      messageListView = view;
      ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          target.onItemClick(parent, itemView, position, id);
        }
      });
    }

    public void unbind() {
      // A second unbind throws, because the first one ends by nulling target.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target.mMessageList = null;

      ((AdapterView<?>) messageListView).setOnItemClickListener(null);
      messageListView = null;

      this.target = null;
    }
  }
}
