/*
 * Lets the user confirm or pick a patient before opening the pay-record screen. sendRequest4Data
 * asks the presenter for a default patient, and refreshPatient stores and shows one. Tapping the
 * select icon opens CommonPatientActivity for a result, and onActivityResult copies the returned
 * name, ID and card into a new RspDefaultPatient. showPatientInfo fills the name and card views,
 * and the check button opens PhonePayActivity with the current patient only when both views hold
 * text.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import valleza.utils.StringUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspDefaultPatient;
import com.torrivio.health.huashan.bean.RspPatientDetailsInfo;
import com.torrivio.health.huashan.presenter.Impl.PhonePayPatientPresenter;
import com.torrivio.health.huashan.view.IPhonePayPatientView;

/**
 * 手机缴费_选择就诊人界面
 */

public class PhonePayPatientActivity extends BaseFragmentActivity<IPhonePayPatientView, PhonePayPatientPresenter>
        implements IPhonePayPatientView
{
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_name_content)
    TextView mPatientName;
    @BindView(R.id.tv_patient_card_content)
    TextView mPatientCard;


    /**
     * Set by refreshPatient and replaced by a patient picked in onActivityResult; this is the
     * object goToPhonePay forwards as "DefaultPatient".
     */
    private RspDefaultPatient defaultPatient;
    /**
     * The last patient returned by CommonPatientActivity; it is read only within onActivityResult.
     */
    private RspPatientDetailsInfo patientDetails;

    private PhonePayPatientPresenter presenter;

    @Override
    protected PhonePayPatientPresenter createPresenter()
    {
        presenter = new PhonePayPatientPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_pay_patient);
        ButterKnife.bind(this);
        initView();
    }

    //初始化view信息
    private void initView()
    {
        // Only the title is set here; the patient views stay empty until a patient arrives.
        mTitle.setText(R.string.fp_patient_payment);
    }

    @Override
    public void sendRequest4Data()
    {
        super.sendRequest4Data();

        presenter.getDefaultPatient();
    }

    @OnClick({R.id.tv_title_left, R.id.iv_patient_select, R.id.btn_check_phone_pay})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.iv_patient_select:
                // Request code 1 is the case onActivityResult handles; the two extras are passed
                // as given.
                Intent intent = new Intent(PhonePayPatientActivity.this, CommonPatientActivity.class);

                intent.putExtra("bindChannel", "5");
                intent.putExtra("where_from", 10010101);
                startActivityForResult(intent, 1);

               break;
            //查询缴费记录按钮
            case R.id.btn_check_phone_pay:

                goToPhonePay();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A missing result intent is ignored whatever the result code, and resultCode is never
        // checked.
        if (data == null)
        {
            return;
        }

        switch (requestCode)
        {
            case 1:
                // The name, ID number and card are copied field by field, so PhonePayActivity
                // receives an RspDefaultPatient on both paths.
                patientDetails = data.getParcelableExtra("patientDetailsInfo");
                showPatientInfo(patientDetails.realName, patientDetails.patientCard);
                // 缴费页面查询选中的就诊人
                defaultPatient = new RspDefaultPatient();
                defaultPatient.realName = patientDetails.realName;
                defaultPatient.idCard = patientDetails.idCard;
                defaultPatient.patientCard = patientDetails.patientCard;
                break;

            default:
                break;
        }
    }

    private void goToPhonePay()
    {
        // The check reads the displayed text rather than defaultPatient, so any patient shown by
        // showPatientInfo passes it.
        if (TextUtils.isEmpty(mPatientName.getText().toString()) || TextUtils.isEmpty(mPatientCard.getText().toString()))
        {
            showToast(getString(R.string.name_patient_card_empty));
            return;
        }

        Intent intentPay = new Intent(PhonePayPatientActivity.this, PhonePayActivity.class);
        // PhonePayActivity.sendRequest4Data reads this back under the same key.
        intentPay.putExtra("DefaultPatient", defaultPatient);
        startActivity(intentPay);
    }

    @Override
    public void showLoading()
    {
        showLoadingProgressDialog();
    }

    @Override
    public void closeLoading()
    {
        closeLoadingProgressDialog();
    }

    @Override
    public void showToast(String msg)
    {
        ToastUtils.showShort(msg);
    }

    @Override
    public void refreshPatient(RspDefaultPatient defaultPatient)
    {
        this.defaultPatient = defaultPatient;
        showPatientInfo(defaultPatient.realName, defaultPatient.patientCard);
    }

    /**
     * @Description:共用 显示就诊人信息
     */
    private void showPatientInfo(String name, String patientCard)
    {
        mPatientName.setText(name);
        // A card of exactly 18 characters goes through hideMiddleString with 4 and 4, and other
        // lengths show unchanged, so an empty card stays empty and goToPhonePay rejects it.
        mPatientCard.setText(patientCard.length() == 18 ? StringUtils.hideMiddleString(patientCard, 4, 4) : patientCard);
    }

}
