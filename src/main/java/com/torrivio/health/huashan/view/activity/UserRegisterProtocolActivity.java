/*
 * Full-screen page that shows the registration agreement text, read from a raw resource, with a
 * close control in the title bar in place of the back one. onCreate drops the window title, sets
 * the layout, binds the views and makes the system bars translucent on KitKat and later. It then
 * registers the activity with the app's activity manager before filling in the views.
 */
package com.torrivio.health.huashan.view.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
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

import java.io.IOException;
import java.io.InputStream;

public class UserRegisterProtocolActivity extends Activity {
    @BindView(R.id.tv_title_left)
    TextView mLeft;
    @BindView(R.id.tv_title_close)
    TextView mClose;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_protocol)
    TextView mProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because the window refuses feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去除标题栏

        setContentView(R.layout.activity_user_register_protocol);
        ButterKnife.bind(this);
        // The translucent flags need API 19, matching the TargetApi on setTranslucentStatus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus();
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(false);
            tintManager.setStatusBarTintResource(android.R.color.white);
        }
        AppManager.getAppManager().addActivity(this);
        initViews();

    }

    private void initViews() {
        // Swaps the back title for the close view, whose tap finishes the screen.
        mLeft.setVisibility(View.GONE);
        mClose.setVisibility(View.VISIBLE);
        mTitle.setText("注册声明");
        mProtocol.setText(readProtocolText());
    }

    /**
     * 读取协议
     */
    private String readProtocolText(){
        String protocalText = "";
        // try-with-resources closes the raw stream even when reading fails; after an IOException
        // the method returns the empty string it started with.
        try (InputStream inputStream = getResources().openRawResource(R.raw.register_knows)) {
            // The buffer is sized from available() and filled by a single read call.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            // Decodes the bytes as UTF-8 text.
            protocalText = new String(buffer,"utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return protocalText;
    }

    @TargetApi(19)
    protected void setTranslucentStatus() {
        Window win = getWindow();
        // Both flags let the window draw under the status and navigation bars.
        win.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        win.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @OnClick(R.id.tv_title_close)
    public void onClick(){
        finish();
    }

}
