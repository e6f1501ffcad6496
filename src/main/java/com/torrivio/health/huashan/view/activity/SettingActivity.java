/*
 * Shows the account settings screen. After setting the layout and binding views, it fills in the
 * title and the stored phone number, and it routes taps on its rows and buttons through one
 * onClick that switches on the view id. The displayed number comes from the "user_phone"
 * preference, which logout later removes, and the same text is passed on to the phone-change
 * screen. Logout removes the stored login keys, opens the login screen and then calls AppManager
 * with the login class.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valleza.network.framework.MyApplication;
import valleza.utils.AppManager;
import valleza.utils.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.presenter.Impl.SettingPresenter;
import com.torrivio.health.huashan.view.ISettingView;

public class SettingActivity extends BaseFragmentActivity<ISettingView,SettingPresenter> implements ISettingView {
    /**
     * Assigned only in createPresenter, so it is null until that method has run.
     */
    private SettingPresenter presenter;
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.phone_number)
    TextView mPhoneNumber;
    @BindView(R.id.rl_update_phone)
    RelativeLayout mUpdatePhone;
    @BindView(R.id.rl_change_password)
    RelativeLayout mChangePassword;
    @BindView(R.id.rl_about_us)
    RelativeLayout mAboutUs;
    @BindView(R.id.rl_service_terms)
    RelativeLayout mServiceTerms;
    @BindView(R.id.rl_suggest)
    RelativeLayout mSuggest;
    @BindView(R.id.btn_logout)
    Button mLogout;
    @Override
    protected SettingPresenter createPresenter() {
        presenter=new SettingPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must exist before bind looks up its required views, and
        // binding must finish before initViewData writes to mTitle and mPhoneNumber.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initViewData();
    }

    private void initViewData(){
        mTitle.setText(R.string.uc_setting);
        SharedPreferencesUtils preferencesUtils=SharedPreferencesUtils.getInstance(MyApplication.mInstance);
        // A missing key yields "", so the phone row is blank rather than failing.
        String mobile=preferencesUtils.getString("user_phone","");
        mPhoneNumber.setText(mobile);
    }
    @OnClick({R.id.tv_title_left,R.id.rl_change_password,R.id.rl_about_us,R.id.rl_update_phone,
            R.id.rl_service_terms,R.id.rl_suggest,R.id.btn_logout})
    public void onClick(View view){
        // Shared by the cases that open a screen; the back and suggest cases leave it null.
        Intent intent=null;
        switch (view.getId()){
            // The back label closes only this screen and starts nothing.
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_change_password:
                intent=new Intent(this, UpdatePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_update_phone:
                intent=new Intent(this, ChangePhoneActivity.class);
                // Passes the number exactly as shown on screen, which is "" when no phone was
                // stored, rather than reading preferences again.
                intent.putExtra("currentNumber",mPhoneNumber.getText().toString());
                startActivity(intent);
                break;
            case R.id.rl_about_us:
                intent=new Intent(this, AboutTorrivioActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_service_terms:
                intent=new Intent(this, HospitalServiceProtocolActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_suggest:
                break;
            case R.id.btn_logout:
                // The keys are removed and committed before the login screen starts, so the login
                // screen cannot read the old values from preferences.
                clearUserCache();
                //清空缓存

                intent=new Intent(this, UserLoginActivity.class);
                startActivity(intent);
                // Runs only after startActivity, so the login screen has already been requested
                // when AppManager is called.
                AppManager.getAppManager().finishOtherActivity(UserLoginActivity.class);
                break;
        }
    }

    private void clearUserCache() {
       // Removes the customer id, phone, password and state keys in one chain that ends in commit.
       SharedPreferencesUtils.getInstance(MyApplication.mInstance)
                .remove("user_customid")
                .remove("user_phone")
                .remove("user_pass")
               .remove("state_key").commit();


    }
}
