/*
 * Shows the card prepayment screen for a patient whose name, card number and amount arrive as
 * intent extras, and lets the user fill the recharge field from preset buttons. onCreate binds the
 * views with ButterKnife and reads the extras, then showPatientInfo writes them to the bound
 * fields; binding has to come first because showPatientInfo uses those fields. onClick handles the
 * back control and the presets.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import valleza.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.presenter.Impl.ICCardPayPresenter;
import com.torrivio.health.huashan.view.IICCardPayView;
import com.torrivio.health.huashan.view.widget.CircleImage;

public class ICCardPayActivity extends BaseFragmentActivity<IICCardPayView,ICCardPayPresenter>implements IICCardPayView{

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_hospital_logo)
    CircleImage mHospitalLogo;
    @BindView(R.id.tv_hospital_name)
    TextView mHospitalName;
    @BindView(R.id.tv_pay_patient_content)
    TextView mPayPatient;
    @BindView(R.id.tv_pay_patient_card)
    TextView mPayPatientCard;
    @BindView(R.id.tv_remain_number_content)
    TextView mRemainNumber;
    @BindView(R.id.et_recharge_number_content)
    EditText mRechargeNumber;

    /**
     * Holds the same instance that createPresenter returns.
     */
    private ICCardPayPresenter presenter;

    private String realName;
    private String patientCard;
    private String money;

    @Override
    protected ICCardPayPresenter createPresenter() {
        presenter=new ICCardPayPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ic_card_pay);
        ButterKnife.bind(this);

        Intent intent=getIntent();
        // With no intent the three strings stay null. showPatientInfo copes with a null money
        // through TextUtils.isEmpty, and TextView shows a null text as empty.
        if (intent!=null){
            realName=intent.getStringExtra("realName");
            patientCard=intent.getStringExtra("patientCard");
            money=intent.getStringExtra("money");
        }

        showPatientInfo();
    }

    private void showPatientInfo() {
        mTitle.setText(getString(R.string.fp_ic_card_prepaid));
        mPayPatient.setText(realName);//就诊人
        mPayPatientCard.setText(patientCard);
        // A null or empty money gives an empty string rather than a formatted one, so the length()
        // calls below always have a string to work on.
        String remindNumber= TextUtils.isEmpty(money)? "" : getString(R.string.icp_remind_number_content,money);
        // The highlight start is 0 when the text has at most one character and 1 otherwise, and
        // the end is the length. For a 6-character text the range is 1 to 6; for an empty text it
        // is 0 to 0.
        mRemainNumber.setText(StringUtils.getHighLightText(remindNumber,getResources().getColor(R.color.high_color),remindNumber.length()<=1 ? 0:1,remindNumber.length()));
    }

    /**
     * The binder also attaches a debouncing listener for each of these five ids that calls this
     * method.
     */
    @OnClick({R.id.tv_title_left,R.id.tv_pay_500,R.id.tv_pay_1000,R.id.tv_pay_3000,R.id.btn_pay})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_pay_500:
                // Each preset replaces the field's text with a string resource. setSelection(3)
                // then puts the cursor at offset 3 of that text, which must be at least three
                // characters long.
                mRechargeNumber.setText(getString(R.string.icp_recharge_number_500));
                mRechargeNumber.setSelection(3);//光标定位
                break;
            case R.id.tv_pay_1000:
                mRechargeNumber.setText(getString(R.string.icp_recharge_number_1000));
                mRechargeNumber.setSelection(3);
                break;
            case R.id.tv_pay_3000:
                mRechargeNumber.setText(getString(R.string.icp_recharge_number_3000));
                mRechargeNumber.setSelection(3);
                break;

            case R.id.tv_title_left:
                // Closes this screen and returns to the previous activity in the task.
                finish();
                break;

            default:break;
        }
    }
}
