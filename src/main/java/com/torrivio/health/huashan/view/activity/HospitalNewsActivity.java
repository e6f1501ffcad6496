/*
 * Shows a list of hospital news and opens a detail screen for the item tapped. The activity owns
 * newsList and passes the same object to the adapter and, through getHospNewsList, to the
 * presenter's side. Whatever fills that list is what the adapter shows, and refreshData redraws
 * it. sendRequest4Data reads the categoryId extra before asking the presenter for news, and the
 * presenter can read that id back through getCategoryId. onCreate binds the views before initView
 * because initView writes to mTitle and mNews.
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
import com.torrivio.health.huashan.presenter.Impl.HospitalNewsPresenter;
import com.torrivio.health.huashan.view.IHospitalNewsView;
import com.torrivio.health.huashan.view.adapter.HospitalNewsListAdapter;

import java.util.ArrayList;

public class HospitalNewsActivity extends BaseFragmentActivity<IHospitalNewsView,HospitalNewsPresenter> implements IHospitalNewsView  {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_hospital_news)
    ListView mNews;

    /**
     * The same instance that createPresenter returns, kept so that sendRequest4Data can call it
     * directly.
     */
    private HospitalNewsPresenter presenter;
    private HospitalNewsListAdapter newsAdapter;
    private String categoryId;
    /**
     * Shared with the adapter and handed out by getHospNewsList. It must be changed in place, not
     * replaced, or the adapter keeps showing the old list.
     */
    private ArrayList<HospNewsRsp> newsList = new ArrayList<>();

    @Override
    protected HospitalNewsPresenter createPresenter() {
        presenter = new HospitalNewsPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_news);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();

        // categoryId stays null when there is no intent or no "categoryId" extra; getCategoryId
        // then returns null.
        if (getIntent() != null) {
            categoryId = getIntent().getStringExtra("categoryId");
        }
        //数据请求
        presenter.getHospitalNews();
    }

    private void initView() {

        mTitle.setText("新闻动态");
        newsAdapter = new HospitalNewsListAdapter(this, newsList);
        mNews.setAdapter(newsAdapter);
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @OnItemClick(R.id.lv_hospital_news)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //医院新闻跳转
        //用于区分不同的导航菜单在一个界面上的不同的展现
        Intent intent = new Intent(this, HospitalNavigationActivity.class);
        intent.putExtra("where_from", 200701);
        // position indexes newsList directly. This matches the adapter rows because no header view
        // is added to mNews.
        intent.putExtra("title", newsList.get(position).title);
        intent.putExtra("content", newsList.get(position).content);
        // The update date travels under the key "data", so the receiving screen must read it under
        // that same key.
        intent.putExtra("data", newsList.get(position).updateDate);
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
        return newsList;
    }

    @Override
    public void refreshData() {
        // The null check skips the redraw if this runs before initView has created the adapter.
        if (newsAdapter != null) {
            newsAdapter.notifyDataSetChanged();
        }
    }
}
