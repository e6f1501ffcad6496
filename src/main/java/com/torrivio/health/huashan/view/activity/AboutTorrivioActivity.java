/*
 * Shows a static about screen. onCreate sets up a title-less, translucent window, registers with
 * the shared AppManager, inflates the layout, binds the two title views and then labels the title.
 * Tapping the left title view finishes the activity, and onDestroy hands this instance to
 * AppManager's finishActivity. startActivityForResult and finish both play a fade transition, but
 * finish skips it once launchedActivity is set.
 */
package com.torrivio.health.huashan.view.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import valleza.utils.AppManager;
import valleza.utils.SystemBarTintManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;

public class AboutTorrivioActivity extends Activity{

    /**
     * Set when any activity is started for result and never cleared in this class; from then on,
     * finish no longer overrides its transition.
     */
    private boolean launchedActivity = false;

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;

    @BindView(R.id.tv_title)
    TextView mTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, which is why it runs before
        // the layout is inflated below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus();
            SystemBarTintManager tintManager = new SystemBarTintManager(AboutTorrivioActivity.this);
            tintManager.setStatusBarTintEnabled(false);
            tintManager.setStatusBarTintResource(android.R.color.white);
        }
        AppManager.getAppManager().addActivity(this);//添加到activity管理类中
        setContentView(R.layout.activity_about_torrivio);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; initTitle then relies on mTitle being set.
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle(){
        mTitle.setText("关于我们");
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                this.finish();
                break;
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        launchedActivity = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);//从activity管理类中移除
    }

    @Override
    public void finish() {
        super.finish();
        if (!launchedActivity) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * 设置状态栏和导航栏透明
     */
    @TargetApi(19)
    protected void setTranslucentStatus() {
        Window win = getWindow();
        win.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        win.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

}
