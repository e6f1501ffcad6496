/*
 * Final step of either registration or password reset, where the user enters a password twice and
 * the button sends it through the presenter. The mode comes from the "where_from" extra (2 for
 * register, 1 for forgot password). It sets both the title texts and the presenter action the
 * button triggers. The presenter reads the phone number, the verify code and both password fields
 * back through the getters. It reports back through showErrorMsg, showToast, the loading methods
 * and registerSuccess.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.presenter.Impl.UserRegisterPswPresenter;
import com.torrivio.health.huashan.view.IUserRegisterPswView;

public class UserRegisterPswActivity extends BaseFragmentActivity<IUserRegisterPswView,UserRegisterPswPresenter>
                                implements IUserRegisterPswView{

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_password)
    EditText mPassword;
    @BindView(R.id.et_password_again)
    EditText mPasswordAgain;
    @BindView(R.id.tv_error_msg)
    TextView mErrorMsg;
    @BindView(R.id.btn_register_now)
    Button mRegister;

    private UserRegisterPswPresenter presenter;

    /**
     * 0 when the extra is missing. With 0, or any value other than 1 and 2, the layout's default
     * texts stay and the button does nothing.
     */
    private int whereFrom;
    private String phoneNumber,verifyCode;

    @Override
    protected UserRegisterPswPresenter createPresenter() {
        presenter = new UserRegisterPswPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register_psw);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // phoneNumber and verifyCode stay null if their extras are absent.
        if (intent!=null){
            whereFrom = intent.getIntExtra("where_from",0);
            phoneNumber = intent.getStringExtra("phoneNumber");
            verifyCode = intent.getStringExtra("verifyCode");
        }
        // Runs after ButterKnife.bind, since it writes to the bound views.
        updateTitleText();

    }

    private void updateTitleText() {
        if (whereFrom == 2){
            mTitle.setText(R.string.register);
            mRegister.setText(R.string.lr_register_now);
        } else if (whereFrom == 1){
            mTitle.setText(R.string.forget_password);
            mRegister.setText(R.string.fp_finish);
        }
    }

    @OnClick({R.id.tv_title_left,R.id.btn_register_now})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.btn_register_now:
                // Uses the same mode test as updateTitleText, so the button label and its action
                // match.
                if (whereFrom == 2){
                    presenter.doRegister();
                }else if (whereFrom == 1){
                    presenter.doResetPassAction();
                }
                break;
        }
    }

    @Override
    public void showErrorMsg(String error) {
        // The message stays visible once shown; nothing in this class hides it again.
        mErrorMsg.setVisibility(View.VISIBLE);
        mErrorMsg.setText(error);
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
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String getVerifyCode() {
        return verifyCode;
    }

    @Override
    public String getPassword() {
        // Read from the field on each call, so the presenter sees the current text.
        return mPassword.getText().toString();
    }

    @Override
    public String getPasswordAgain() {
        return mPasswordAgain.getText().toString();
    }

    @Override
    public void registerSuccess() {
        // Passes the phone number on to the login screen; this screen is not finished here.
        Intent intent = new Intent(this,UserLoginActivity.class);
        intent.putExtra("phoneNumber",phoneNumber);
        startActivity(intent);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
