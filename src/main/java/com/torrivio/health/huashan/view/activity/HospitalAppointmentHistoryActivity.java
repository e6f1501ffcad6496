/*
 * Lists the user's appointment and registration history. Tapping a row's description opens
 * AppointmentRegisterDesActivity for that entry. sendRequest4Data asks the presenter for the
 * records. The presenter fills the shared historyList and then calls refreshData, which attaches
 * the empty-state view and redraws the adapter. The click handler reads entries by position from
 * that same list.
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
import com.torrivio.health.huashan.bean.RspAppointHistory;
import com.torrivio.health.huashan.presenter.Impl.HospitalAppointmentHistoryPresenter;
import com.torrivio.health.huashan.view.IHospitalAppointmentHistoryView;
import com.torrivio.health.huashan.view.adapter.AppointmentRegisterHistoryAdapter;

import java.util.ArrayList;

/**
 * 预约挂号历史界面
 */
public class HospitalAppointmentHistoryActivity extends BaseFragmentActivity<IHospitalAppointmentHistoryView, HospitalAppointmentHistoryPresenter> implements IHospitalAppointmentHistoryView {


    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.lv_appointment_register_history)
    ListView mAppointmentRegisterHistory;

    /**
     * Assigned in createPresenter and used by sendRequest4Data.
     */
    private HospitalAppointmentHistoryPresenter presenter;
    private AppointmentRegisterHistoryAdapter adapter;
    /**
     * Shared with the adapter and the presenter, so it must be updated in place rather than
     * replaced.
     */
    private ArrayList<RspAppointHistory> historyList = new ArrayList<>();

    @Override
    protected HospitalAppointmentHistoryPresenter createPresenter() {
        presenter = new HospitalAppointmentHistoryPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_appointment_register_history);
        // Must follow setContentView so that the bound views exist.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        presenter.getAppointmentAndRegisterList();
    }

    private void initViews() {
        mTitle.setText(R.string.uc_my_appointment_register);

        adapter = new AppointmentRegisterHistoryAdapter(this, historyList);
        mAppointmentRegisterHistory.setAdapter(adapter);

        adapter.setOnClickDesListener(new AppointmentRegisterHistoryAdapter.OnClickDesListener() {
            @Override
            public void onClickDes(int position) {
                Intent intent = new Intent(HospitalAppointmentHistoryActivity.this, AppointmentRegisterDesActivity.class);
                // position indexes historyList directly; this matches the rows only because the
                // adapter displays this same list.
                intent.putExtra("sub_id", historyList.get(position).subscriptionId);
                intent.putExtra("sub_status", historyList.get(position).regStatus);
                intent.putExtra("registerId", historyList.get(position).registerId);
                // where_from is always sent with the fixed value 100104 from this screen.
                intent.putExtra("where_from", 100104);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                // The title bar's back view closes the screen.
                finish();
                break;
            default:
                break;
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
    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    @Override
    public ArrayList<RspAppointHistory> getHistoryList() {
        // The presenter writes fetched records into this live list.
        return historyList;
    }

    @Override
    public void refreshData() {
        if (null != adapter) {
            // The empty view is attached only on refresh, so an empty list with no response yet
            // does not show the empty state. Once data arrives with no records, the ListView shows
            // rl_empty.
            mAppointmentRegisterHistory.setEmptyView(
                    findViewById(R.id.rl_empty));
            adapter.notifyDataSetChanged();
        }
    }
}
