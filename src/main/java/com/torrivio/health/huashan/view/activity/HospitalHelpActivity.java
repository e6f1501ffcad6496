/*
 * Shows the list of usage-help entries and opens the tapped entry in HospitalNavigationActivity.
 * onCreate inflates the layout, binds the views and builds an adapter over helpList.
 * sendRequest4Data reads the categoryId extra and asks the presenter to load the help entries. The
 * presenter reaches the activity through the view interface. getHospNewsList hands out helpList
 * itself, the list the adapter displays, so new rows show once that list is filled and refreshData
 * notifies the adapter.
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
import com.torrivio.health.huashan.bean.RspHelpInfo;
import com.torrivio.health.huashan.presenter.Impl.HospitalHelpPresenter;
import com.torrivio.health.huashan.view.IHospitalHelpView;
import com.torrivio.health.huashan.view.adapter.HospitalHelpListAdapter;

import java.util.ArrayList;

/**
 * 描述：使用帮助内容
 */

public class HospitalHelpActivity extends BaseFragmentActivity<IHospitalHelpView, HospitalHelpPresenter>
        implements IHospitalHelpView {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_hospital_help)
    ListView mHelp;
    /**
     * Assigned only in createPresenter, so sendRequest4Data needs that call to have run first.
     */
    private HospitalHelpPresenter presenter;
    private String categoryId;

    private HospitalHelpListAdapter adapter;
    /**
     * Never reassigned, so the adapter, getHospNewsList and onItemClick all work on one shared
     * instance.
     */
    private ArrayList<RspHelpInfo> helpList = new ArrayList<>();

    @Override
    protected HospitalHelpPresenter createPresenter() {
        presenter = new HospitalHelpPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_help);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        // categoryId stays null when no such extra was passed; it is read first so that
        // getCategoryId has it while the presenter request runs.
        if (getIntent() != null) {
            categoryId = getIntent().getStringExtra("categoryId");
        }
        presenter.getHospitalHelp();
    }

    private void initView(){
        mTitle.setText("使用帮助");
        adapter = new HospitalHelpListAdapter(this, helpList);
        mHelp.setAdapter(adapter);
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @OnItemClick(R.id.lv_hospital_help)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps straight into helpList, matching the adapter's rows; the title,
        // content and fixed where_from value are passed to the detail screen.
        Intent goToNavigation = new Intent(HospitalHelpActivity.this, HospitalNavigationActivity.class);
        goToNavigation.putExtra("where_from", 200901);
        goToNavigation.putExtra("title", helpList.get(position).title);
        goToNavigation.putExtra("content", helpList.get(position).content);
        startActivity(goToNavigation);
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
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public void showToast(String message){
        ToastUtils.showShort(message);
    }

    @Override
    public ArrayList<RspHelpInfo> getHospNewsList() {
        return helpList;
    }

    @Override
    public void refreshData() {
        // Before initView the adapter does not exist, so an early refresh does nothing.
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }
}
