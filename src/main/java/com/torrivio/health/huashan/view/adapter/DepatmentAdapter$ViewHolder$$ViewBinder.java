/*
 * Binds the eleven views of a department row to the holder's fields. bind returns an InnerUnbinder
 * whose constructor resolves each id against source, casts it to the field's type and stores it.
 * unbind sets every field, then target, to null. ButterKnife.bind in the holder's constructor
 * reaches this binder by its class name.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class DepatmentAdapter$ViewHolder$$ViewBinder<T extends com.torrivio.health.huashan.view.adapter.DepatmentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.adapter.DepatmentAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Lookups run in field order. The first missing id or mismatched type stops binding with an
     * error quoting that field's text, so the ids and declared types must match the row layout:
     * ImageButton for the two buttons, LinearLayout for partmentSource, and the rest as listed.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.departmentIndex = finder.findRequiredViewAsType(source, R.id.department_index, "field 'departmentIndex'", TextView.class);
      target.departmentIcon = finder.findRequiredViewAsType(source, R.id.department_icon, "field 'departmentIcon'", ImageView.class);
      target.departmentName = finder.findRequiredViewAsType(source, R.id.department_name, "field 'departmentName'", TextView.class);
      target.departmentAddIcon = finder.findRequiredViewAsType(source, R.id.department_add_icon, "field 'departmentAddIcon'", ImageView.class);
      target.departmentAddress = finder.findRequiredViewAsType(source, R.id.department_address, "field 'departmentAddress'", TextView.class);
      target.departmentYuyue = finder.findRequiredViewAsType(source, R.id.department_yuyue, "field 'departmentYuyue'", ImageButton.class);
      target.departmentSourceLeft = finder.findRequiredViewAsType(source, R.id.department_source_left, "field 'departmentSourceLeft'", TextView.class);
      target.partmentSource = finder.findRequiredViewAsType(source, R.id.partment_source, "field 'partmentSource'", LinearLayout.class);
      target.departmentTotalSource = finder.findRequiredViewAsType(source, R.id.department_total_source, "field 'departmentTotalSource'", TextView.class);
      target.departmentGuahao = finder.findRequiredViewAsType(source, R.id.department_guahao, "field 'departmentGuahao'", ImageButton.class);
      target.departmenthasSource = finder.findRequiredViewAsType(source, R.id.department_has_source, "field 'departmenthasSource'", TextView.class);
    }

    @Override
    public void unbind() {
      // A second unbind throws because target is cleared at the end of the first. Once unbound,
      // the holder's view fields are null and must not be used.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.departmentIndex = null;
      target.departmentIcon = null;
      target.departmentName = null;
      target.departmentAddIcon = null;
      target.departmentAddress = null;
      target.departmentYuyue = null;
      target.departmentSourceLeft = null;
      target.partmentSource = null;
      target.departmentTotalSource = null;
      target.departmentGuahao = null;
      target.departmenthasSource = null;

      target = null;
    }
  }
}
