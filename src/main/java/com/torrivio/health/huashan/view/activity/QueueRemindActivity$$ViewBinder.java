/*
 * Connects a QueueRemindActivity to its layout with ButterKnife. bind builds an InnerUnbinder
 * whose constructor looks up each view by id, stores it in the activity's fields and routes clicks
 * on the title's left view to the activity's onClick. unbind reverses this by clearing the fields
 * and the click listener, so it must follow bind and may run only once per binding.
 */
package com.torrivio.health.huashan.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class QueueRemindActivity$$ViewBinder<T extends QueueRemindActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends QueueRemindActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listener; the matching activity field is cleared
     * separately.
     */
    private View titleLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the quoted description if the id is absent from source, so
      // every id here must exist in the layout.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      // DebouncingOnClickListener filters taps that come in quick succession so they do not each
      // reach onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mRemindSelect = finder.findRequiredViewAsType(source, R.id.rg_remind_select, "field 'mRemindSelect'", RadioGroup.class);
      target.mQueueCheck = finder.findRequiredViewAsType(source, R.id.rb_queue_check_title, "field 'mQueueCheck'", RadioButton.class);
      target.mQueueRemind = finder.findRequiredViewAsType(source, R.id.rb_queue_remind_title, "field 'mQueueRemind'", RadioButton.class);
      target.mQueueRemindPager = finder.findRequiredViewAsType(source, R.id.vp_queue_remind_pager, "field 'mQueueRemindPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of this method, so a second unbind on the same binding throws
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mRemindSelect = null;
      target.mQueueCheck = null;
      target.mQueueRemind = null;
      target.mQueueRemindPager = null;

      titleLeftView.setOnClickListener(null);
      titleLeftView = null;

      this.target = null;
    }
  }
}
