/*
 * Lists advisory departments and opens a chat with the chosen one. The adapter is built on
 * departmentList, and getAdvisoryDepartmentList hands out that same instance, so changes made to
 * it show once refreshData calls notifyDataSetChanged. sendRequest4Data, overridden from the base
 * activity, is where the presenter is asked for the departments. A tap on an item first makes sure
 * the chat client is connected, logging in with stored credentials if it is not. It then starts
 * ChatActivity with the department's name and user name.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import valleza.network.framework.MyApplication;
import valleza.utils.SharedPreferencesUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspDoctorAdvisory;
import com.torrivio.health.huashan.hxChat.chatui.ui.ChatActivity;
import com.torrivio.health.huashan.presenter.Impl.AdvisoryDepartmentPresenter;
import com.torrivio.health.huashan.view.IAdvisoryDepartmentView;
import com.torrivio.health.huashan.view.adapter.AdvisoryDepartmentAdapter;

import java.util.ArrayList;

public class AdvisoryDepartmentActivity extends BaseFragmentActivity<IAdvisoryDepartmentView, AdvisoryDepartmentPresenter> implements IAdvisoryDepartmentView{

    @BindView(R.id.lv_hospital_advisory_department)
    ListView mAdvisoryDepartment;

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;

    @BindView(R.id.tv_title)
    TextView mTitle;

    private AdvisoryDepartmentAdapter adapter;
    /**
     * Created once and never reassigned, so the adapter and every caller of
     * getAdvisoryDepartmentList share the same list object.
     */
    private ArrayList<RspDoctorAdvisory> departmentList = new ArrayList<>();
    private AdvisoryDepartmentPresenter presenter;

    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver changeReceiver;

    @Override
    protected AdvisoryDepartmentPresenter createPresenter() {
        // The presenter is kept in a field as well as returned, so sendRequest4Data can call it
        // directly.
        presenter = new AdvisoryDepartmentPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_department);
        ButterKnife.bind(this);

        initViews();
        //注册监听
        registerChangeReceiver();
    }

    private void initViews() {
        mTitle.setText("就医咨询");

        // The adapter wraps the still-empty list; rows appear once the list is filled and
        // refreshData notifies the adapter.
        adapter = new AdvisoryDepartmentAdapter(this,departmentList);
        mAdvisoryDepartment.setAdapter(adapter);
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();

        presenter.getAdvisoryDepartment();
    }

    @OnClick(R.id.tv_title_left)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_title_left:
                this.finish();
                break;

        }
    }

    @OnItemClick(R.id.lv_hospital_advisory_department)
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // With a live connection the chat opens at once; otherwise the code logs in with the
        // stored credentials and opens the chat from the success callback.
        if (EMClient.getInstance().isConnected()){
            openChat(position);
        }else {
            showLoading();
            // The credentials come from shared preferences under user_phone and user_pass;
            // ChangePhoneActivity writes user_phone when the number changes.
            String userId = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone","");
            String userPassword = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_pass","");

            EMClient.getInstance().login(userId, userPassword, new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    closeLoading();

                    openChat(position);
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, final String message) {
                    closeLoading();
                    // The toast is posted to the UI thread because the error callback may arrive
                    // on another thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(message);
                        }
                    });
                }
            });
        }

    }

    private void openChat(int position) {

        //打开聊天
        Intent intent = new Intent(AdvisoryDepartmentActivity.this, ChatActivity.class);

        // position indexes departmentList directly, so the list must still match what the adapter
        // showed when the row was tapped.
        intent.putExtra("departmentName",departmentList.get(position).departmentname);
        intent.putExtra("userId",departmentList.get(position).username);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver that onCreate registered, pairing one unregistration with each
        // registration.
        unregisterChangeReceiver();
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
    public void showToast(String toast) {
        ToastUtils.showShort(toast);
    }

    @Override
    public ArrayList<RspDoctorAdvisory> getAdvisoryDepartmentList() {
        return departmentList;
    }

    @Override
    public void refreshData() {
        // The null check covers a call that arrives before initViews has created the adapter.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * 注册监听
     */
    private void registerChangeReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        // The receiver listens on the local broadcast manager for these two action strings only.
        filter.addAction("action_contact_changed");
        filter.addAction("action_group_changed");
        changeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

            }
        };
        broadcastManager.registerReceiver(changeReceiver, filter);
    }


    /**
     * 反注册
     */
    private void unregisterChangeReceiver() {
        broadcastManager.unregisterReceiver(changeReceiver);
    }
}
