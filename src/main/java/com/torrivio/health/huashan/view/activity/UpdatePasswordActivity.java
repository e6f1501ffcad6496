/*
 * Acts as the view side of the password-change screen for UpdatePasswordPresenter. A tap on the
 * submit button is handed to the presenter, and the view interface exposes getters for the three
 * password inputs and callbacks for errors, a loading dialog and a success dialog. Both the back
 * label and the success dialog's listener close the screen.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import valleza.utils.DialogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.presenter.Impl.UpdatePasswordPresenter;
import com.torrivio.health.huashan.view.IUpdatePasswordView;

public class UpdatePasswordActivity extends BaseFragmentActivity<IUpdatePasswordView,UpdatePasswordPresenter> implements IUpdatePasswordView {
    /**
     * Assigned in createPresenter; the submit case in onClick calls it directly, so it relies on
     * createPresenter having already run.
     */
    private UpdatePasswordPresenter presenter;
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_old_password)
    EditText mOldPassword;
    @BindView(R.id.et_password)
    EditText mNewPassword;
    @BindView(R.id.et_password_again)
    EditText mNewPasswordAgain;
    @BindView(R.id.tv_error_msg)
    TextView mErrorMsg;

    @Override
    protected UpdatePasswordPresenter createPresenter() {
        presenter=new UpdatePasswordPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        // Must follow setContentView, because bind looks up required views in this layout, and it
        // must come before initViews writes to mTitle.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){
        mTitle.setText(R.string.up_password_title);
    }

    @OnClick({R.id.tv_title_left,R.id.btn_register_now})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.btn_register_now:
                // Submitting only hands off to the presenter; this class does no checks on the
                // input itself.
                presenter.doResetPassAction();
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // The error label is made visible before its text is set, and nothing in this class hides
        // it again.
        mErrorMsg.setVisibility(View.VISIBLE);
        mErrorMsg.setText(msg);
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
    public String getOldPassword() {
        // Each getter reads the field's current text on every call and returns "" when the field
        // is empty.
        return mOldPassword.getText().toString();
    }

    @Override
    public String getNewPassword() {
        return mNewPassword.getText().toString();
    }

    @Override
    public String getNewPassword2() {
        return mNewPasswordAgain.getText().toString();
    }

    @Override
    public void showDialog() {
        // The listener closes this screen when the dialog invokes it.
        DialogUtils.showDialog(getString(R.string.up_title),
                getString(R.string.up_password_success),
                new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        },this);
    }
}
