/*
 * Runs a two-step phone number change. The first screen shows the current number passed in the
 * intent and takes the new number; next-step asks the presenter for a verification code. The
 * IChangePhoneView methods do the rest: showPopupWindow overlays a second copy of the same layout
 * for entering the code, startTimeCount runs the resend countdown, and getPhoneNumber and getCode
 * supply the input. showCompletedSuccess and updatePhone store the new number under user_phone.
 * The countdown is cancelled on next-step, on popup dismissal and on destroy.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import valleza.network.framework.MyApplication;
import valleza.utils.AppManager;
import valleza.utils.CountDownTimerUtil;
import valleza.utils.DialogUtils;
import valleza.utils.SharedPreferencesUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.presenter.Impl.ChangePhonePresenter;
import com.torrivio.health.huashan.view.IChangePhoneView;

public class ChangePhoneActivity extends BaseFragmentActivity<IChangePhoneView, ChangePhonePresenter> implements IChangePhoneView{

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.tv_phone_number)
    TextView mPhoneNumber;

    @BindView(R.id.tv_phone_number_title)
    TextView mPhoneTitle;

    @BindView(R.id.et_phone_number)
    TextView mEtPhoneNumber;

    private PopupWindow popupWindow;
    private EditText etCode;
    private Button btnCode;
    private ChangePhonePresenter presenter;

    /**
     * Read once in onCreate from the currentNumber extra; it stays null if the extra is absent.
     */
    private String currentNumber;
    /**
     * Holds the latest countdown, and each startTimeCount replaces it. Every cancel site
     * null-checks it because no countdown exists before the first code request.
     */
    private CountDownTimerUtil countDownTimerUtil;

    @Override
    protected ChangePhonePresenter createPresenter() {
        presenter = new ChangePhonePresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        Intent i = getIntent();
        if (i!=null)
            currentNumber = i.getStringExtra("currentNumber");
        initViews();
    }

    private void initViews() {
        mTitle.setText(R.string.title_update_phone);
        mPhoneNumber.setText(getString(R.string.title_current_phone, currentNumber));

        mPhoneTitle.setText(R.string.title_update_phone1);
        mEtPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        // Caps input at 11 characters; the same view's text is later read by getPhoneNumber and
        // shown in the popup.
        mEtPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    @OnClick({R.id.tv_title_left,R.id.btn_next_step})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                this.finish();
                break;
            case R.id.btn_next_step:
                if (countDownTimerUtil!=null)
                    countDownTimerUtil.cancel();
                // 发送验证码
                presenter.getVerificationCode();
                break;
        }
    }

    @Override
    public void showPopupWindow() {
        // The popup inflates the activity's own layout again and reuses its views, so it has the
        // same ids as the main screen but separate view instances.
        View parentView = View.inflate(ChangePhoneActivity.this, R.layout.activity_change_phone, null);
        // The final true makes the popup focusable so that its EditText can take typing.
        popupWindow = new PopupWindow(parentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        setupPopupViews(parentView);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (countDownTimerUtil != null)
                    countDownTimerUtil.cancel();
            }
        });
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // With a background set, outside touches dismiss the popup, which fires the dismiss
        // listener and cancels the countdown.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showCompletedSuccess() {
        DialogUtils.showDialog(R.string.dialog_title_phone, R.string.dialog_msg_phone, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The new number is read from the first screen's field, not from the popup, and
                // saved under user_phone, the key AdvisoryDepartmentActivity uses for chat login.
                SharedPreferencesUtils.getInstance(MyApplication.mInstance).putString("user_phone", getPhoneNumber()).commit();

                //关闭设置页面
                AppManager.getAppManager().finishActivity(SettingActivity.class);

                //返回设置主页面
                Intent intent = new Intent(ChangePhoneActivity.this,SettingActivity.class);
                // The popup is dismissed before leaving so that it is not left attached to the
                // finishing activity's window.
                if (popupWindow != null && popupWindow.isShowing())
                    popupWindow.dismiss();
                startActivity(intent);
                ChangePhoneActivity.this.finish();

            }
        },this);

    }

    @Override
    public void updatePhone() {
        SharedPreferencesUtils.getInstance(MyApplication.mInstance).putString("user_phone",getPhoneNumber()).commit();
    }

    private void setupPopupViews(View rootView) {

        TextView tvleft = (TextView) rootView.findViewById(R.id.tv_title_left);
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        Button btnNext = (Button) rootView.findViewById(R.id.btn_next_step);

        btnNext.setText("完成");
        tvTitle.setText(R.string.title_update_phone);
        TextView tv = (TextView) rootView.findViewById(R.id.tv_phone_number);
        tv.setText(getString(R.string.title_new_phone, mEtPhoneNumber.getText().toString()));
        TextView textView = (TextView) rootView.findViewById(R.id.tv_phone_number_title);
        textView.setText(R.string.title_code);

        // In the popup the phone field becomes the code field: a new hint, plain text input and a
        // 4-character limit replace the phone settings.
        etCode = (EditText) rootView.findViewById(R.id.et_phone_number);
        etCode.setHint(R.string.hint_code);
        etCode.setInputType(InputType.TYPE_CLASS_TEXT);
        etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        // The resend button is made visible in the popup copy, and its clicks ask the presenter to
        // send the code again.
        btnCode = (Button) rootView.findViewById(R.id.btn_get_code);
        btnCode.setVisibility(View.VISIBLE);
        btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重新发送验证码
                presenter.getVerificationCodeAgain();
            }
        });

        tvleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkVerificationCode("1");

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops a pending tick from touching btnCode after the
        // activity is gone.
        if (countDownTimerUtil != null)
            countDownTimerUtil.cancel();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadingProgressDialog();
    }

    @Override
    public void showToast(String toast) {
        // Empty or null messages are ignored instead of showing a blank toast.
        if (!TextUtils.isEmpty(toast))
            ToastUtils.showShort(toast);
    }


    @Override
    public String getPhoneNumber() {
        return mEtPhoneNumber.getText().toString();
    }

    @Override
    public String getCode() {
        // etCode exists only after setupPopupViews has run, so this depends on the popup having
        // been built.
        return etCode.getText().toString();
    }

    @Override
    public void startTimeCount() {
        // A 60-second countdown that ticks every second. With 42,300 ms left, the button shows the
        // retry text formatted with 42, because integer division drops the remainder. btnCode must
        // already exist, which requires the popup to have been built.
        countDownTimerUtil = new CountDownTimerUtil(60*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button stays disabled for the whole countdown and is re-enabled with the
                // plain retry label in onFinish.
                btnCode.setEnabled(false);
                btnCode.setText(getString(R.string.retry_code_second, "" + millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                btnCode.setEnabled(true);
                btnCode.setText(R.string.retry_code);
            }
        }.start();
    }
}
