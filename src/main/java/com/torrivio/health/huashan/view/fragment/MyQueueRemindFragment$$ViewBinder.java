/*
 * Connects MyQueueRemindFragment to its layout. bind finds the required reminder list, empty-title
 * text and add button in source, and stores each in its field on the fragment. It also routes
 * button clicks to the fragment's onClick. The returned InnerUnbinder keeps only the button view,
 * because that is the one view given a listener here and unbind must remove it.
 */
package com.torrivio.health.huashan.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class MyQueueRemindFragment$$ViewBinder<T extends com.torrivio.health.huashan.view.fragment.MyQueueRemindFragment> implements ViewBinder<T> {
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.fragment.MyQueueRemindFragment> implements Unbinder {
    protected T target;

    private View addRemindView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType both finds the view and casts it to the given class. These two
      // views only become fields and get no listener.
      target.mQueueRemind = finder.findRequiredViewAsType(source, R.id.lv_queue_remind, "field 'mQueueRemind'", ListView.class);
      target.mEmptyTitle = finder.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mEmptyTitle'", TextView.class);
      // The button serves both as a field and as a click source, so it is looked up once and cast
      // separately.
      View view = finder.findRequiredView(source, R.id.btn_add_remind, "field 'mAddRemind' and method 'onClick'");
      target.mAddRemind = finder.castView(view, R.id.btn_add_remind, "field 'mAddRemind'");
      addRemindView = view;
      // DebouncingOnClickListener ignores rapid repeat clicks before handing one to doClick, which
      // passes the view to the fragment's onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }

    public void unbind() {
      // Once target is nulled, a repeated unbind throws instead of touching cleared fields.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target.mQueueRemind = null;
      this.target.mEmptyTitle = null;
      this.target.mAddRemind = null;

      addRemindView.setOnClickListener(null);
      addRemindView = null;

      this.target = null;
    }
  }
}
