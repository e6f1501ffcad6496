/*
 * Shows the list of medical-guide entries and opens the tapped entry in
 * HospitalNavigationActivity. onCreate inflates the layout, binds the views and builds an adapter
 * over hospNewsList. sendRequest4Data reads the categoryId extra and asks the presenter to load
 * entries. The presenter reaches the activity through the view interface (getCategoryId,
 * getHospNewsList, loading, toast and refreshData). getHospNewsList returns the same list the
 * adapter was built on, so rows appear when that list is filled and refreshData is then called.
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
import com.torrivio.health.huashan.presenter.Impl.HospitalGuiderPresenter;
import com.torrivio.health.huashan.view.IHospitalGuiderView;
import com.torrivio.health.huashan.view.adapter.HospitalGuiderListAdapter;

import java.util.ArrayList;

/**
 * 描述：就医指南内容列表
 */

public class HospitalGuiderActivity extends BaseFragmentActivity<IHospitalGuiderView, HospitalGuiderPresenter>
    implements IHospitalGuiderView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_hospital_guider)
    ListView mNavigation;
    /**
     * Set only in createPresenter, so sendRequest4Data depends on that call having already
     * happened.
     */
    private HospitalGuiderPresenter presenter;
    private String categoryId;    //就医指南大类目的id

    private HospitalGuiderListAdapter adapter;
    /**
     * Created once and never replaced, so the adapter and onItemClick always read the same
     * instance and row positions stay in step.
     */
    private ArrayList<HospNewsRsp> hospNewsList = new ArrayList<>();

    @Override
    protected HospitalGuiderPresenter createPresenter() {
        presenter = new HospitalGuiderPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_guider);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        // categoryId stays null when the extra is missing; it is read before the presenter call so
        // that getCategoryId returns it during that request.
        if (getIntent() != null) {
            categoryId = getIntent().getStringExtra("categoryId");
        }
        presenter.getHospitalGuider();
    }

    private void initView(){
        mTitle.setText("就医指南");
        adapter = new HospitalGuiderListAdapter(this, hospNewsList);
        mNavigation.setAdapter(adapter);
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @OnItemClick(R.id.lv_hospital_guider)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes hospNewsList directly, which matches because the adapter shows
        // that list; the fixed where_from value goes along with the row's title and content.
        Intent goToNavigation = new Intent(HospitalGuiderActivity.this, HospitalNavigationActivity.class);
        goToNavigation.putExtra("where_from", 200501);
        goToNavigation.putExtra("title", hospNewsList.get(position).title);
        goToNavigation.putExtra("content", hospNewsList.get(position).content);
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
    public ArrayList<HospNewsRsp> getHospNewsList() {
        return hospNewsList;
    }

    @Override
    public void refreshData() {
        // adapter is null until initView has run, so a refresh that arrives earlier is ignored.
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }
}
