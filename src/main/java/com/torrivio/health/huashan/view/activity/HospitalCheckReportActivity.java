/*
 * Shows a patient's list of check reports under a fixed header row and opens a report's detail
 * screen when an entry is tapped. onCreate binds the views and builds the adapter over
 * checkReportList, a list the activity creates and hands out by reference through
 * getCheckReportList. sendRequest4Data reads the patient name and id from the launching intent
 * before asking the presenter for the list, so those getters return null until it has run.
 * refreshData only notifies the adapter, which was built over that same list object.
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
import com.torrivio.health.huashan.bean.RspCheckReportList;
import com.torrivio.health.huashan.presenter.Impl.HospitalCheckReportPresenter;
import com.torrivio.health.huashan.view.IHospitalCheckReportView;
import com.torrivio.health.huashan.view.adapter.CheckReportAdapter;

import java.util.ArrayList;

public class HospitalCheckReportActivity extends BaseFragmentActivity<IHospitalCheckReportView, HospitalCheckReportPresenter> implements IHospitalCheckReportView{

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_report)
    ListView mReport;//报告列表

    private String patientId;
    private String patientName;
    /**
     * Holds the same object that createPresenter returns, so sendRequest4Data can call it
     * directly.
     */
    private HospitalCheckReportPresenter presenter;
    private CheckReportAdapter reportAdapter;
    /**
     * Created with the activity, starts empty and is never reassigned, so the adapter and
     * getCheckReportList share one instance.
     */
    private ArrayList<RspCheckReportList> checkReportList = new ArrayList<>();

    @Override
    protected HospitalCheckReportPresenter createPresenter() {
        presenter = new HospitalCheckReportPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_check_report);
        // Binding must come before initView, which dereferences mTitle and mReport.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        Intent intent = getIntent();
        // With no intent, patientName and patientId stay null.
        if (intent != null){
            patientName = intent.getStringExtra("patientName");
            patientId = intent.getStringExtra("patientId");
        }

        /** 获取检查报告列表 */
        presenter.getCheckReportList();
    }

    private void initView(){
        mTitle.setText(getString(R.string.cr_check_report_title));
        View headerView = View.inflate(this, R.layout.layout_check_report_head, null);
        // The header takes ListView position 0. The adapter's callback below uses its own position
        // directly as an index into checkReportList.
        mReport.addHeaderView(headerView);
        reportAdapter = new CheckReportAdapter(HospitalCheckReportActivity.this, checkReportList);
        mReport.setAdapter(reportAdapter);
        reportAdapter.setOnReportDesListener(new CheckReportAdapter.OnReportDesListener() {
            @Override
            public void onReportDesClick(int position) {
                // The position indexes checkReportList directly, so position 2 opens the third
                // report. patientId comes from this screen's intent, and every other extra comes
                // from the tapped report.
                RspCheckReportList report = getCheckReportList().get(position);
                Intent intent = new Intent(HospitalCheckReportActivity.this, HospitalReportDesActivity.class);
                intent.putExtra("itemName", report.itemName);
                intent.putExtra("patientId", patientId);
                intent.putExtra("type", report.type);
                intent.putExtra("queryId", report.queryId);
                intent.putExtra("name", report.name);
                HospitalCheckReportActivity.this.startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view){
        // Only the back arrow is bound to this method, so the single case finishes the activity.
        switch (view.getId()){
            case R.id.tv_title_left:
                /* 返回 */
                finish();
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
    public void showToast(String toast) {
        ToastUtils.showShort(toast);
    }

    @Override
    public String getPatientName() {
        return patientName;
    }

    @Override
    public String getPatientId() {
        return patientId;
    }

    @Override
    public ArrayList<RspCheckReportList> getCheckReportList() {
        return checkReportList;
    }

    @Override
    public void refreshData() {
        // Skips the notification if it is called before initView has created the adapter.
        if (reportAdapter != null){
            reportAdapter.notifyDataSetChanged();
        }
    }
}
