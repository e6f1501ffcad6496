/*
 * Binds the message center screen's title-left text view, title text view and message list view
 * onto the activity's fields, and routes debounced clicks on the title-left view to the activity's
 * onClick. bind only builds an InnerUnbinder, whose constructor does every lookup. unbind clears
 * those fields and the click listener, and can run only once.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class MessageCenterActivity$$ViewBinder<T extends com.torrivio.health.huashan.view.activity.MessageCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.activity.MessageCenterActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener; the target field alone is a TextView reference
     * that gets nulled.
     */
    private View titleLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails when the id is absent from the source; the description string
      // names the field and method in that error.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mMessageList = finder.findRequiredViewAsType(source, R.id.lv_message_center, "field 'mMessageList'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind nulls target at the end, so a second call lands here and throws instead of touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mMessageList = null;

      titleLeftView.setOnClickListener(null);
      titleLeftView = null;

      this.target = null;
    }
  }
}
