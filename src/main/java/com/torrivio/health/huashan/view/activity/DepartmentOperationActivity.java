/*
 * Shows a department's doctor queue list. When opened with where_from 1003, it returns the tapped
 * doctor's queue details to the caller. onCreate sets the title and attaches an adapter over
 * queueDoctors, and sendRequest4Data reads the extras and asks the presenter for the data.
 * getQueueDoctors hands out that same list instance, and refreshData then updates the time label
 * and tells the adapter to redraw.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspQueueDoctor;
import com.torrivio.health.huashan.presenter.Impl.DepartmentOperationPresenter;
import com.torrivio.health.huashan.view.IDepartmentOperationView;
import com.torrivio.health.huashan.view.adapter.DepartmentOperationAdapter;

import java.util.ArrayList;

/**
 * Description: 科排班情况
 */

public class DepartmentOperationActivity extends BaseFragmentActivity<IDepartmentOperationView, DepartmentOperationPresenter> implements IDepartmentOperationView {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_department_operation)
    ListView mDepartmentOperation;
    @BindView(R.id.tv_update_time)
    TextView mUpdataTime;
    private DepartmentOperationPresenter presenter;
    private String departmentName;
    private DepartmentOperationAdapter adapter;
    private int whereFrom;
    /**
     * Created with the activity and never replaced, so the reference given to the adapter and the
     * one returned by getQueueDoctors are the same object.
     */
    private ArrayList<RspQueueDoctor> queueDoctors = new ArrayList<>();

    @Override
    protected DepartmentOperationPresenter createPresenter() {
        presenter = new DepartmentOperationPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_operation);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        // The extras are read before the presenter call, so getDepartmentName returns the intent's
        // value from then on; departmentName is null if the extra is missing.
        Intent intent = getIntent();
        if (intent != null) {
            departmentName = intent.getStringExtra("departmentName");
            whereFrom = intent.getIntExtra("where_from", 0);
        }

        presenter.getDepartmentOperation();
    }

    private void initView() {
        mTitle.setText(R.string.qr_department_operation_title);
        adapter = new DepartmentOperationAdapter(this, queueDoctors);
        mDepartmentOperation.setAdapter(adapter);
    }

    @OnClick(R.id.tv_title_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * 来源为1003时,点击医生返回其排队信息并关闭页面
     */
    @OnItemClick(R.id.lv_department_operation)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps from any other source are ignored. Here position indexes queueDoctors directly, and
        // setResult uses code 1 with extras doctorName, currentNum (taken from queueNownum) and
        // queueId.
        if (whereFrom == 1003) {
            RspQueueDoctor doctor = queueDoctors.get(position);
            Intent intent = new Intent();
            intent.putExtra("doctorName", doctor.doctorName);
            intent.putExtra("currentNum", doctor.queueNownum);
            intent.putExtra("queueId", doctor.queueId);
            setResult(1, intent);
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
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public String getDepartmentName() {
        return departmentName;
    }

    @Override
    public ArrayList<RspQueueDoctor> getQueueDoctors() {
        // Returns the live list, not a copy, so changes made through it appear after refreshData.
        return queueDoctors;
    }

    @Override
    public void refreshData() {
        // The update time comes from the first doctor's updateDate; with an empty list the label
        // keeps its previous text.
        if (queueDoctors.size() > 0) {
            mUpdataTime.setText(getString(R.string.qr_remind_update_time, queueDoctors.get(0).updateDate));
        }

        // Skipped if initView has not run yet. The ListView shows rl_empty in place of rows
        // whenever the adapter reports no items.
        if (adapter != null) {
            mDepartmentOperation.setEmptyView(findViewById(R.id.rl_empty));
            adapter.notifyDataSetChanged();
        }
    }
}
