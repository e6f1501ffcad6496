/*
 * Splash screen that runs a two-second fade-in while it asks for phone-state permission, checks
 * for a new version and logs in with stored credentials. Leaving the screen needs two things: the
 * animation end sets animationEnded, and setIsSuccess(true) sets isSuccess. Whichever of these
 * comes second calls navigateIfReady, which then picks the main page or the login path from
 * requestSuccess. It also starts Baidu push work when not yet bound and registers a custom
 * notification layout. Denying the permission skips the wait and goes to the login path after a
 * dialog.
 */
package com.torrivio.health.huashan.view.activity;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import valleza.network.framework.MyApplication;
import valleza.utils.DialogUtils;
import valleza.utils.SharedPreferencesUtils;
import valleza.utils.permission.PermissionDenied;
import valleza.utils.permission.PermissionGranted;
import valleza.utils.permission.PermissionManager;

import com.baidu.android.pushservice.CustomPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.baidu.Utils;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspUpGrade;
import com.torrivio.health.huashan.presenter.Impl.TorrivioPresenter;
import com.torrivio.health.huashan.view.ITorrivioView;

/**
 * function: 闪屏页面
 */
public class TorrivioActivity extends BaseFragmentActivity<ITorrivioView, TorrivioPresenter> implements ITorrivioView {
    /**
     * Kept from createPresenter so the permission callback can start the version check and the
     * login.
     */
    private TorrivioPresenter presenter;
    /**
     * Set once the fade-in finishes; it is one of the two flags navigateIfReady needs.
     */
    private boolean animationEnded = false;
    /**
     * Set through setIsSuccess; navigation waits until both this and animationEnded are true.
     */
    private boolean isSuccess = false;
    /**
     * Only chooses the destination and never triggers navigation by itself, so it must be set
     * before setIsSuccess(true) arrives, or the choice uses the older value (false at start).
     */
    private boolean requestSuccess = false;
    /**
     * Read when the animation ends and again whenever go2ErrorLogin runs.
     */
    private boolean userGuider;

    @Override
    protected TorrivioPresenter createPresenter() {
        presenter = new TorrivioPresenter();
        return presenter;
    }

    /**
     * Replaces the base request with a permission request; the base sendRequest4Data runs later
     * from phoneStatePermissionGranted, and only once READ_PHONE_STATE is held.
     */
    @Override
    public void sendRequest4Data() {
        PermissionManager.requestPhoneStatePermission(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the base onCreate
        // runs.
        isTranslate = true;
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.activity_main, null);
        setContentView(view);
        MobclickAgent.enableEncrypt(true);

        //设置不需要弹窗引导界面
        SharedPreferencesUtils.getInstance(MyApplication.mInstance).putBoolean("is_pop", false);

        //初始化动画
        AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
        // Fades from 30% to full opacity over 2000 ms; its end is the earliest moment the screen
        // may navigate.
        animation.setDuration(2000);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //此处判断闪屏页是否已经播放过
                userGuider = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getBoolean("user_guider", false);
                // Set before navigateIfReady so the check sees the animation as done; if isSuccess
                // is already true, navigation happens right here.
                animationEnded = true;
                navigateIfReady();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        final Resources resource = getResources();
        final String pkgName = getPackageName();

        // Starts the push service only when Utils reports no existing binding, so a later launch
        // does not start it again.
        if (!Utils.hasBind(getApplicationContext())) {
            PushManager.startWork(getApplicationContext(), 0, Utils.getMetaValue(this, "api_key"));

        }

        // Layout and view ids are looked up by name at runtime, and getIdentifier returns 0 for a
        // name not found in this package. The builder is set to auto-cancel and vibrate, then
        // registered with PushManager under id 1.
        CustomPushNotificationBuilder cBuilder = new CustomPushNotificationBuilder(resource.getIdentifier("notification_custom_builder", "layout", pkgName),
                resource.getIdentifier("notification_icon", "id", pkgName),
                resource.getIdentifier("notification_title", "id", pkgName),
                resource.getIdentifier("notification_text", "id", pkgName));
        //set notification flag
        cBuilder.setNotificationFlags(Notification.FLAG_AUTO_CANCEL);
        //设置通知振动
        cBuilder.setNotificationDefaults(Notification.DEFAULT_VIBRATE);
        //set status bar icon
        cBuilder.setStatusbarIcon(this.getApplicationInfo().icon);
        //set layout drawable
        cBuilder.setLayoutDrawable(resource.getIdentifier(
                "simple_notification_icon", "drawable", pkgName));
        //setnotification sound
        cBuilder.setNotificationSound(Uri.withAppendedPath(
                MediaStore.Audio.Media.INTERNAL_CONTENT_URI, "6").toString());

        //set custom builder
        PushManager.setNotificationBuilder(this, 1, cBuilder);
    }

