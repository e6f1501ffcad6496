/*
 * Lets the user add a new patient, or edit or delete an existing one, choosing the mode from the
 * where_from extra it was started with. onCreate reads the extras, then updateViewByMode shows
 * either the add button or the edit panel with the fields filled in. Clicks go through onClick to
 * the presenter, which reads what it needs back through the getters. Typed values come from the
 * EditTexts, while patientId, isDefault and bindChannel are the unchanged extras. A touch outside
 * a focused EditText hides the soft keyboard, and go2PatientList simply closes the screen.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import valleza.utils.DialogUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.presenter.Impl.CommonPatientEditPresenter;
import com.torrivio.health.huashan.view.ICommonPatientEditView;

/**
 * Description: 就诊人管理页
 */

public class CommonPatientEditActivity extends BaseFragmentActivity<ICommonPatientEditView,CommonPatientEditPresenter> implements ICommonPatientEditView {

    /** 标题 */
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    /** 就诊人姓名 */
    @BindView(R.id.et_patient_name)
    EditText mPatientName;
    /** 就诊人身份证号码 */
    @BindView(R.id.et_patient_id_card)
    EditText mPatientIdCard;
    /** 就诊人就诊卡号 */
    @BindView(R.id.et_patient_medical_card)
    EditText mPatientMedicalCard;
    /** 就诊人手机号 */
    @BindView(R.id.et_patient_phone)
    EditText mPatientPhone;
    /** 新增就诊人时显示,编辑就诊人时隐藏 */
    @BindView(R.id.btn_add_patient)
    Button mAddPatient;
    /** 编辑就诊人时显示 */
    @BindView(R.id.ll_edit_patient)
    LinearLayout mEditPatientLl;
    /**
     * Add mode makes this row INVISIBLE, so it keeps its space in the layout, while edit mode
     * removes it with GONE.
     */
    @BindView(R.id.ll_online_card)
    LinearLayout mOnLineCardLl;

    /**
     * Set in createPresenter and used by onClick and the delete callback; it is null until
     * createPresenter runs.
     */
    private CommonPatientEditPresenter presenter;
    /**
     * Holds the where_from extra; it is 0 when the extra is missing, which matches neither mode.
     */
    private int whereFrom;
    /**
     * realName through phone only fill in the form in edit mode; the getters return the EditText
     * contents instead, so the presenter sees the user's edits.
     */
    private String realName;
    private String idCard;
    private String patientCard;
    private String phone;
    /**
     * patientId, isDefault and bindChannel are read once from the intent and returned as they are;
     * the strings are null when their extra is absent, and isDefault defaults to false.
     */
    private String patientId;
    private boolean isDefault;
    private String bindChannel;

