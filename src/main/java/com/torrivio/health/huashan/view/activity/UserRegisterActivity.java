/*
 * Shared screen for signing up and for resetting a forgotten password, chosen by the where_from
 * extra. A value of 2 shows the register title and a highlighted service-agreement link; 1 shows
 * the forgot-password title and hides that link. Taps reach the presenter through onClick, either
 * to request a verify code or to check one with a type string that depends on the mode. The view
 * methods supply the raw phone and code text, show loading and toast feedback, run the resend
 * countdown, and open the password screen with phone, code and mode.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import valleza.utils.StringUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.presenter.Impl.UserRegisterPresenter;
import com.torrivio.health.huashan.view.IUserRegisterView;

public class UserRegisterActivity extends BaseFragmentActivity<IUserRegisterView,UserRegisterPresenter> implements IUserRegisterView {

    @Override
    protected UserRegisterPresenter createPresenter() {
        presenter = new UserRegisterPresenter();
        return presenter;
    }
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_phone)
    EditText mPhone;
    @BindView(R.id.et_verify_code)
    EditText mVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView mVerifyCodeTv;
    @BindView(R.id.tv_register_service)
    TextView mRegisterService;

    /**
     * Stays 0 when the extra is missing. In that case no title branch runs, and the verify-code
     * and next-step taps do nothing.
     */
    private int whereFrom;

    /**
     * Set in createPresenter; onClick needs it to be non-null.
     */
    private UserRegisterPresenter presenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if(intent != null){
            whereFrom = intent.getIntExtra("where_from",0);
        }

        updateTitleView();
    }

    private void updateTitleView() {
        if(whereFrom == 2){//由注册页面跳转过来
            mTitle.setText(R.string.register);
            mRegisterService.setVisibility(View.VISIBLE);

            String registerServiceStr = getString(R.string.lr_register_service);
            // Passes start 7 and the full string length as the range to highlight in the bar
            // color.
            mRegisterService.setText(StringUtils.getHighLightText(
                    registerServiceStr,getResources().getColor(R.color.bar_color),7,registerServiceStr.length()));

        }else if(whereFrom == 1){ //忘记密码
            mTitle.setText(R.string.forget_password);
            mRegisterService.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_verify_code, R.id.btn_next_step, R.id.tv_register_service, R.id.tv_title_left})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_title_left:
                // Acts as back in both modes.
                this.finish();

                break;
            case R.id.tv_register_service://注册服务
                startActivity(new Intent(this,UserRegisterProtocolActivity.class));
                break;

            case R.id.tv_verify_code://获取验证码
                if(whereFrom == 2){
                    presenter.getVerifyCode();
                }else if(whereFrom == 1){
                    presenter.getVerifyCodeFromForget();
                }
                break;

            case R.id.btn_next_step:
                // The check type is the reverse of where_from: forgot-password (1) sends "2", and
                // register (2) sends "1".
                if(whereFrom == 1){ //忘记密码
                    presenter.checkVerifyCode("2");
                }else if(whereFrom == 2){
                    presenter.checkVerifyCode("1");
                }
        }
    }

    /**
     * 跳转到密码输入页面
     */
    @Override
    public void go2UserRegisterPsw() {
        // Both texts are read untrimmed, so a value of only spaces passes the empty checks below.
        String phoneNumber = mPhone.getText().toString();
        String verifyCode = mVerifyCode.getText().toString();
        if(TextUtils.isEmpty(phoneNumber)){
            showToast(getString(R.string.phone_empty));
            return;
        }
        if(TextUtils.isEmpty(verifyCode)){
            showToast(getString(R.string.verify_code_empty));
            return;
        }

        Intent intent = new Intent(this, UserRegisterPswActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("verifyCode",verifyCode);
        // Carries the same mode value of 1 or 2 that was read in onCreate.
        intent.putExtra("where_from", whereFrom);
        startActivity(intent);
    }

    @Override
    public void startTimeCount() {
        // Counts 60 seconds in 1-second ticks, showing whole seconds left; for example, 45000 ms
        // remaining shows 45. When it finishes, the button is re-enabled with the resend text.
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Keeps the code button disabled on every tick, so no new request can start while
                // the count runs.
                mVerifyCodeTv.setEnabled(false);
                mVerifyCodeTv.setText(getString(R.string.lr_verify_code_second, millisUntilFinished / 1000 + ""));
            }
            @Override
            public void onFinish() {
                mVerifyCodeTv.setEnabled(true);
                mVerifyCodeTv.setText(R.string.lr_verify_code_again);
            }
        }.start();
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
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public String getPhoneNumber() {
        // Returns the raw text without trimming, the same as getVerifyCode.
        return mPhone.getText().toString();
    }

    @Override
    public String getVerifyCode() {
        return mVerifyCode.getText().toString();
    }

}
