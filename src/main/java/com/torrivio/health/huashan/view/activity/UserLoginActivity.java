/*
 * Login screen that exposes the phone number and password to its presenter, shows the presenter's
 * loading dialog and error text, and opens the main page on success. A tap on the login button
 * goes to the presenter. The register and forgot-password links both open the register activity,
 * and a where_from extra of 2 or 1 tells the two flows apart. Touching either input shrinks the
 * form panel away and slides the scroll view up by the panel's height. Pressing back while the
 * panel is hidden plays the reverse animation instead of closing the screen.
 */
package com.torrivio.health.huashan.view.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import valleza.network.framework.MyApplication;
import valleza.utils.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.presenter.Impl.UserLoginPresenter;
import com.torrivio.health.huashan.view.IUserLoginView;

public class UserLoginActivity extends BaseFragmentActivity<IUserLoginView, UserLoginPresenter> implements View.OnTouchListener, IUserLoginView {

    private String phoneNumber;
    /**
     * Kept from createPresenter so onClick can call doLogin on the same instance that method
     * returns.
     */
    private UserLoginPresenter presenter;

    @Override
    protected UserLoginPresenter createPresenter() {
        presenter = new UserLoginPresenter();
        return presenter;
    }

    @BindView(R.id.et_phone_number)
    EditText mPhoneNumber;
    @BindView(R.id.et_password)
    EditText mPassword;
    @BindView(R.id.btn_login)
    Button mLogin;
    @BindView(R.id.tv_forgot_password)
    TextView mForgotPassword;
    @BindView(R.id.tv_error_msg)
    TextView mErrorMsg;
    @BindView(R.id.iv_logo)
    ImageView mLogo;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    @BindView(R.id.ll_scroll)
    LinearLayout mLlScroll;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        ButterKnife.bind(this);
        // commit writes the flag synchronously each time this screen is created.
        SharedPreferencesUtils.getInstance(MyApplication.mInstance).putBoolean("user_guider", true).commit();
        // Must follow ButterKnife.bind, which fills the two input fields that the listeners attach
        // to.
        setTouchListeners();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent != null){
            phoneNumber = intent.getStringExtra("phoneNumber");
            // Prefills the phone field when the activity is reused with a new intent, then places
            // the cursor at the end. For example, an 11-digit number puts the cursor at 11; a
            // missing or empty extra puts it at 0.
            mPhoneNumber.setText(phoneNumber);
            mPhoneNumber.setSelection(TextUtils.isEmpty(phoneNumber) ? 0 : phoneNumber.length());
        }
    }

    private void setTouchListeners() {
        mPhoneNumber.setOnTouchListener(this);
        mPassword.setOnTouchListener(this);
    }

    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_forgot_password})
    public void onClick(View v){
        // Created up front, but only the two link cases use it.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.btn_login:
                presenter.doLogin();
                break;
            case R.id.tv_register://注册
                intent.setClass(UserLoginActivity.this, UserRegisterActivity.class);
                // 2 makes the register screen act as sign-up; the 1 below selects its
                // forgot-password flow.
                intent.putExtra("where_from", 2);
                startActivity(intent);
                break;
            case R.id.tv_forgot_password://忘记密码
                intent.setClass(UserLoginActivity.this, UserRegisterActivity.class);
                intent.putExtra("where_from", 1);
                startActivity(intent);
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
    public String getUserPhone() {
        // Trimmed, so a value made only of spaces reaches the presenter as an empty string.
        return mPhoneNumber.getText().toString().trim();
    }

    @Override
    public String getUserPassword() {
        return mPassword.getText().toString().trim();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The error line stays visible after this, because nothing in this class hides it again.
        mErrorMsg.setVisibility(View.VISIBLE);
        mErrorMsg.setText(errorMsg);
    }

    @Override
    public void go2MainPageActivity() {
        startActivity(new Intent(this, MainPagerActivity.class));
        // finish removes the login screen, so pressing back on the main page does not return here.
        finish();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
       // Only the first press of a gesture starts the hide. Returning false leaves the touch
       // unconsumed, so the field still handles it.
       if (event.getAction() == MotionEvent.ACTION_DOWN) {
           hideLoginLayout();
       }
        return false;
    }

    private void hideLoginLayout() {
        // Skips the animation once the panel has already been made INVISIBLE.
        if(mLlScroll.getVisibility() != View.INVISIBLE){
            AnimationSet animationSet = new AnimationSet(true);
            // Scales from full size down to a tenth around the panel's center (0.5, 0.5 relative
            // to itself).
            ScaleAnimation scaleAnimation = new ScaleAnimation(
                    1.0f, 0.1f, 1.0f, 0.1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF,0.5f);
            scaleAnimation.setDuration(500);
            animationSet.addAnimation(scaleAnimation);
            animationSet.setFillAfter(true);
            animationSet.setFillBefore(false);
            animationSet.setRepeatCount(0);
            mLlScroll.startAnimation(scaleAnimation);

            Handler handler = new Handler();
            // Visibility changes after the same 500 ms the scale runs, so the panel disappears
            // just as it finishes shrinking.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLlScroll.setVisibility(View.INVISIBLE);
                }
            },500);

            // Moves the scroll view up by the panel's height in pixels, into the space the panel
            // leaves. For example, a 600 px panel ends at translationY -600.
            ObjectAnimator.ofFloat(mScrollView,"translationY",0,-mLlScroll.getHeight()).setDuration(500).start();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//back
            // INVISIBLE keeps the panel in layout, so getHeight below still gives the full height
            // that hideLoginLayout moved by.
            if(mLlScroll.getVisibility() == View.INVISIBLE){
                AnimationSet animationSet = new AnimationSet(true);
                ScaleAnimation scaleAnimation = new ScaleAnimation(
                        0.1f,1.0f,  0.1f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF,0.5f);

                scaleAnimation.setDuration(500);
                animationSet.addAnimation(scaleAnimation);
                animationSet.setFillAfter(true);
                animationSet.setFillBefore(false);
                // Reverse of hideLoginLayout: slides the scroll view from minus the panel height
                // back to 0 while the panel grows from a tenth to full size.
                ObjectAnimator.ofFloat(mScrollView,"translationY",-mLlScroll.getHeight(),0).setDuration(500).start();
                mLlScroll.startAnimation(scaleAnimation);
                // Made VISIBLE right away rather than after a delay, because the panel must be
                // shown for its growing animation to be seen.
                mLlScroll.setVisibility(View.VISIBLE);
            }else{
                this.finish();
            }
            // false is returned in both back cases and for every other key.
            return false;
        }
        return false;
    }

}
