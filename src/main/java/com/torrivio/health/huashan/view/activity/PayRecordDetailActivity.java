/*
 * Shows a payment-detail list. onCreate inflates the layout and binds the views. initView then
 * sets the title and fills detailList before attaching a PayRecordDetailAdapter over it. The back
 * title view finishes the activity.
 */
package com.torrivio.health.huashan.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.presenter.Impl.PayRecordDetailPresenter;
import com.torrivio.health.huashan.view.IPayRecordDetailView;
import com.torrivio.health.huashan.view.adapter.PayRecordDetailAdapter;

import java.util.ArrayList;

/**
 * Description:缴费记录详情
 *
 */

public class PayRecordDetailActivity extends BaseFragmentActivity<IPayRecordDetailView, PayRecordDetailPresenter> implements IPayRecordDetailView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_pay_record)
    ListView mPayRecord;

    private PayRecordDetailPresenter presenter;
    private ArrayList<String> detailList = new ArrayList<>();

    @Override
    protected PayRecordDetailPresenter createPresenter() {
        // The presenter is kept in a field as well as returned to the base class.
        presenter = new PayRecordDetailPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_record_detail);
        // Binding must come after setContentView so the views exist, and before initView, which
        // uses mTitle and mPayRecord.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitle.setText("我的缴费记录");
        // fills the list with ten empty placeholder entries
        for (int i = 0; i < 10; i++) {
            detailList.add(new String());
        }
        // The adapter is built after the loop, so the ListView starts with the ten entries already
        // present.
        PayRecordDetailAdapter adapter = new PayRecordDetailAdapter(this, detailList);
        mPayRecord.setAdapter(adapter);
    }

    @OnClick(R.id.tv_title_left)
    public void onClick(View view) {
        // The binder attaches this method only to the back title id, so the default branch is not
        // reached through it.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }

}
