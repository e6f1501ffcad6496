/*
 * Shows a list of message entries and opens MessageCenterActivity for the tapped entry's type. The
 * fragment owns messageList, which the adapter displays and getMessageListData returns as the same
 * object, so a caller that fills it and then calls refreshData updates the screen. lazyLoad goes
 * ahead only while viewActive is set, between initView and onDestroyView, and isVisible is true.
 * sendRequest4Data asks the presenter made in createPresenter for the list, and loading dialogs
 * and toasts go to base-class and utility helpers.
 */
package com.torrivio.health.huashan.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragment;
import com.torrivio.health.huashan.bean.RspMessageItem;
import com.torrivio.health.huashan.presenter.Impl.MessageFragmentPresenter;
import com.torrivio.health.huashan.view.IMessageFragment;
import com.torrivio.health.huashan.view.activity.MessageCenterActivity;
import com.torrivio.health.huashan.view.adapter.MessageListAdapter;

import java.util.ArrayList;

public class MessagePagerFragment extends BaseFragment<IMessageFragment,MessageFragmentPresenter> implements IMessageFragment {

    @BindView(R.id.lv_message_center)
    ListView mMessageList;
    private boolean viewActive;
    private MessageListAdapter messageAdapter;
    private ArrayList<RspMessageItem> messageList = new ArrayList<>();
    private MessageFragmentPresenter messagePresenter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. viewActive is set before lazyLoad so that its guard lets a load
        // through when the fragment is already visible.
        View view = View.inflate(mContext, R.layout.fragment_message,null);
        viewActive = true;
        lazyLoad();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag stops lazyLoad from starting a load while no view exists.
        viewActive = false;
    }

    @Override
    public void initListener() {
        // The adapter wraps the fragment's own messageList, so later changes to that list appear
        // after notifyDataSetChanged.
        messageAdapter = new MessageListAdapter(mContext,messageList);
        mMessageList.setAdapter(messageAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public MessageFragmentPresenter createPresenter() {
        // Kept in a field so sendRequest4Data reaches this same presenter instance.
        messagePresenter = new MessageFragmentPresenter();
        return messagePresenter;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        messagePresenter.getMessageList();
    }

    // Loads only while the view exists and the fragment is visible
    @Override
    protected void lazyLoad() {
        if(!viewActive||!isVisible){
            return;
        }
        super.lazyLoad();
    }

    @Override
    public void showLoading() {
        showLoadingProcessDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingProcessDialog();
    }

    @Override
    public void showToast(String tip) {
        ToastUtils.showShort(tip);
    }

    @Override
    public ArrayList<RspMessageItem> getMessageListData() {
        return messageList;
    }

    @Override
    public void refreshData() {
        // Until initListener has created the adapter there is nothing to notify, so the call is
        // skipped.
        if(messageAdapter!=null){
            messageAdapter.notifyDataSetChanged();
        }
    }

    @OnItemClick(R.id.lv_message_center)
    public void onItemClick(AdapterView<?> parent,View view,int pos,long id){
        // pos indexes messageList directly. Only the entry's type is passed on, under the extra
        // key "type".
        RspMessageItem rspMessageItem = messageList.get(pos);
        Intent intent = new Intent(mContext, MessageCenterActivity.class);
        intent.putExtra("type",rspMessageItem.type);
        startActivity(intent);
    }
}
