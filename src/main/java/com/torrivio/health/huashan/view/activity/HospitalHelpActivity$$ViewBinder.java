/*
 * Connects HospitalHelpActivity's layout views to its fields and sends their events back into the
 * activity. bind builds an InnerUnbinder, whose constructor finds the back title view, the title
 * text and the help list and stores each on the target. The back view calls target.onClick through
 * a debounced click listener, and list rows call target.onItemClick. unbind may run once after
 * bind: it clears the three fields, detaches both listeners and drops its references.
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

public class HospitalHelpActivity$$ViewBinder<T extends HospitalHelpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HospitalHelpActivity> implements Unbinder {
    protected T target;

    private View viewTitleLeft;

    private View viewHelp;

    /**
     * Each lookup is required, so a layout without one of these ids fails at bind time, and the
     * description string names the field and method involved.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      viewTitleLeft = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.lv_hospital_help, "field 'mHelp' and method 'onItemClick'");
      target.mHelp = finder.castView(view, R.id.lv_hospital_help, "field 'mHelp'");
      viewHelp = view;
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
      // A repeated unbind throws here, because target was set to null on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleLeft = null;
      target.mTitle = null;
      target.mHelp = null;

      // The listeners are removed through the kept view references, since the target's fields are
      // already null at this point.
      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;
      ((AdapterView<?>) viewHelp).setOnItemClickListener(null);
      viewHelp = null;

      this.target = null;
    }
  }
}
