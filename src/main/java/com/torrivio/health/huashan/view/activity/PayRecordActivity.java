/*
 * Lists the patient's payment records. onCreate binds the views and attaches a PayRecordAdapter
 * over payRecordList, and sendRequest4Data asks the presenter for the records. The same list
 * object is handed out by getPayRecordList, so records put into it appear once refreshData
 * notifies the adapter. Tapping a record's fee detail opens PayRecordDetailActivity.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspPayRecord;
import com.torrivio.health.huashan.presenter.Impl.PayRecordPresenter;
import com.torrivio.health.huashan.view.IPayRecordView;
import com.torrivio.health.huashan.view.adapter.PayRecordAdapter;

import java.util.ArrayList;

/**
 * Description:缴费记录
 *
 */

public class PayRecordActivity extends BaseFragmentActivity<IPayRecordView, PayRecordPresenter> implements IPayRecordView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_pay_record)
    ListView mPayRecord;

    private PayRecordPresenter presenter;
    private PayRecordAdapter adapter;
    /**
     * This one object is passed to the adapter and returned by getPayRecordList, so both sides
     * work on the same list.
     */
    private ArrayList<RspPayRecord> payRecordList = new ArrayList<>();

    @Override
    protected PayRecordPresenter createPresenter() {
        presenter = new PayRecordPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_record);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        // The base class's version runs first, then the presenter is asked to load the record
        // list.
        presenter.getPayRecorderList();
    }

    private void initView() {
        mTitle.setText(R.string.fp_my_payment_history);
        adapter = new PayRecordAdapter(this, payRecordList);
        mPayRecord.setAdapter(adapter);
        // The fee-detail callback opens PayRecordDetailActivity with a plain intent carrying no
        // extras.
        adapter.setOnClickFeeDetailListener(new PayRecordAdapter.OnClickFeeDetailListener() {
            @Override
            public void onClickFeeDetail(int position) {
                startActivity(new Intent(PayRecordActivity.this,PayRecordDetailActivity.class));
            }
        });
    }

    @OnClick(R.id.tv_title_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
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
    public void refreshData() {
        // The guard skips redrawing if refreshData arrives before initView has created the
        // adapter.
        if (adapter != null) {
            // Setting the empty view lets the ListView show rl_empty in place of the list whenever
            // the adapter reports no records, for example after a load that returned zero entries.
            mPayRecord.setEmptyView(findViewById(R.id.rl_empty));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getPatientId() {
        return "";
    }

    @Override
    public String getRealName() {
        return "";
    }

    @Override
    public ArrayList<RspPayRecord> getPayRecordList() {
        return payRecordList;
    }
}
