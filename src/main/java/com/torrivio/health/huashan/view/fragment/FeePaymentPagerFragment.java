/*
 * Fee-payment tab: four rows, each of which opens its own activity when tapped. Clicks arrive
 * through one onClick method, which switches on the view id. Unlike the other tabs, it loads no
 * data: initListener and initData are empty, and lazyLoad never calls through to the base class.
 */
package com.torrivio.health.huashan.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragment;
import com.torrivio.health.huashan.presenter.Impl.FeePaymentFragmentPresenter;
import com.torrivio.health.huashan.view.IFeePaymentFragment;
import com.torrivio.health.huashan.view.activity.HospitalCostsActivity;
import com.torrivio.health.huashan.view.activity.ICCardPrePaidActivity;
import com.torrivio.health.huashan.view.activity.PayRecordActivity;
import com.torrivio.health.huashan.view.activity.PhonePayPatientActivity;

public class FeePaymentPagerFragment extends BaseFragment<IFeePaymentFragment, FeePaymentFragmentPresenter> implements IFeePaymentFragment {

    @BindView(R.id.rl_patient_payment)
    RelativeLayout mPatientPayment;

    @BindView(R.id.rl_hospital_cost)
    RelativeLayout mHospitalCost;

    @BindView(R.id.rl_ic_card_prepaid)
    RelativeLayout mIcCardPrepaid;

    @BindView(R.id.rl_my_payment_history)
    RelativeLayout mMyPaymentHistory;

    /**
     * Set in initView and cleared in onDestroyView; it is only read by lazyLoad, which loads
     * nothing either way.
     */
    private boolean viewCreated;
    /**
     * Kept from createPresenter but not used anywhere else in this class.
     */
    private FeePaymentFragmentPresenter presenter4;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.fragment_fee_payment, null);
        viewCreated = true;
        lazyLoad();
        return view;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public FeePaymentFragmentPresenter createPresenter() {
        presenter4 = new FeePaymentFragmentPresenter();
        return presenter4;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }


    /**
     * Does not call super.lazyLoad, so both branches end without starting any base-class loading.
     */
    @Override
    protected void lazyLoad() {
        if (!viewCreated || !isVisible) {
            return;
        }
    }

    /**
     * Each of the four ids starts one activity with an Intent that carries no extras.
     */
    @OnClick({R.id.rl_patient_payment, R.id.rl_hospital_cost, R.id.rl_ic_card_prepaid, R.id.rl_my_payment_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_patient_payment:// 患者缴费
                // 跳转到缴费页面
                startActivity(new Intent(mContext, PhonePayPatientActivity.class));
                break;
            case R.id.rl_hospital_cost:// 院内消费
                startActivity(new Intent(mContext, HospitalCostsActivity.class));
                break;
            case R.id.rl_ic_card_prepaid:// IC卡预充值
                // 跳转到IC卡预充值界面
                startActivity(new Intent(mContext, ICCardPrePaidActivity.class));
                break;
            case R.id.rl_my_payment_history:// 我的缴费历史
                // 跳转到缴费记录页面
                startActivity(new Intent(mContext, PayRecordActivity.class));
                break;
        }
    }

    /**
     * Returns the base class's mContext, the same context used to build every Intent in this
     * class.
     */
    @Override
    public Context getContext() {
        return mContext;
    }
}
