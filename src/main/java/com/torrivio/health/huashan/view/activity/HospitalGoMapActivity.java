/*
 * Shows the hospital's location in a `WebView` by loading a Baidu Maps search for an address. If
 * the intent carries an "address" extra, `onCreate` loads the map at once. Otherwise it asks the
 * presenter for hospital info, and `refreshData` builds the address from that result and loads the
 * same search. The back title only closes the screen.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspHospitalInfo;
import com.torrivio.health.huashan.presenter.Impl.HospitalInfoPresenter;
import com.torrivio.health.huashan.view.IHospitalInfoView;

import java.net.URLEncoder;

/**
 * 功能：如何去我们医院
 */
public class HospitalGoMapActivity extends BaseFragmentActivity<IHospitalInfoView, HospitalInfoPresenter>
        implements IHospitalInfoView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.wv_hospital_local)
    WebView mLocal;

    private HospitalInfoPresenter presenter;
    private Intent intent;
    private String address;

    @Override
    protected HospitalInfoPresenter createPresenter() {
        presenter = new HospitalInfoPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_go_map);
        ButterKnife.bind(this);
        intent = getIntent();
        if (null != intent) {
            address = intent.getStringExtra("address");
        }
        initViews();
    }

    private void initViews() {
        mTitle.setText("医院地图");

        WebSettings webSettings = mLocal.getSettings();
        // DOM storage and JavaScript are switched on before any page loads, so they apply to the
        // first map page.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // With an address from the intent, no presenter request is made.
        if (null != address) {
            loadMap(address);
        } else {
            presenter.getHospitalInfo();
        }
    }

    private void loadMap(String address) {
        String hospitalName = address;
        // Only the `wd` search term varies, and the rest of the query is fixed. The one-argument
        // `URLEncoder.encode` uses the platform default charset to percent-escape the address.
        String url = "http://map.baidu.com/mobile/webapp/place/detail/qt=s&da_src=pcmappg.searchBox.sugg&wd=" +
                URLEncoder.encode(hospitalName) +
                "&c=289&src=0&sug=0&l=12&from=webmap&force=newsample/i=0&showall=1&pos=0&da_ref=mapclk&da_qrtp=41&detail_from=list&vt=map/?fromhash=1";
        mLocal.loadUrl(url);
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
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
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void refreshData(RspHospitalInfo data) {
        // Null parts become empty strings, and the two parts are joined with no separator. For
        // example, "A" plus null searches for "A". If both parts are null, the search term is
        // empty.
        loadMap((data.hospitalAddr == null ? "" : data.hospitalAddr) + (data.hospitalAddr2 == null ? "" : data.hospitalAddr2));
    }

}