    @Override
    public void go2ErrorLogin() {
        // Read here as well, since this can be called before the animation has ended, for example
        // from the permission-denied dialog.
        userGuider = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getBoolean("user_guider", false);
        if (userGuider) {
            startActivity(new Intent(TorrivioActivity.this, UserLoginActivity.class));
        } else {
            startActivity(new Intent(TorrivioActivity.this, SplashActivity.class));
            // Written only on the SplashActivity path; the path taken when user_guider is true
            // leaves it untouched. Both paths finish this screen.
            SharedPreferencesUtils.getInstance(MyApplication.mInstance).putBoolean("isPushMessage",true).commit();
        }
        finish();
    }

    @Override
    public void go2SuccessLogin() {
        // Finishing right after the start keeps the splash out of the back stack.
        startActivity(new Intent(TorrivioActivity.this, MainPagerActivity.class));
        finish();
    }

    @Override
    public void setUpGrade(RspUpGrade upGrade) {
        // Stores the force flag as is. new_version is true when ifup is non-empty and not "f": "t"
        // gives true, while null, "" or "f" give false.
        SharedPreferencesUtils.getInstance(MyApplication.mInstance)
                .putBoolean("upgrade", upGrade.ifForce)
                .putBoolean("new_version", !TextUtils.isEmpty(upGrade.ifup) && !upGrade.ifup.equals("f")).commit();
    }

    @Override
    public void setIsSuccess(boolean isSuccess) {
        // Each call re-runs the check, so a true result that arrives after the animation navigates
        // at once; a false result only records the state.
        this.isSuccess = isSuccess;
        navigateIfReady();
    }

    @Override
    public void setRequestSuccess(boolean requestSuccess) {
        this.requestSuccess = requestSuccess;
    }

    /**
     * Does nothing until both animationEnded and isSuccess are true; then requestSuccess true
     * opens the main page and false goes to go2ErrorLogin. Example: the animation ends at 2 s with
     * isSuccess still false, so nothing happens; a later setIsSuccess(true) with requestSuccess
     * true opens MainPagerActivity.
     */
    private void navigateIfReady() {
        if (animationEnded && isSuccess) {
            if (requestSuccess) {
                go2SuccessLogin();
            } else {
                go2ErrorLogin();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to PermissionManager, which dispatches it to the methods annotated with
        // the matching requestCode below.
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs for request code 4. It re-checks READ_PHONE_STATE and does nothing if the permission is
     * not held.
     */
    @PermissionGranted(requestCode = 4)
    public void phoneStatePermissionGranted() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // The base request runs first, then the version check, then the login, and all of them
            // only after the permission is confirmed.
            super.sendRequest4Data();
            presenter.getNewVersion();

            //登录请求
            String userName = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");
            String passWord = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_pass", "");
            // Missing stored credentials are passed as empty strings; the login call is not
            // skipped.
            presenter.doLogin(userName, passWord);
        }
    }


    /**
     * Shows an explanation dialog whose callback goes to go2ErrorLogin, leaving the splash without
     * waiting for the animation or the login.
     */
    @PermissionDenied(requestCode = 4)
    public void phoneStatePermissionDenied() {
        String permission_title = getResources().getString(R.string.permission_title);
        DialogUtils.dialogBuilder(this, permission_title, getString(R.string.read_phone_state_error), new DialogUtils.DialogCallBack() {
            @Override
            public void callBack() {
                go2ErrorLogin();
            }
        });
    }
}
