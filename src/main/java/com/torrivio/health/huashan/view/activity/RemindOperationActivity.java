/*
 * Collects the details for a new queue reminder and hands them to RemindOperationPresenter on
 * submit. The patient, the department and the doctor are each picked on another screen started for
 * a result, and onActivityResult stores each reply both in fields and in the visible views; the
 * patient number and the advance number are typed in directly. The presenter reads the form
 * through the IRemindOperationView getters, and refreshData closes this form and reopens the queue
 * screen on its second page.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import valleza.utils.AppManager;
import valleza.utils.StringUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspPatientDetailsInfo;
import com.torrivio.health.huashan.presenter.Impl.RemindOperationPresenter;
import com.torrivio.health.huashan.view.IRemindOperationView;

/**
 * description:添加提醒
 */
public class RemindOperationActivity extends BaseFragmentActivity<IRemindOperationView, RemindOperationPresenter>
        implements IRemindOperationView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_patient_name)
    EditText mPatientName;
    @BindView(R.id.et_patient_id_card)
    EditText mPatientIdCard;
    @BindView(R.id.tv_department_name)
    TextView mDepartmentName;
    @BindView(R.id.tv_doctor_name)
    TextView mDoctorName;
    @BindView(R.id.tv_current_number)
    TextView mCurrentNumber;
    @BindView(R.id.tv_you_number)
    EditText mYouNumber;
    @BindView(R.id.et_advance_number)
    EditText mAdvanceNumber;

    /**
     * Assigned in createPresenter; the submit button uses it directly.
     */
    private RemindOperationPresenter presenter;
    /**
     * Chosen patient; null until the first patient reply, which makes getRealName and
     * getPatientCard return empty strings.
     */
    private RspPatientDetailsInfo patientDetailsInfo;
    private String departmentName;
    /**
     * doctorName, currentNum and queueId arrive together in the doctor reply and are cleared
     * together when the department changes.
     */
    private String doctorName;
    private String currentNum;
    private String queueId;

    @Override
    protected RemindOperationPresenter createPresenter() {
        presenter = new RemindOperationPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_operation);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        mTitle.setText(R.string.qr_department_add_operation);
    }


    @OnClick({R.id.tv_title_left, R.id.iv_patient_select_list, R.id.rl_department_name, R.id.rl_doctor_name, R.id
            .btn_submit_remind})
    public void onClick(View view) {
        // Each picker uses its own request code, which onActivityResult uses to tell the replies
        // apart: 1 patient, 2 doctor, 3 department.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;

            case R.id.iv_patient_select_list:
                intent.setClass(this, CommonPatientActivity.class);
                intent.putExtra("where_from", 10010101);
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_department_name:
                intent.setClass(this, HospitalDepartmentActivity.class);
                intent.putExtra("where_from", 1002);
                startActivityForResult(intent, 3);
                break;
            case R.id.rl_doctor_name:
                intent.setClass(this, DepartmentOperationActivity.class);
                intent.putExtra("where_from", 1003);
                // A doctor can only be picked after a department; without one the user sees a
                // toast and no screen is started.
                if (TextUtils.isEmpty(departmentName)) {
                    showToast(getString(R.string.operation_department_empty));
                    return;
                }
                intent.putExtra("departmentName", mDepartmentName.getText().toString());
                startActivityForResult(intent, 2);
                break;
            case R.id.btn_submit_remind:
                // The presenter pulls each value it needs through the getters below.
                presenter.sendAddRemindRequest();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A reply without an intent leaves every field and view unchanged.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    patientDetailsInfo = data.getParcelableExtra("patientDetailsInfo");
                    mPatientName.setText(patientDetailsInfo.realName);
                    // The ID card is shown after passing through StringUtils.hideMiddleString with
                    // 4 and 4, while getPatientCard returns patientCard from the stored object,
                    // not this text.
                    mPatientIdCard.setText(StringUtils.hideMiddleString(patientDetailsInfo.idCard, 4, 4));
                    // Moves the cursor to the end of the filled-in name.
                    mPatientName.setSelection(patientDetailsInfo.realName.length());
                    break;
                case 2:
                    doctorName = data.getStringExtra("doctorName");
                    currentNum = data.getStringExtra("currentNum");
                    queueId = data.getStringExtra("queueId");
                    mDoctorName.setText(doctorName);
                    mCurrentNumber.setText(currentNum);
                    break;
                case 3:
                    String newDepartmentName = data.getStringExtra("departmentName");
                    // Doctor, current number and queue id belong to the old department, so picking
                    // a different one clears them; TextUtils.equals treats two nulls as equal. For
                    // example, changing from department A to B blanks both doctor views, while
                    // picking A again leaves them filled.
                    if (!TextUtils.equals(newDepartmentName, departmentName)) {
                        doctorName = null;
                        currentNum = null;
                        queueId = null;
                        mDoctorName.setText("");
                        mCurrentNumber.setText("");
                    }
                    departmentName = newDepartmentName;
                    mDepartmentName.setText(departmentName);
                    break;
                default:
                    break;
            }
        }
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
    public String getRealName() {
        // Returns an empty string, not null, when no patient has been picked.
        return patientDetailsInfo == null ? "" : patientDetailsInfo.realName;
    }

    @Override
    public String getPatientCard() {
        return patientDetailsInfo == null ? "" : patientDetailsInfo.patientCard;
    }

    @Override
    public String getDepartmentName() {
        // Null before any department is picked; getDoctorName, getQueueNowNum and getQueueId are
        // also null after a department change until a doctor is picked again.
        return departmentName;
    }

    @Override
    public String getDoctorName() {
        return doctorName;
    }

    @Override
    public String getPatientNum() {
        // Read from the input field at the moment the presenter asks, unlike the picked values
        // held in fields.
        return mYouNumber.getText().toString();
    }

    @Override
    public String getQueueNowNum() {
        return currentNum;
    }

    @Override
    public String getAttentionNum() {
        return mAdvanceNumber.getText().toString();
    }

    @Override
    public String getQueueId() {
        return queueId;
    }

    @Override
    public void refreshData() {
        // Any open QueueRemindActivity is closed first, then a new one is started with index 1 so
        // it opens on its second page, and finally this form closes.
        AppManager.getAppManager().finishActivity(QueueRemindActivity.class);
        Intent intent = new Intent(this, QueueRemindActivity.class);
        intent.putExtra("index", 1);
        startActivity(intent);
        finish();
    }
}
