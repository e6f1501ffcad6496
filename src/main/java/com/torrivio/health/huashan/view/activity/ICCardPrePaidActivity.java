/*
 * Lets the user pick a patient and start a card prepayment. The default patient is requested
 * through presenter.getDefaultPatient and shown by refreshData, and a patient picked in
 * CommonPatientActivity comes back through onActivityResult. Both paths land in showPatient, which
 * shows masked values and keeps the raw card number. The pay button calls
 * presenter.sendOneCardPay, and go2ICCardPayActivity then opens ICCardPayActivity with the name,
 * the raw card number and the response message as extras.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.torrivio.health.huashan.bean.RspOneCardPay;
import com.torrivio.health.huashan.bean.RspPatientDetailsInfo;
import com.torrivio.health.huashan.presenter.Impl.ICCardPrePaidPresenter;
import com.torrivio.health.huashan.view.IICCardPrePaidView;

public class ICCardPrePaidActivity extends BaseFragmentActivity<IICCardPrePaidView,ICCardPrePaidPresenter>implements IICCardPrePaidView{

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_patient_name)
    TextView mPatientName;
    @BindView(R.id.tv_patient_idCard_content)
    TextView mPatientIdCard;
    @BindView(R.id.tv_patient_card_content)
    TextView mPatientCard;

    private ICCardPrePaidPresenter presenter;
    /**
     * Holds the unmasked number, because mPatientCard may show a masked one; getPatientCard
     * returns this value, not the view text.
     */
    private String selectedPatientCard;//记录选中的就诊卡号

    @Override
    protected ICCardPrePaidPresenter createPresenter() {
        presenter=new ICCardPrePaidPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ic_card_pre_paid);
        ButterKnife.bind(this);
        initTitle();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        presenter.getDefaultPatient();//获取默认就诊人信息
    }

    private void initTitle() {
        mTitle.setText(getString(R.string.fp_ic_card_prepaid));
    }

    @OnClick({R.id.tv_title_left, R.id.iv_patient_select, R.id.btn_ic_card_pay})
    public void onClick(View view){
        // A single Intent is built for every click, but only the patient-select branch uses it.
        Intent intent=new Intent();
        switch (view.getId()){
            case R.id.iv_patient_select:
                intent.setClass(ICCardPrePaidActivity.this,CommonPatientActivity.class);
                // Both extras are passed unchanged to CommonPatientActivity. Request code 1 is the
                // one onActivityResult matches.
                intent.putExtra("bindChannel", "7");
                intent.putExtra("where_from", 10010101);
                startActivityForResult(intent,1);
                break;
            case R.id.tv_title_left:
                finish();
                break;

            case R.id.btn_ic_card_pay:
                //获取onecard并跳转到一卡通支付界面
                presenter.sendOneCardPay();

                break;



            default:break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data leaves the current patient shown.
        if (data != null){
            switch (requestCode){
                case 1:
                    // The picker's result carries the patient as a parcelable under the key
                    // patientDetailsInfo.
                    RspPatientDetailsInfo patientDetailsInfo=data.getParcelableExtra("patientDetailsInfo");
                    showPatient(patientDetailsInfo.realName,patientDetailsInfo.idCard,patientDetailsInfo.patientCard);
                    break;
                default:break;
            }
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
    public void refreshData(RspDefaultPatient rspDefaultPatient) {
        showPatient(rspDefaultPatient.realName,rspDefaultPatient.idCard,rspDefaultPatient.patientCard);
    }

    //获取姓名
    @Override
    public String getRealName() {
        // Reads the name from the view, so it returns whatever showPatient last displayed, or the
        // layout's own text if no patient has been shown yet.
        return mPatientName.getText().toString();
    }

    //获取就诊卡号
    @Override
    public String getPatientCard() {//此处就诊卡号是要16位还是全是，待定
        return selectedPatientCard;
    }

    @Override
    public void go2ICCardPayActivity(RspOneCardPay rspOneCardPay) {
        // These extra keys match the ones ICCardPayActivity reads in onCreate. money carries
        // rspOneCardPay.message, which that screen formats into its remaining-amount text.
        Intent intent=new Intent(this,ICCardPayActivity.class);
        intent.putExtra("realName",getRealName());
        intent.putExtra("patientCard",getPatientCard());
        intent.putExtra("money",rspOneCardPay.message);
        startActivity(intent);
    }

    private void showPatient(String realName, String idCard,String patientCard) {
        // Stored before the masking below, so later requests use the full number.
        this.selectedPatientCard=patientCard;
        mPatientName.setText(realName);
        // The ID number is always masked, via hideMiddleString with 4 and 4.
        mPatientIdCard.setText(StringUtils.hideMiddleString(idCard,4,4));


        // Only an 18-character card number is masked; any other length is shown as is, so a
        // 10-character number appears in full.
        mPatientCard.setText(patientCard.length()==18 ? StringUtils.hideMiddleString(patientCard,4,4) : patientCard);//隐藏中间的就诊卡号
    }
}
