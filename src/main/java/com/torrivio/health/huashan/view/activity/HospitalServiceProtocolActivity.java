/*
 * Displays the terms-of-service screen. onCreate removes the window title, binds the views, makes
 * the status and navigation bars translucent on API 19 and above, and registers the activity with
 * AppManager. It then sets the title and loads the terms text from a raw resource.
 * loadProtocolText reads the resource into one buffer sized by available() and decodes it as
 * UTF-8; if an IOException occurs, it returns an empty string. Tapping the back button finishes
 * the activity.
 */
package com.torrivio.health.huashan.view.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import valleza.utils.AppManager;
import valleza.utils.SystemBarTintManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;

import java.io.IOException;
import java.io.InputStream;

public class HospitalServiceProtocolActivity extends Activity {
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_protocol)
    TextView mProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; called afterwards, Android throws
        // an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_service_protocol);
        ButterKnife.bind(this);
        //沉侵式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            setTranslucentStatus();
            //设置状态栏颜色
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(false);
            tintManager.setStatusBarTintResource(android.R.color.white);
        }

        AppManager.getAppManager().addActivity(this);

        initView();
    }

    private void initView() {
        mTitle.setText("服务条款");
        mProtocol.setText(loadProtocolText());
    }

    private String loadProtocolText() {
        String result = "";
        // try-with-resources closes the stream whether reading succeeds or fails.
        try (InputStream in = getResources().openRawResource(R.raw.register_knows)) {
            int lenght = in.available();
            byte[] buffer = new byte[lenght];
            in.read(buffer);
            result = new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The annotation marks the translucent flags as needing API 19, so callers must check the
     * version first, as onCreate does.
     */
    @TargetApi(19)
    protected void setTranslucentStatus() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @OnClick(R.id.tv_title_left)
    public void onClick() {
        finish();
    }
}
