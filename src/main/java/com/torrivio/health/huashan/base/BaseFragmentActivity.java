/*
 * Base for activities that own a presenter: onCreate sets the status bar, registers with
 * AppManager, creates and attaches the presenter and then calls sendRequest4Data. onDestroy undoes
 * this in reverse: it closes the dialog, detaches the presenter and removes the activity from
 * AppManager. The loading dialog is created lazily and reused, and the two click hooks are empty
 * defaults for subclasses to override.
 */
package com.torrivio.health.huashan.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

import valleza.utils.AppManager;

import com.torrivio.health.huashan.R;

/**
 * 界面基类：设置状态栏，加入AppManager，创建并绑定Presenter，
 * 在onCreate中请求数据(子类在super.onCreate之后即可使用请求结果)
 */
public abstract class BaseFragmentActivity<V, P extends BasePresenter<V>> extends FragmentActivity {
    /** 在super.onCreate之前设为true时使用透明状态栏(全屏) */
    protected boolean isTranslate;
    private P presenter;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isTranslate is read here, so a subclass must set it before calling super.onCreate for it
        // to take effect.
        if (isTranslate) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            setSystemBarColor(R.color.bar_color);
        }
        AppManager.getAppManager().addActivity(this);
        presenter = createPresenter();
        presenter.attachView((V) this);
        // Runs after the presenter is attached, so overrides can use it, but before any subclass
        // code that follows super.onCreate.
        sendRequest4Data();
    }

    protected abstract P createPresenter();

    /** 请求界面数据，子类重写 */
    public void sendRequest4Data() {
    }

    /** 状态栏颜色 */
    public void setSystemBarColor(int colorRes) {
        // The color argument is a resource id, resolved to a color before being applied to the
        // window.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public void showLoadingProgressDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.loading));
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Skips showing while the activity is finishing, since the dialog's window would belong to
        // an activity that is going away.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void closeLoadingProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** CommonDialogFragment确认按钮 */
    public void doPositiveClick() {
    }

    /** CommonDialogFragment取消按钮 */
    public void doNegativeClick() {
    }

    @Override
    protected void onDestroy() {
        closeLoadingProgressDialog();
        presenter.detachView();
        // Removes this activity from AppManager's record, balancing the addActivity call in
        // onCreate.
        AppManager.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