    @Override
    protected CommonPatientEditPresenter createPresenter() {
        presenter = new CommonPatientEditPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_patient_edit);
        // Binding must follow setContentView, because each required view is looked up in the
        // layout just inflated; updateViewByMode relies on these fields.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            whereFrom = intent.getIntExtra("where_from", 0);
            patientId = intent.getStringExtra("patientId");
            realName = intent.getStringExtra("realName");
            idCard = intent.getStringExtra("idCard");
            patientCard = intent.getStringExtra("patientCard");
            phone = intent.getStringExtra("phone");
            isDefault = intent.getBooleanExtra("isDefault", false);
            bindChannel = intent.getStringExtra("bindChannel");
        }

        // Runs after the extras are read because the layout depends on whereFrom. For example,
        // where_from 10010202 titles the page for editing, hides the add button and the online
        // card row, and fills the four fields from the extras.
        updateViewByMode();
    }

    private void updateViewByMode() {
        // 10010201: 新增就诊人, 10010202: 编辑就诊人
        if (whereFrom == 10010201) {
            mTitle.setText(R.string.cp_new_patient);
            mEditPatientLl.setVisibility(View.GONE); //编辑就诊人隐藏
            mOnLineCardLl.setVisibility(View.INVISIBLE);
            mAddPatient.setVisibility(View.VISIBLE);
        } else if (whereFrom == 10010202) {
            mTitle.setText(R.string.cp_edit_patient);
            mAddPatient.setVisibility(View.GONE);

            mOnLineCardLl.setVisibility(View.GONE);

            //展示编辑信息
            mEditPatientLl.setVisibility(View.VISIBLE);
            mPatientName.setText(realName);
            mPatientIdCard.setText(idCard);
            mPatientMedicalCard.setText(patientCard);
            mPatientPhone.setText(phone);
        }
    }

    //在EditText输入时,点击EditText以外的位置隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is checked, so a drag or lift does not hide the keyboard again; the
        // event is always passed to super, so the touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            //如果不是输入框上的操作事件,则隐藏键盘
            if (isOutsideEditText(v, ev)) {
                // v is not null here, because isOutsideEditText returns false when the focus is
                // null or not an EditText.
                IBinder token = v.getWindowToken();
                hideKeyboard(token);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断焦点为EditText时,触摸位置是否在该EditText外
     */
    private boolean isOutsideEditText(View view, MotionEvent event) {
        boolean isOutside = false;
        if (view != null && (view instanceof EditText)) {
            int[] l = {0, 0};
            // Fills l with the view's left and top edges in window coordinates.
            view.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Raw touch coordinates are compared with strict inequalities, so a touch exactly on
            // an edge counts as outside. For example, an EditText at (100, 200) sized 300 by 80
            // keeps the keyboard for 100 < x < 400 and 200 < y < 280, and a touch at (50, 240)
            // hides it.
            if (!(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom)) {
                isOutside = true;
            }
        }

        return isOutside;
    }

    /**
     * 关闭键盘
     */
    private void hideKeyboard(IBinder token) {
        // A view that is not attached has no window token, and in that case nothing is hidden.
        if (token != null) {
            InputMethodManager inputManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user showed it explicitly.
            inputManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick({
            R.id.tv_title_left, R.id.btn_add_patient, R.id.iv_id_card_ocr,
            R.id.iv_medical_card_ocr, R.id.btn_online_card,
            R.id.btn_del_patient, R.id.btn_save_patient
        })
    public void onClick(View view){
        // Each id here was wired by the binder through a debouncing listener, so fast repeated
        // taps arrive once.
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.btn_add_patient:
                presenter.addPatient();
                break;
            case R.id.btn_online_card:
                // Forwards the bindChannel extra this screen received.
                Intent intent = new Intent(this, OnLinePatientCardActivity.class);
                intent.putExtra("bindChannel", bindChannel);
                startActivity(intent);
                break;
            case R.id.btn_save_patient:
                presenter.savePatient();
                break;
            case R.id.btn_del_patient:
                // Deletion waits for confirmation, and presenter.delPatient runs only from the
                // dialog callback.
                showDeleteDialog();
                break;
            default:break;
        }
    }

    private void showDeleteDialog() {
        DialogUtils.dialogBuilder(this,
                getString(R.string.cp_del_patient),
                getString(R.string.cp_del_patient_message),
                new DialogUtils.DialogCallBack() {
                    @Override
                    public void callBack() {
                        presenter.delPatient();
                    }
                });
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoading() {
        showLoadingProgressDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingProgressDialog();
    }

    @Override
    public String getPatientName() {
        return mPatientName.getText().toString();
    }

    @Override
    public String getIdCard() {
        return mPatientIdCard.getText().toString();
    }

    @Override
    public String getPatientCard() {
        return mPatientMedicalCard.getText().toString();
    }

    @Override
    public String getPhoneNum() {
        return mPatientPhone.getText().toString();
    }

    @Override
    public void go2PatientList() {
        // Finishing returns to whichever screen started this one.
        finish();
    }

    @Override
    public String getPatientId() {
        return patientId;
    }

    @Override
    public boolean getIsDefault() {
        return isDefault;
    }

    @Override
    public String getBindChannel() {
        return bindChannel;
    }
}
