/*
 * Full-screen page that shows a header, an optional date line and an HTML body passed in by the
 * launching screen. onCreate reads the where_from code and the title, content and data extras.
 * setupViews picks the header text from the code and loads the HTML into a WebView with fixed zoom
 * and layout settings. The activity passes itself to AppManager.addActivity on create and to
 * finishActivity on destroy. finish adds a fade exit unless startActivityForResult has run in this
 * activity, since that override applies the fade itself.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import valleza.utils.AppManager;
import valleza.utils.SystemBarTintManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;

public class HospitalNavigationActivity extends Activity{

    @BindView(R.id.tv_title_left) TextView mTitleLeft;
    @BindView(R.id.tv_title_close) TextView mTitleClose;
    @BindView(R.id.tv_title) TextView mTitle;
    @BindView(R.id.wv_hospital_navigation) WebView mHospitalNavigation;
    @BindView(R.id.tv_hospital_news_data) TextView mHospitalNewsData;
    @BindView(R.id.tv_hospital_navigation_title) TextView mHospitalNavigationTitle;
    @BindView(R.id.view_line) View mViewLine;

    private int whereFrom;
    private String title;
    private String htmlContent;
    private String newsData;
    /**
     * Set by the startActivityForResult override and never cleared, so it stays true for the rest
     * of this activity's life.
     */
    private boolean launchedForResult = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this call comes
        // before the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The translucent window flags exist only from KitKat on, hence the version check around
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus();
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(false);
            tintManager.setStatusBarTintResource(android.R.color.white);
        }
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_hospital_navigation);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Without an intent the fields keep their defaults: whereFrom 0 matches no branch in
        // setupViews, and the title and content stay null.
        if (intent != null) {
            whereFrom = intent.getIntExtra("where_from", 0);
            title = intent.getStringExtra("title");
            htmlContent = intent.getStringExtra("content");
            newsData = intent.getStringExtra("data");
        }
        setupViews();

    }

    private void setupViews() {

        // Each known code sets its own header, and any other value keeps the layout's text. Only
        // 200701 reveals the date line and divider and shows the data extra;
        // HospitalNavigationListActivity always sends 200401.
        if (whereFrom == 200401) {
            mTitle.setText("楼层导航");
        }else if (whereFrom == 200501){
            mTitle.setText("就医指南");
        }else if (whereFrom == 200701) {
            mTitle.setText("新闻动态");
            mHospitalNewsData.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
            mHospitalNewsData.setText(newsData);
        }else if (whereFrom == 200901) {
            mTitle.setText("使用帮助");
        }
        mTitleClose.setVisibility(View.VISIBLE);
        mHospitalNavigationTitle.setText(title);
        // Text zoom is a percentage, so 240 draws text at 2.4 times normal size. A wide viewport
        // with overview mode starts the page zoomed out to fit the width, and built-in zoom stays
        // on for pinch gestures while the on-screen buttons are hidden.
        WebSettings settings = mHospitalNavigation.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setTextZoom(240);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        // With a null base URL the HTML loads against about:blank, so relative links and images in
        // the content have no base to resolve against.
        mHospitalNavigation.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                // Opens the main pager on its guide tab (index 1) without finishing this screen.
                Intent intent = new Intent(this, MainPagerActivity.class);
                intent.putExtra("departmentId", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        launchedForResult = true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    public void finish() {
        super.finish();
        if (!launchedForResult)
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }
    // translucent status and navigation bars
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void setTranslucentStatus() {
        // setFlags with the same value and mask turns the flag on and leaves the other window
        // flags unchanged.
        Window window = getWindow();
        window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
}
