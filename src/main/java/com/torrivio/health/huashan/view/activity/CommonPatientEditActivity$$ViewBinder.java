/*
 * Binds the views of the patient edit screen into CommonPatientEditActivity and sends their clicks
 * to its onClick. ButterKnife calls bind, which builds an InnerUnbinder whose constructor does
 * every lookup at once. The returned Unbinder is the only handle for undoing that work. The seven
 * clickable views are kept in private fields so unbind can detach their listeners, while
 * display-only views are written straight into the activity's fields. Binding must happen after
 * the layout is set, because each lookup requires its view to exist, and unbind may run only once.
 */
package com.torrivio.health.huashan.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.torrivio.health.huashan.R;

public class CommonPatientEditActivity$$ViewBinder<T extends CommonPatientEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Every lookup runs inside this constructor call, so a missing required id fails here rather
    // than on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommonPatientEditActivity> implements Unbinder {
    /**
     * Holds the title-left view only so unbind can clear its listener; the other view fields below
     * follow the same pattern.
     */
    private View viewTitleLeft;

    private View viewAddPatient;

    private View viewIdCardOcr;

    private View viewMedicalCardOcr;

    private View viewOnlineCard;

    private View viewDelPatient;

    private View viewSavePatient;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent, and its message uses the quoted description
      // to name the field and method that needed the view.
      view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
      target.mTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTitleLeft'");
      viewTitleLeft = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession after one has been
      // handled, so a double tap on a button reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views without a click handler are looked up and cast in one step; a view of the wrong type
      // fails here with an error that names the field.
      target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
      target.mPatientName = finder.findRequiredViewAsType(source, R.id.et_patient_name, "field 'mPatientName'", EditText.class);
      target.mPatientIdCard = finder.findRequiredViewAsType(source, R.id.et_patient_id_card, "field 'mPatientIdCard'", EditText.class);
      target.mPatientMedicalCard = finder.findRequiredViewAsType(source, R.id.et_patient_medical_card, "field 'mPatientMedicalCard'", EditText.class);
      target.mPatientPhone = finder.findRequiredViewAsType(source, R.id.et_patient_phone, "field 'mPatientPhone'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_add_patient, "field 'mAddPatient' and method 'onClick'");
      target.mAddPatient = finder.castView(view, R.id.btn_add_patient, "field 'mAddPatient'");
      viewAddPatient = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mEditPatientLl = finder.findRequiredViewAsType(source, R.id.ll_edit_patient, "field 'mEditPatientLl'", LinearLayout.class);
      target.mOnLineCardLl = finder.findRequiredViewAsType(source, R.id.ll_online_card, "field 'mOnLineCardLl'", LinearLayout.class);
      // The two scan icons and the last three buttons get a click listener but no field on the
      // activity, so only the binder holds them.
      view = finder.findRequiredView(source, R.id.iv_id_card_ocr, "method 'onClick'");
      viewIdCardOcr = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_medical_card_ocr, "method 'onClick'");
      viewMedicalCardOcr = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_online_card, "method 'onClick'");
      viewOnlineCard = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_del_patient, "method 'onClick'");
      viewDelPatient = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_save_patient, "method 'onClick'");
      viewSavePatient = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so the owner must call this exactly
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this the activity's view fields are null, and any later code that reads them will
      // throw NullPointerException.
      target.mTitleLeft = null;
      target.mTitle = null;
      target.mPatientName = null;
      target.mPatientIdCard = null;
      target.mPatientMedicalCard = null;
      target.mPatientPhone = null;
      target.mAddPatient = null;
      target.mEditPatientLl = null;
      target.mOnLineCardLl = null;

      // Detaching each listener drops the anonymous class that captures target, so the views no
      // longer hold a path back to the activity.
      viewTitleLeft.setOnClickListener(null);
      viewTitleLeft = null;
      viewAddPatient.setOnClickListener(null);
      viewAddPatient = null;
      viewIdCardOcr.setOnClickListener(null);
      viewIdCardOcr = null;
      viewMedicalCardOcr.setOnClickListener(null);
      viewMedicalCardOcr = null;
      viewOnlineCard.setOnClickListener(null);
      viewOnlineCard = null;
      viewDelPatient.setOnClickListener(null);
      viewDelPatient = null;
      viewSavePatient.setOnClickListener(null);
      viewSavePatient = null;

      // This is cleared last so that a repeated call is caught by the check at the top.
      this.target = null;
    }
  }
}
