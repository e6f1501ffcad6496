/*
 * Binds the date text and remaining-count text of a schedule row to the holder's fields by id, and
 * unbind clears them. A second unbind throws IllegalStateException because target is already null.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class DepartmentSelectDataAdapter$ViewHolder$$ViewBinder<T extends com.torrivio.health.huashan.view.adapter.DepartmentSelectDataAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.adapter.DepartmentSelectDataAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Both lookups fail with an error naming the field if the layout lacks the id or holds a view
     * that is not a TextView.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mSelectData = finder.findRequiredViewAsType(source, R.id.tv_select_data, "field 'mSelectData'", TextView.class);
      target.mRemainNumber = finder.findRequiredViewAsType(source, R.id.tv_remain_number, "field 'mRemainNumber'", TextView.class);
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mSelectData = null;
      target.mRemainNumber = null;

      target = null;
    }
  }
}
