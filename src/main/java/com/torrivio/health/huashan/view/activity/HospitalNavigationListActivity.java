/*
 * Lists hospital navigation entries and opens the chosen one in HospitalNavigationActivity.
 * initView wraps hospNewsList in the adapter. The request starts from sendRequest4Data, which
 * stores the categoryId extra and then asks the presenter for data. The
 * IHospitalNavigationListView methods expose this state: getCategoryId and getHospNewsList return
 * it, refreshData tells the adapter to redraw after the list has changed, and showLoading and
 * closeLoading drive the progress dialog.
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
import com.torrivio.health.huashan.bean.HospNewsRsp;
import com.torrivio.health.huashan.presenter.Impl.HospitalNavigationListPresenter;
import com.torrivio.health.huashan.view.IHospitalNavigationListView;
import com.torrivio.health.huashan.view.adapter.HospitalNavigationListAdapter;

import java.util.ArrayList;

/**
 * 医院楼层导航
 */

public class HospitalNavigationListActivity extends BaseFragmentActivity<IHospitalNavigationListView, HospitalNavigationListPresenter>
        implements IHospitalNavigationListView{


    @BindView(R.id.tv_title_left) TextView mTitleLeft;
    @BindView(R.id.tv_title) TextView mTitle;
    @BindView(R.id.lv_hospital_navigation) ListView mNavigation;

    private HospitalNavigationListPresenter presenter;
    private HospitalNavigationListAdapter adapter;
    /**
     * Created with the activity and handed to the adapter in initView, so entries added to this
     * same list object show up after refreshData.
     */
    private ArrayList<HospNewsRsp> hospNewsList = new ArrayList<>();
    private String categoryId;

    @Override
    protected HospitalNavigationListPresenter createPresenter() {
        presenter = new HospitalNavigationListPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_navigation_list);
        ButterKnife.bind(this);
        initView();
    }


    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        if (getIntent() != null) {
            categoryId = getIntent().getStringExtra("categoryId");
        }
        presenter.getHospitalNavigation();
    }

    private void initView() {
        mTitle.setText("楼层导航");
        adapter = new HospitalNavigationListAdapter(this, hospNewsList);
        mNavigation.setAdapter(adapter);
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @OnItemClick(R.id.lv_hospital_navigation)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, HospitalNavigationActivity.class);
        intent.putExtra("where_from", 200401);
        intent.putExtra("title",hospNewsList.get(position).title);
        intent.putExtra("content",hospNewsList.get(position).content);
        startActivity(intent);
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
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public ArrayList<HospNewsRsp> getHospNewsList() {
        return hospNewsList;
    }

    @Override
    public void refreshData() {
        // The null check covers calls made before initView has created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
