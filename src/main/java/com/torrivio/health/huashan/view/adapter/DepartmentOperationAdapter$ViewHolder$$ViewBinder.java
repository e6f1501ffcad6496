/*
 * Wires the holder's views for one operation row. bind builds an InnerUnbinder whose constructor
 * looks up each view by resource id in source and stores it in the matching holder field; unbind
 * later sets those fields to null. ButterKnife.bind, called from the holder's constructor, finds
 * this binder by its class name, so the name must track the holder.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class DepartmentOperationAdapter$ViewHolder$$ViewBinder<T extends com.torrivio.health.huashan.view.adapter.DepartmentOperationAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.adapter.DepartmentOperationAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each required lookup fails with an error quoting the given field text if the id is missing
     * from the layout or the view has another type. viewLine needs no cast because its field is a
     * plain View.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mOperationName = finder.findRequiredViewAsType(source, R.id.tv_operation_name, "field 'mOperationName'", TextView.class);
      target.mOperationData = finder.findRequiredViewAsType(source, R.id.tv_operation_data, "field 'mOperationData'", TextView.class);
      target.mOperationCurrentNumber = finder.findRequiredViewAsType(source, R.id.tv_operation_current_number, "field 'mOperationCurrentNumber'", TextView.class);
      target.mOperationNumber = finder.findRequiredViewAsType(source, R.id.tv_operation_number, "field 'mOperationNumber'", TextView.class);
      target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mOperationName = null;
      target.mOperationData = null;
      target.mOperationCurrentNumber = null;
      target.mOperationNumber = null;
      target.viewLine = null;

      target = null;
    }
  }
}
