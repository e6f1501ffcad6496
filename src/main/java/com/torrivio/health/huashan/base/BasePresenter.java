/*
 * Holds the view between attachView and detachView; after detach getView returns null, so
 * callbacks should check isViewAttached first.
 */
package com.torrivio.health.huashan.base;

/**
 * Presenter基类：界面创建时attachView，销毁时detachView
 */
public class BasePresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    /** 请求返回时界面可能已经销毁 */
    public boolean isViewAttached() {
        return view != null;
    }

    public V getView() {
        return view;
    }
}
