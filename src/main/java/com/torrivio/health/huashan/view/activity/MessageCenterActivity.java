/*
 * Shows a titled list of message items from a list the activity owns and shares with both its
 * adapter and the presenter. onCreate inflates the layout, binds the views and attaches the
 * adapter. sendRequest4Data reads the "type" extra and asks the presenter for message details. The
 * presenter reaches back through the view interface: getType and getMessageListData expose the
 * type and the same list the adapter shows, and refreshData makes the adapter redraw after that
 * list changes.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspMessageItem;
import com.torrivio.health.huashan.presenter.Impl.MessageCenterPresenter;
import com.torrivio.health.huashan.view.IMessageCenterView;
import com.torrivio.health.huashan.view.adapter.MessageDetailAdapter;

import java.util.ArrayList;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseFragmentActivity<IMessageCenterView,MessageCenterPresenter> implements IMessageCenterView {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_message_center)
    ListView mMessageList;
    /**
     * Assigned in createPresenter; sendRequest4Data calls it without a null check, so
     * createPresenter must have run before any data request.
     */
    private MessageCenterPresenter  presenter;
    private MessageDetailAdapter adapter;
    /**
     * The one list instance held by the adapter and returned by getMessageListData; replacing it
     * instead of changing its contents would leave the adapter showing the old list.
     */
    private ArrayList<RspMessageItem> messageList = new ArrayList<RspMessageItem>();
    /**
     * Null until sendRequest4Data runs, and stays null when the intent has no "type" extra.
     */
    private String messageType;

    @Override
    protected MessageCenterPresenter createPresenter() {
        presenter = new MessageCenterPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        Intent intent = getIntent();
        if(intent!=null){
            // Read before getMessageDetail so getType already returns the type while that request
            // is being made.
            messageType = intent.getStringExtra("type");
        }
        presenter.getMessageDetail();
    }

    private void initView(){
        mTitle.setText(R.string.uc_message_center);
        adapter = new MessageDetailAdapter(this,messageList);
        mMessageList.setAdapter(adapter);
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                // The title-left tap does not just go back: it opens the main pager with
                // departmentId 2 and then closes this screen.
                Intent intent = new Intent(MessageCenterActivity.this,MainPagerActivity.class);
                intent.putExtra("departmentId",2);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingProgressDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingProgressDialog();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public String getType() {
        return messageType;
    }

    @Override
    public ArrayList<RspMessageItem> getMessageListData() {
        return messageList;
    }

    @Override
    public void refreshData() {
        // The adapter exists only after initView; the guard turns a refresh that arrives earlier
        // into a no-op instead of a NullPointerException.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }
}
