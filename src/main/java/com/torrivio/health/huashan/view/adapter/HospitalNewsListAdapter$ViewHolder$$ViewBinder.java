/*
 * Binds the three child views of a hospital news row to a holder's fields and later clears them.
 * bind builds an InnerUnbinder, whose constructor looks up each view by id in source and casts it
 * to its field's type. unbind sets the same fields to null and drops the stored holder, so it can
 * run only once per binding.
 */
package com.torrivio.health.huashan.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class HospitalNewsListAdapter$ViewHolder$$ViewBinder<T extends com.torrivio.health.huashan.view.adapter.HospitalNewsListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.torrivio.health.huashan.view.adapter.HospitalNewsListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: the quoted text names the field in the error reported when the id
      // is missing from source.
      target.mHospitalNewsLogo = finder.findRequiredViewAsType(source, R.id.iv_hospital_news, "field 'mHospitalNewsLogo'", ImageView.class);
      target.mHospitalNewsTitle = finder.findRequiredViewAsType(source, R.id.tv_hospital_news_title, "field 'mHospitalNewsTitle'", TextView.class);
      target.mHospitalNewsData = finder.findRequiredViewAsType(source, R.id.tv_hospital_news_data, "field 'mHospitalNewsData'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHospitalNewsLogo = null;
      target.mHospitalNewsTitle = null;
      target.mHospitalNewsData = null;

      this.target = null;
    }
  }
}
