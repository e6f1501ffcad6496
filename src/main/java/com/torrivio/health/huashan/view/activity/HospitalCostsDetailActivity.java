/*
 * Shows a patient's prepaid, used and remaining hospital deposit and lets the user open the daily
 * charge list. sendRequest4Data copies the name, ID card and hospital number from the launching
 * intent into fields that the getters return, then asks the presenter for the costs. showEmpty
 * stores a flag and reruns initView, which switches between the detail layout and the empty
 * placeholder and refills the patient texts. refreshData writes the three amounts, and the
 * daily-list button forwards the same three patient values as extras.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspHospitalCosts;
import com.torrivio.health.huashan.presenter.Impl.HospitalCostsDetailPresenter;
import com.torrivio.health.huashan.view.IHospitalCostsDetailView;

public class HospitalCostsDetailActivity extends BaseFragmentActivity<IHospitalCostsDetailView
                                                , HospitalCostsDetailPresenter> implements IHospitalCostsDetailView{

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

    @BindView(R.id.tv_costs_prepay_number)
    TextView mCostsPrepayNumber;
    @BindView(R.id.tv_costs_use_number)
    TextView mCostsUseNumber;
    @BindView(R.id.tv_costs_remain_number)
    TextView mCostsRemainNumber;

    @BindView(R.id.ll_patient_cost_detail)
    LinearLayout mPatientCostDetail;//详情布局
    @BindView(R.id.include_hospital_costs_empty)
    View mEmpty;//空数据

    /**
     * Filled from the intent in sendRequest4Data. initView writes whatever these hold when it
     * runs.
     */
    private String patientName,patientIdCard,patientCard;
    private HospitalCostsDetailPresenter presenter;
    /**
     * Starts false, so the first initView shows the detail layout and hides the placeholder.
     */
    private boolean isEmpty = false; // 用于判断是否获取数据
    @Override
    protected HospitalCostsDetailPresenter createPresenter() {
        presenter = new HospitalCostsDetailPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_costs_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        Intent intent = getIntent();
        // With no intent, all three patient fields stay null.
        if (intent != null){
            patientName = intent.getStringExtra("patientName");
            patientIdCard = intent.getStringExtra("patientIdCard");
            patientCard = intent.getStringExtra("patientCard");
        }
        /** 获取住院费用详情 */
        presenter.getHospitalCosts();
    }

    private void initView(){
        mTitle.setText(getString(R.string.fp_hospital_cost));
        // Exactly one of the two layouts is visible after each call.
        if (isEmpty){
            mPatientCostDetail.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
        }else {
            mPatientCostDetail.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
        }
        // Rerun on every showEmpty, so the texts pick up fields set by sendRequest4Data; a null
        // value shows as empty text.
        mPatientName.setText(patientName);
        mPatientIdCard.setText(patientIdCard);
        mPatientCard.setText(patientCard);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }
    @OnClick({R.id.tv_title_left, R.id.btn_check_fee_one_day, R.id.btn_pay_hospital_fee})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_title_left:
                /* 返回 */
                finish();
                break;
            // Only the back arrow and this button have cases, so a click on the pay button falls
            // through the switch without effect.
            case R.id.btn_check_fee_one_day:
                /* 查看每日费用清单 */
                Intent checkCost = new Intent(HospitalCostsDetailActivity.this, ChargeListActivity.class);
                // Uses the same keys this screen received, so ChargeListActivity gets the patient
                // values unchanged.
                checkCost.putExtra("patientName", patientName);
                checkCost.putExtra("patientIdCard", patientIdCard);
                checkCost.putExtra("patientCard", patientCard);
                startActivity(checkCost);
                break;
        }
    }
    @Override
    public void showToast(String toast) {
        ToastUtils.showShort(toast);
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
    public void showEmpty(boolean isEmpty) {
        // Stores the flag and lets initView switch to the empty view.
        this.isEmpty = isEmpty;
        initView();
    }

    @Override
    public String getRealName() {
        return patientName;
    }

    @Override
    public String getIdCard() {
        return patientIdCard;
    }

    @Override
    public String getCard() {
        return patientCard;
    }

    @Override
    public void refreshData(RspHospitalCosts rspHospitalCosts) {
        // Each amount arrives as a string, and the literal text "null" is replaced by "0.0" before
        // formatting with hc_money. For example, a prepayUsed of "null" shows as 0.0, while
        // "1200.5" is passed through as is.
        mCostsPrepayNumber.setText(getString(R.string.hc_money, rspHospitalCosts.prepayAmount.equals("null")?"0.0":rspHospitalCosts.prepayAmount));
        mCostsUseNumber.setText(getString(R.string.hc_money, rspHospitalCosts.prepayUsed.equals("null")?"0.0":rspHospitalCosts.prepayUsed));
        mCostsRemainNumber.setText(getString(R.string.hc_money, rspHospitalCosts.prepayRemain.equals("null")?"0.0":rspHospitalCosts.prepayRemain));
    }
}
