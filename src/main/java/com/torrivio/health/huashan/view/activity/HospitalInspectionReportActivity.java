/*
 * Screen where the user picks a report type, enters or selects a patient name and ID, and opens
 * HospitalCheckReportActivity with them. Clicks from the bound views and from the rows of a lazily
 * built report-type popup all land in onClick, which switches on the view id. The report-type
 * label's text doubles as state. The popup marks the row that matches it as selected, and
 * fillPatientInfo compares it with the department string to decide whether a patient picked in
 * CommonPatientActivity fills the ID field. Touches on the two text fields schedule a scroll to
 * the bottom of the form.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspPatientDetailsInfo;
import com.torrivio.health.huashan.presenter.Impl.HospitalInspectionReportPresenter;
import com.torrivio.health.huashan.view.IHospitalInspectionReportView;

/**
 * 医院检验报告
 */

public class HospitalInspectionReportActivity extends BaseFragmentActivity<IHospitalInspectionReportView, HospitalInspectionReportPresenter>
        implements View.OnClickListener, View.OnTouchListener, IHospitalInspectionReportView{


    /**
     * These fields are filled by the generated binder during ButterKnife.bind, so they are null
     * before onCreate reaches that call and after unbinding.
     */
    @BindView(R.id.tv_title_left) TextView mTitleLeft;
    @BindView(R.id.tv_title) TextView mTitle;
    @BindView(R.id.tv_report_type) TextView mReportType;
    @BindView(R.id.et_patient_name) EditText mPatientName;
    @BindView(R.id.et_patient_id) EditText mPatientId;
    @BindView(R.id.scrollView)ScrollView mScrollView;

    private HospitalInspectionReportPresenter presenter;
    /**
     * Created on the first showReportTypePopup call and reused afterwards; the dismiss calls in
     * onClick depend on it, and popup rows only get this activity as listener once the popup has
     * been built.
     */
    private PopupWindow popupWindow;
    private View reportTypeView;
    private RspPatientDetailsInfo patientDetailsInfo;

    @Override
    protected HospitalInspectionReportPresenter createPresenter() {
        presenter = new HospitalInspectionReportPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_inspection_report);
        // Must follow setContentView, since binding looks the ids up in the inflated layout;
        // initView then uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitle.setText(getString(R.string.cr_check_report_title));

        // onTouch returns false, so the fields still get their own touch handling in addition to
        // the scheduled scroll.
        mPatientName.setOnTouchListener(this);
        mPatientId.setOnTouchListener(this);
    }

    @OnClick({R.id.iv_patient_name, R.id.iv_patient_id, R.id.tv_title_left, R.id.tv_report_type, R.id.btn_report})
    @Override
    public void onClick(View v) {
        // Ids from the popup rows reach here because initPopupView registers this activity as
        // their listener; those clicks skip the Butter Knife debouncer.
        switch (v.getId()) {
            case R.id.tv_report_type:
                showReportTypePopup(v);
                break;
            // Choosing the department report keeps any ID already typed, while the hospital and
            // examination choices clear it; for example, after a picked patient filled the card
            // number, switching to the hospital report empties the field and shows the hospital
            // hint.
            case R.id.tv_department_report:
                mReportType.setText(getString(R.string.cr_check_report_department));
                mPatientId.setHint(getString(R.string.cr_check_report_patient_id_hint));
                popupWindow.dismiss();
                break;
            case R.id.tv_hospital_report:
                mReportType.setText(getString(R.string.cr_check_report_hospital));
                mPatientId.setHint(getString(R.string.cr_check_report_hospital_hint));
                mPatientId.setText("");
                popupWindow.dismiss();
                break;
            case R.id.tv_physics_report:
                mReportType.setText(getString(R.string.cr_check_report_examination));
                mPatientId.setHint(getString(R.string.cr_check_report_examination_hint));
                mPatientId.setText("");
                popupWindow.dismiss();
                break;
            case R.id.cancel:
                popupWindow.dismiss();
                break;
            case R.id.iv_patient_name:
                // Request code 1 ties the patient picker's reply to the matching branch in
                // onActivityResult; the two extras are passed through as written.
                Intent intent = new Intent(this, CommonPatientActivity.class);
                intent.putExtra("bindChannel", "4");
                intent.putExtra("where_from", 10010101);
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_patient_id:

                break;
            case R.id.btn_report:
                goToReport();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts on request code 1 whenever an Intent comes back, reading the picked patient from
        // the patientDetailsInfo extra.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    patientDetailsInfo = data.getParcelableExtra("patientDetailsInfo");
                    fillPatientInfo(patientDetailsInfo.realName, patientDetailsInfo.patientCard);
                    break;
            }
        }
    }

    /**
     * The report type is matched by comparing the displayed text with the string resource, so the
     * label and the resource must stay identical. With the department type, the card number goes
     * into the ID field and the caret lands after its last character. With any other type, the ID
     * field is cleared and the caret goes to the end of the name.
     */
    private void fillPatientInfo(String realName, String patientId) {
        mPatientName.setText(realName);
        if (mReportType.getText().toString().equals(getString(R.string.cr_check_report_department))) {
            mPatientId.setText(patientId);
            mPatientId.requestFocus();
            mPatientId.setSelection(patientId.length());
        }else {
            mPatientId.setText("");
            mPatientName.setSelection(realName.length());
        }
    }

    private void showReportTypePopup(View view) {
        // The popup and its content view are built once, filling the whole window and focusable,
        // then shown again on later taps.
        if (popupWindow == null) {
            reportTypeView = View.inflate(this, R.layout.report_type_item, null);
            popupWindow = new PopupWindow(reportTypeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        // Runs on every show so the selected row follows the label's current text.
        initPopupView(reportTypeView);
        //设置动画效果
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A ColorDrawable created without a color draws nothing, so the popup background is
        // transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void initPopupView(View view) {
        TextView departmentReport = (TextView) view.findViewById(R.id.tv_department_report);
        TextView hospitalReport = (TextView) view.findViewById(R.id.tv_hospital_report);
        TextView physicsReport = (TextView) view.findViewById(R.id.tv_physics_report);
        LinearLayout cancel = (LinearLayout) view.findViewById(R.id.cancel);
        String reportType = mReportType.getText().toString();
        // At most one row ends up selected, and none is selected when the label shows none of the
        // three strings.
        departmentReport.setSelected(reportType.equals(getString(R.string.cr_check_report_department)));
        hospitalReport.setSelected(reportType.equals(getString(R.string.cr_check_report_hospital)));
        physicsReport.setSelected(reportType.equals(getString(R.string.cr_check_report_examination)));

        departmentReport.setOnClickListener(this);
        hospitalReport.setOnClickListener(this);
        physicsReport.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private void goToReport() {
        String patientName = mPatientName.getText().toString();
        String patientId = mPatientId.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so a value made of spaces
        // passes this check and is sent as typed.
        if (TextUtils.isEmpty(patientName) || TextUtils.isEmpty(patientId)) {
            ToastUtils.showShort(getString(R.string.name_patient_card_empty));
            return;
        }

        Intent intent = new Intent(this, HospitalCheckReportActivity.class);
        //姓名
        intent.putExtra("patientName", patientName);
        //就诊id
        intent.putExtra("patientId", patientId);
        startActivity(intent);
    }

    /**
     * Returns false so the touch is not consumed and the EditText still focuses and handles it;
     * every touch event, moves included, schedules another scroll.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scrollToBottom();

        return false;
    }

    private void scrollToBottom() {
        // The Handler is created on the UI thread and runs the scroll 300 ms later. ScrollView
        // clamps the offset to its scroll range, so with an 800-pixel viewport over 1200 pixels of
        // content, the requested 800 stops at 400, which is the bottom.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollView.scrollTo(0, mScrollView.getHeight());
            }
        }, 300);
    }
}
