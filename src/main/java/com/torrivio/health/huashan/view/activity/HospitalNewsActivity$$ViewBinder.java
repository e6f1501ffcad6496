/*
 * Binds HospitalNewsActivity's views when the activity is bound. bind creates an InnerUnbinder
 * whose constructor does the work: it looks up the back button, the title and the news list by id,
 * stores each in the activity's field, and attaches listeners that forward clicks and item taps to
 * the activity's onClick and onItemClick. The InnerUnbinder keeps its own references to the two
 * views that carry listeners. unbind clears the fields, detaches both listeners and nulls target,
 * so calling it a second time throws IllegalStateException.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HospitalNewsActivity$$ViewBinder<T extends HospitalNewsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HospitalNewsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener: unbind nulls target.mTitleLeft before it
     * detaches the listeners.
     */
    private View titleLeftView;

    private View newsListView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      titleLeftView = view;
      // The Butter Knife debouncing listener filters rapid repeat taps before calling doClick, so
      // a double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.lv_hospital_news, "field 'mNews' and method 'onItemClick'");
      target.mNews = finder.castView(view, R.id.lv_hospital_news, "field 'mNews'");
      newsListView = view;
      ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          target.onItemClick(parent, itemView, position, id);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mNews = null;

      titleLeftView.setOnClickListener(null);
      titleLeftView = null;
      ((AdapterView<?>) newsListView).setOnItemClickListener(null);
      newsListView = null;

      this.target = null;
    }
  }
}
