/*
 * Base for fragments that own a presenter, which is created and given this fragment as its view in
 * onCreate and detached in onDestroy. onCreateView takes the layout from initView, binds it with
 * ButterKnife, then calls initListener and initData in that order. Data requests go through
 * lazyLoad, which runs whenever the fragment is reported visible to the user. One progress dialog
 * is created on first use and reused for later show and close calls.
 */
package com.torrivio.health.huashan.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;

/**
 * Fragment基类：创建并绑定Presenter，initView后绑定控件，再initListener、initData；
 * 页面可见时lazyLoad请求数据
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {
    protected Context mContext;
    /** 页面是否对用户可见 */
    protected boolean isVisible;
    private P presenter;
    private ProgressDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // The cast is unchecked, so a subclass must implement V itself for the presenter's view
        // calls to work.
        presenter.attachView((V) this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // Binding must come before initListener and initData so the annotated view fields are
        // already set when they run.
        ButterKnife.bind(this, view);
        initListener();
        initData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Runs every time the page turns visible, so a page that is shown again requests its data
        // again unless the subclass checks its state first.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initListener();

    public abstract void initData();

    protected abstract P createPresenter();

    /** 请求页面数据，子类重写 */
    public void sendRequest4Data() {
    }

    /** 懒加载：子类判断页面状态后调用 */
    protected void lazyLoad() {
        sendRequest4Data();
    }

    public void showLoadingProcessDialog() {
        // Created once with the attached context and reused, so repeated calls do not stack
        // dialogs.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(mContext);
            loadingDialog.setMessage(getString(R.string.loading));
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    public void closeLoadingProcessDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses a showing dialog and clears the presenter's view, so replies arriving later
        // see isViewAttached return false.
        closeLoadingProcessDialog();
        presenter.detachView();
        super.onDestroy();
    }
}
