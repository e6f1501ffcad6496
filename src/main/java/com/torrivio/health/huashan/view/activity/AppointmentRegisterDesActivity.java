/*
 * Shows the details of one outpatient appointment or one registration and lets the user cancel an
 * appointment or go on to an evaluation screen. sendRequest4Data reads the source page code, the
 * status and the appointment or registration id from the launching intent and asks the presenter
 * for whichever detail those ids call for. The presenter answers through refreshAppointData,
 * refreshRegisterData or refreshState, which fill the text fields. refreshAppointStatus and
 * refreshRegisterStatus map the status string onto the headline, icon, state label and button
 * visibility. Cancelling goes through a confirmation dialog whose positive button calls back into
 * doPositiveClick, which hands the cancellation to the presenter.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import valleza.utils.AppManager;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspAppointHistoryDetails;
import com.torrivio.health.huashan.bean.RspCancelAppointment;
import com.torrivio.health.huashan.bean.RspRegisterDetailInfo;
import com.torrivio.health.huashan.presenter.Impl.AppointmentRegisterDesPresenter;
import com.torrivio.health.huashan.view.IAppointmentRegisterDesView;
import com.torrivio.health.huashan.view.widget.CommonDialogFragment;

/**
 * Description: 预约挂号详情
 */
public class AppointmentRegisterDesActivity extends BaseFragmentActivity<IAppointmentRegisterDesView, AppointmentRegisterDesPresenter> implements IAppointmentRegisterDesView {
    /**
     * These view fields are package-visible so the binder in the same package can assign and later
     * null them; they are valid only between ButterKnife.bind and unbind.
     */
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_appointment_register_type)
    ImageView mImageType;
    @BindView(R.id.tv_appointment_register_type)
    TextView mTextType;
    @BindView(R.id.tv_appointment_register_title)
    TextView mTextTypeTitle;
    @BindView(R.id.tv_appointment_register_des_type)
    TextView mTextTitleType;
    @BindView(R.id.tv_see_doctor_time)
    TextView mTime;
    @BindView(R.id.tv_rec_number_address)
    TextView mRecNumberAddress;
    @BindView(R.id.tv_see_doctor_address)
    TextView mSeeDoctorAddress;
    @BindView(R.id.tv_department_name)
    TextView mDepartmentName;
    @BindView(R.id.tv_department_type)
    TextView mDepartmentType;
    @BindView(R.id.tv_appointment_state)
    TextView mstate;
    @BindView(R.id.tv_patient_name)
    TextView mPatientName;
    @BindView(R.id.tv_register_fee)
    TextView mRegisterFee;
    @BindView(R.id.tv_submit_data)
    TextView mSubmitData;

    /**
     * Of these four buttons, the status methods only ever make mCancel visible; the other three
     * are set to GONE in every branch.
     */
    @BindView(R.id.btn_cancel_appointment)
    Button mCancel;
    @BindView(R.id.btn_promptly_register)
    Button mPromptly;
    @BindView(R.id.btn_go_pay)
    Button mPay;
    @BindView(R.id.btn_go_evaluate)
    Button mEvaluate;

    /**
     * Holds the same instance returned to the base class from createPresenter, so this activity
     * can call the presenter's own request methods directly.
     */
    private AppointmentRegisterDesPresenter presenter;

    //来源页面  100103  门诊预约  100104  我的预约
    private int whereFrom;
    //详情页面初始状态
    private String status;
    //预约详情需要传递的ID
    private String subScriptionId;
    //挂号详情需要传递的ID
    private String registerId;

    /**
     * Both come from whichever detail response arrived last and are forwarded to the evaluation
     * screen; they stay null until a detail response is applied.
     */
    private String idCard;
    private String patientCard;


    @Override
    protected AppointmentRegisterDesPresenter createPresenter() {
        // Assigning the field here as well as returning it keeps the local reference and the base
        // class's presenter the same object.
        presenter = new AppointmentRegisterDesPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks every id up
        // in this layout and fails if any is absent.
        setContentView(R.layout.activity_appointment_register_des);
        ButterKnife.bind(this);
        // refreshTitle needs the bound views and uses whereFrom, subScriptionId and registerId,
        // which sendRequest4Data fills from the intent.
        refreshTitle();

    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        // A missing "where_from" extra yields 0 and missing string extras yield null, so the id
        // checks below then skip both requests.
        Intent intent = getIntent();
        if (intent != null) {
            whereFrom = intent.getIntExtra("where_from", 0);
            subScriptionId = intent.getStringExtra("sub_id");
            status = intent.getStringExtra("sub_status");
            registerId = intent.getStringExtra("registerId");
        }
        // Each request is guarded on its own, so an intent carrying both ids triggers both the
        // appointment and the registration request.
        if (!TextUtils.isEmpty(subScriptionId)) {
            presenter.getAppointmentDetail();
        }
        if (!TextUtils.isEmpty(registerId)) {
            presenter.getRegisterDetail();
        }
    }

    private void refreshTitle() {
        // Only the two known source codes set a title; any other value, including the default 0,
        // leaves the layout's own title text.
        if (whereFrom == 100104){
            mTitle.setText("我的预约");
        }else if (whereFrom == 100103){
            mTitle.setText("门诊预约");
            // The analytics event is sent only for arrivals from the outpatient appointment flow.
            MobclickAgent.onEvent(this,"successful_appointment_page1_show");
        }

        // The appointment id takes precedence: with both ids present the section is labelled as an
        // appointment and the appointment status table is used. The two tables read the same code
        // differently, e.g. "0" is "appointment succeeded" here but "visited" in the registration
        // table.
        if (!TextUtils.isEmpty(subScriptionId)) {
            mTextTitleType.setText("预约信息");
            refreshAppointStatus();
        } else if (!TextUtils.isEmpty(registerId)) {
            mTextTitleType.setText("挂号信息");
            refreshRegisterStatus();
        }
    }



    @OnClick({R.id.btn_cancel_appointment, R.id.tv_title_left,R.id.btn_go_evaluate})
    public void onClick(View view) {
        // The ids handled here are the ones the binder wired to onClick, so a view without a case
        // falls through with no effect.
        switch (view.getId()){
            case R.id.btn_go_evaluate:
                //跳转到评价页面
                Intent intent = new Intent(this,EvaluationDisplayActivity.class);
                // The name is read back from the displayed text, so it is an empty string if no
                // detail has been shown yet, while idCard and patientCard are null in that case.
                intent.putExtra("patientName",mPatientName.getText().toString());
                intent.putExtra("idCard",idCard);
                intent.putExtra("patientCard",patientCard);
                startActivity(intent);
                break;
            case R.id.tv_title_left:
                // The back arrow returns to the page the user came from; for any other source code
                // the arrow does nothing and this screen stays open.
                if (whereFrom == 100104){
                    // The open history screen is finished first, so the new history screen started
                    // next replaces it instead of stacking on top of it.
                    AppManager.getAppManager().finishActivity(HospitalAppointmentHistoryActivity.class);
                    startActivity(new Intent(this, HospitalAppointmentHistoryActivity.class));
                    finish();
                }else if (whereFrom == 100103){
                    startActivity(new Intent(this,MainPagerActivity.class));
                    finish();
                }
                break;
            case R.id.btn_cancel_appointment:
                //跳出确认对话框
                showCancelDialog();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first; the branches below then add the same
        // return navigation as the back arrow.
        super.onBackPressed();
        if (whereFrom == 100104){
            AppManager.getAppManager().finishActivity(HospitalAppointmentHistoryActivity.class);
            startActivity(new Intent(this, HospitalAppointmentHistoryActivity.class));
            finish();
        }else if (whereFrom == 100103){
            startActivity(new Intent(this, MainPagerActivity.class));
            finish();
        }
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
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public String getSubScriptionId() {
        return subScriptionId;
    }

    @Override
    public String getRegisterId() {
        return registerId;
    }

    @Override
    public void refreshRegisterData(RspRegisterDetailInfo data) {
        // Only this method and refreshAppointData set idCard and patientCard, which the evaluate
        // button then forwards.
        idCard = data.idCard;
        patientCard = data.patientCard;
        // The time line is date, week and time separated by spaces, with the time slot inserted
        // only if present: date D, week W, slot empty, time T gives "D W T", while slot Q gives "D
        // W Q T". A null date, week or time is shown as the text "null".
        mTime.setText(data.clinicDate + " " + data.clinicWeek + " "+ (TextUtils.isEmpty(data.clinicTquantum) ? "" : data.clinicTquantum+ " ")+data.clinicTime);

        String numberAddress = data.numberAddr == null ? "" : data.numberAddr;
        mRecNumberAddress.setText(numberAddress);
        String seeDoctorAddress = data.departmentAddress == null ? "" : data.departmentAddress;
        mSeeDoctorAddress.setText(seeDoctorAddress);
        String clinicName = data.departmentName == null ? "" : data.departmentName;
        mDepartmentName.setText(clinicName);
        // The doctor's name is appended only when a clinic type exists: type "A" with name "B"
        // gives "A B", type "A" without a name gives "A", and a null type gives "" even if a name
        // is present.
        String doctorType = data.clinicType == null ? "" : data.clinicType + (TextUtils.isEmpty(data.doctorName) ? "" : " " + data.doctorName);
        mDepartmentType.setText(doctorType);
        String patientName = data.realName == null ? "" : data.realName;
        mPatientName.setText(patientName);
        // The fee gets the yuan suffix only when present, e.g. "12" becomes "12元" and null becomes
        // "".
        String registerFee = data.subDiagnosticfee == null ? "" : data.subDiagnosticfee + "元";
        mRegisterFee.setText(registerFee);
        String submitDate = data.updateDate == null ?"" : data.updateDate;
        mSubmitData.setText(submitDate);
    }

    @Override
    public void refreshAppointData(RspAppointHistoryDetails data) {
        // Same layout rules as refreshRegisterData, but the appointment response names its fields
        // differently, e.g. patientIdCard and registrationAddress instead of idCard and
        // numberAddr.
        idCard = data.patientIdCard;
        patientCard = data.patientCard;
        mTime.setText(data.clinicDate + " " + data.clinicWeek + " "+(TextUtils.isEmpty(data.clinicTquantum) ? "" : data.clinicTquantum+ " ")+ data.clinicTime);
        String numberAddress = data.registrationAddress == null ? "" : data.registrationAddress;
        mRecNumberAddress.setText(numberAddress);
        String seeDoctorAddress = data.departmentAddress == null ? "" : data.departmentAddress;
        mSeeDoctorAddress.setText(seeDoctorAddress);
        String clinicName = data.departmentName == null ? "" : data.departmentName;
        mDepartmentName.setText(clinicName);
        String doctorType = data.clinicType == null ? "" : data.clinicType + (TextUtils.isEmpty(data.doctorName) ? "" : " " + data.doctorName);
        mDepartmentType.setText(doctorType);
        String patientName = data.patientRealName == null ? "" : data.patientRealName;
        mPatientName.setText(patientName);
        String registerFee = data.registrationFee == null ? "" : data.registrationFee + "元";
        mRegisterFee.setText(registerFee);
        String submitDate = data.updateDate == null ?"" : data.updateDate;
        mSubmitData.setText(submitDate);
    }

    @Override
    public void refreshState(RspCancelAppointment data) {
        // The numeric status is turned into the string the status switch expects, e.g. 3 becomes
        // "3", which shows the cancelled state. The appointment table is applied here whether the
        // screen was opened for an appointment or a registration.
        status = data.status + "";
        refreshAppointStatus();

        // Unlike the two detail methods, this one leaves idCard and patientCard as they were, so
        // the evaluate button keeps forwarding the values from the earlier detail response.
        mTime.setText(data.clinicDate + " " + data.clinicWeek + " "+(TextUtils.isEmpty(data.clinicTquantum) ? "" : data.clinicTquantum+ " ")+ data.clinicTime);
        String numberAddress = data.registrationAddress == null ? "" : data.registrationAddress;
        mRecNumberAddress.setText(numberAddress);
        String seeDoctorAddress = data.departmentAddress == null ? "" : data.departmentAddress;
        mSeeDoctorAddress.setText(seeDoctorAddress);
        String clinicName = data.departmentName == null ? "" : data.departmentName;
        mDepartmentName.setText(clinicName);
        String doctorType = data.clinicType == null ? "" : data.clinicType + (TextUtils.isEmpty(data.doctorName) ? "" : " " + data.doctorName);
        mDepartmentType.setText(doctorType);
        String patientName = data.patientRealName == null ? "" : data.patientRealName;
        mPatientName.setText(patientName);
        String registerFee = data.registrationFee == null ? "" : data.registrationFee + "元";
        mRegisterFee.setText(registerFee);
        String submitDate = data.updateDate == null ?"" : data.updateDate;
        mSubmitData.setText(submitDate);
    }

    /**
     * 预约状态：0 预约成功 1 待就诊 2 已就诊 3 已取消 4 已爽约 5 支付失败 6 已挂号 7 待支付 8 支付成功
     **/
    private void refreshAppointStatus() {
        // Any status not listed, such as "9", falls to default and shows the unknown state. Every
        // branch sets all four buttons' visibility, so a status change never leaves a button
        // showing from the previous state.
        switch (status) {
            case "0":
                mTextType.setText("预约成功！");
                mTextTypeTitle.setText("您已成功预约，请准时挂号");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("待挂号");
                // Cancellation is offered only for "0" and "7", the two states in which the
                // appointment is not yet registered or paid.
                mCancel.setVisibility(View.VISIBLE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "1":
                mTextType.setText("待就诊！");
                mTextTypeTitle.setText("挂号当天请完成支付，准时前往医院就诊");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("待就诊");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "2":
                mTextType.setText("就诊成功！");
                mTextTypeTitle.setText("感谢您对我院的支持和信任");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("已就诊");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "3":
                mTextType.setText("取消成功！");
                mTextTypeTitle.setText("您成功取消预约，若有疑问，请联系客服");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("已取消");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "4":
                mTextType.setText("已爽约！");
                mTextTypeTitle.setText("您已爽约，三次爽约将无法再预约");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("已爽约");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "5":
                mTextType.setText("支付失败！");
                mTextTypeTitle.setText("请您再次发起支付，确保支付成功");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("支付失败");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "6":
                mTextType.setText("已挂号！");
                mTextTypeTitle.setText("请尽快完成支付，准时前往医院就诊");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("已挂号");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "7":
                mTextType.setText("待支付！");
                mTextTypeTitle.setText("您已成功预约，15分钟内完成支付，否则自动取消");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("待支付");
                mCancel.setVisibility(View.VISIBLE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "8":
                mTextType.setText("支付成功！");
                mTextTypeTitle.setText("您已成功支付，请准时前往医院就诊");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("待就诊/已支付");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            default:
                mTextType.setText("未知！");
                mTextTypeTitle.setText("您的状态未知，请稍后再试");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("未知");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;

        }
    }
    /**
     * 挂号状态：0 已就诊 1 待支付 2 待就诊 3 已取消 4 退费中 5 支付失败 6 通知失败
     **/
    private void refreshRegisterStatus() {
        // Same layout as the appointment table, but with different codes and the "wait" icon for
        // pending states; mCancel is hidden in every branch, so a registration can never be
        // cancelled from this screen.
        switch (status) {
            case "0":
                mTextType.setText("就诊成功！");
                mTextTypeTitle.setText("感谢您对我院的支持和信任");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("已就诊");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "1":
                mTextType.setText("待支付！");
                mTextTypeTitle.setText("您已成功预约，15分钟内完成支付，否则自动取消");
                mImageType.setImageResource(R.drawable.icon_appointment_register_wait);
                mstate.setText("待支付");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "2":
                mTextType.setText("待就诊！");
                mTextTypeTitle.setText("请准时前往医院就诊");
                mImageType.setImageResource(R.drawable.icon_appointment_register_wait);
                mstate.setText("待就诊");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "4":
                mTextType.setText("退款中！");
                mTextTypeTitle.setText("请耐心等候");
                mImageType.setImageResource(R.drawable.icon_appointment_register_wait);
                mstate.setText("退费中");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "3":
                mTextType.setText("取消成功！");
                mTextTypeTitle.setText("您已成功取消，如有疑问，请联系客服");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("已取消");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "5":
                mTextType.setText("支付失败！");
                mTextTypeTitle.setText("请再次发起支付，确保支付成功");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("支付失败");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "6":
                // Code "6" sets only the icon, state label and buttons, leaving the headline and
                // subtitle with whatever text they already held.
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("通知失败");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            default:
                mTextType.setText("未知！");
                mTextTypeTitle.setText("您的状态未知，请稍后再试");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("未知");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;

        }
    }

    //确认后在 doPositiveClick 中取消预约
    private void showCancelDialog() {
        // Passing this as the callback target routes the dialog's confirm button to
        // doPositiveClick; the last two arguments are the confirm and dismiss labels.
        CommonDialogFragment newInstance = CommonDialogFragment.
                newInstance("您真的要取消这个预约吗？", getString(R.string.appoint_manager_cancel), this, "取消预约", "不取消");
        // The dialog is shown through the support fragment manager under the tag "dialog".
        newInstance.show(getSupportFragmentManager(), "dialog");
    }


    @Override
    public void doPositiveClick() {
        // The base class's handling runs first, and the presenter's cancel action follows only
        // after the user confirms in the dialog.
        super.doPositiveClick();
        presenter.cancelAppointmentAction();
    }
}
