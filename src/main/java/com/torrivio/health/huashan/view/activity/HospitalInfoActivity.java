/*
 * Shows the hospital's profile (logo, name, website, phone, address, transport and summary) and
 * lets the user call the hospital or open the address on a map. sendRequest4Data asks the
 * presenter for the record. refreshData fills the profile views and keeps the joined address in a
 * field for the map screen. Tapping the phone text opens confirmCall's dialog, which requests
 * CALL_PHONE; onRequestPermissionsResult forwards the result to PermissionManager for the handlers
 * marked with request code 2. Tapping the address starts HospitalGoMapActivity with the stored
 * address.
 */
package com.torrivio.health.huashan.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import valleza.utils.DialogUtils;
import valleza.utils.ToastUtils;
import valleza.utils.permission.PermissionDenied;
import valleza.utils.permission.PermissionGranted;
import valleza.utils.permission.PermissionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspHospitalInfo;
import com.torrivio.health.huashan.presenter.Impl.HospitalInfoPresenter;
import com.torrivio.health.huashan.view.IHospitalInfoView;
import com.torrivio.health.huashan.view.widget.NoLineUrlSpan;

/**
 * 医院介绍页面
 */

public class HospitalInfoActivity extends BaseFragmentActivity<IHospitalInfoView,HospitalInfoPresenter>
    implements IHospitalInfoView {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_hospital_logo)
    ImageView mHospitalLogo;
    @BindView(R.id.tv_hospital_name)
    TextView mHospitalName;
    @BindView(R.id.tv_hospital_url_content)
    TextView mHospitalUrl;
    @BindView(R.id.tv_hospital_phone_content)
    TextView mHospitalPhone;
    @BindView(R.id.tv_hospital_address_content)
    TextView mHospitalAddress;
    @BindView(R.id.tv_hospital_transport)
    TextView mHospitalTransport;
    @BindView(R.id.tv_hospital_brief)
    TextView mHospitalBrief;
    private HospitalInfoPresenter presenter;

    /**
     * Holds the joined address from the last refreshData; it is null until data arrives and is
     * passed to the map screen unchanged.
     */
    private String address;

    @Override
    protected HospitalInfoPresenter createPresenter() {
        presenter = new HospitalInfoPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_info);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        presenter.getHospitalInfo();
    }

    private void initView() {
        mTitle.setText(R.string.guider_hospital_info);
    }

    @OnClick({R.id.tv_title_left, R.id.tv_hospital_phone_content, R.id.tv_hospital_address_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_hospital_phone_content:    //拨打电话
                // Uses the number currently shown, which is whatever refreshData last set from
                // response.tel.
                confirmCall(mHospitalPhone.getText().toString());
                break;
            case R.id.tv_hospital_address_content:
                Intent go_map = new Intent(HospitalInfoActivity.this, HospitalGoMapActivity.class);
                go_map.putExtra("address", address);
                startActivity(go_map);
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
    public void refreshData(RspHospitalInfo response) {
        //医院信息
        String hospitalAddr = response.hospitalAddr == null ? "" : response.hospitalAddr.replace("\t", "\n");
        // A null part becomes empty and tabs become line breaks; the two parts are joined with no
        // separator, so "North St\tGate 2" plus a null second part gives "North St", a line break,
        // then "Gate 2".
        String hospitalAddr2 = response.hospitalAddr2 == null ? "" : response.hospitalAddr2.replace("\t", "\n");
        address = hospitalAddr + hospitalAddr2;
        mHospitalName.setText(response.hospitalName);
        String logo = response.hospitalLogo == null ? "" : response.hospitalLogo;
        // A null logo is passed as an empty string instead of null, and default_hospital shows as
        // the placeholder while loading.
        Glide.with(this).load(logo).placeholder(R.drawable.default_hospital).into(mHospitalLogo);
        String website = response.website == null ? "" : response.website;
        SpannableString spannableString = new SpannableString(website);
        NoLineUrlSpan underLineUrlSpan = new NoLineUrlSpan(website);
        // The span covers the whole text, so the full website string is one link; an empty website
        // gets a zero-length span.
        spannableString.setSpan(underLineUrlSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mHospitalUrl.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the span, so the link
        // would not respond.
        mHospitalUrl.setMovementMethod(LinkMovementMethod.getInstance());
        mHospitalAddress.setText(address);
        mHospitalPhone.setText(response.tel);
        // Every space is removed, tabs become line breaks and the ends are trimmed, so "Bus
        // 12\tMetro" becomes "Bus12", a line break, then "Metro".
        String traffic = response.hospitalTraffic == null ? "" : response.hospitalTraffic.replaceAll(" ", "").replaceAll("\t", "\n").trim();    //交通信息
        mHospitalTransport.setText(traffic);
        // Two full-width spaces indent the first line of the summary text.
        mHospitalBrief.setText("　　" + response.hospitalSummary);    //医院简介
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passing the result to PermissionManager is how the request-code-2 handlers below get
        // called.
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionGranted(requestCode = 2)
    public void callPhonePermissionGranted() {
        // The grant is checked again before calling; ACTION_CALL with a tel: URI dials the
        // displayed number straight away, with no further tap on a dial button.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Uri phoneNum = Uri.parse("tel:" + mHospitalPhone.getText().toString());
            Intent intent = new Intent(Intent.ACTION_CALL, phoneNum);
            startActivity(intent);
        }
    }

    @PermissionDenied(requestCode = 2)
    public void callPhonePermissionDenied() {
        // Only shows a notice explaining the refusal; no call is attempted.
        DialogUtils.showDialog(R.string.hi_ad_notice, R.string.hi_ad_call_phone_notice_message, this);
    }

    /**
     * 拨打电话，弹出对话框，告诉用户即将拨打的电话号码
     *
     * @param phoneNumber 调用电话
     */
    private void confirmCall(String phoneNumber) {
        // Permission is requested only after the user confirms; the number is inserted into the
        // message through the string resource's format argument.
        DialogUtils.dialogBuilder(this, getResources().getString(R.string.hi_ad_title), getString(R.string.hi_ad_call_phone_message, phoneNumber), new DialogUtils.DialogCallBack() {
            @Override
            public void callBack() {
                PermissionManager.requestCallPhonePermission(HospitalInfoActivity.this);    //获取打电话权限
            }
        });
    }
}
