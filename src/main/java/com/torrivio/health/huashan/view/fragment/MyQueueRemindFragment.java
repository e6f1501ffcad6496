/*
 * Lists the user's queue reminders, each row with delete and refresh actions, plus a button that
 * opens RemindOperationActivity to add one. initData builds the adapter over queueRemindList,
 * which getQueueRemindList returns as the same object. It also registers row callbacks that store
 * the row's attentionId in selectedAttentionId before calling the presenter. getAttentionId
 * returns that stored id, so it must be recorded before a delete or refresh request. A delete
 * first asks for confirmation in a dialog, loading is gated by viewActive and isVisible in
 * lazyLoad, and refreshData attaches the empty-title view and redraws the list.
 */
package com.torrivio.health.huashan.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import valleza.utils.DialogUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragment;
import com.torrivio.health.huashan.bean.RspQueueRemind;
import com.torrivio.health.huashan.presenter.Impl.MyQueueRemindPresenter;
import com.torrivio.health.huashan.view.IMyQueueRemindFragment;
import com.torrivio.health.huashan.view.activity.RemindOperationActivity;
import com.torrivio.health.huashan.view.adapter.MyQueueRemindAdapter;

import java.util.ArrayList;

public class MyQueueRemindFragment extends BaseFragment<IMyQueueRemindFragment, MyQueueRemindPresenter> implements
        IMyQueueRemindFragment {

    @BindView(R.id.lv_queue_remind)
    ListView mQueueRemind;
    @BindView(R.id.tv_empty_title)
    TextView mEmptyTitle;
    @BindView(R.id.btn_add_remind)
    Button mAddRemind;
    private boolean viewActive;
    private MyQueueRemindAdapter queueRemindAdapter;
    private ArrayList<RspQueueRemind> queueRemindList = new ArrayList<>();
    private MyQueueRemindPresenter queueRemindPresenter;
    private String selectedAttentionId;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // viewActive must be set before lazyLoad, otherwise the guard returns and no load starts
        // from here.
        View view = View.inflate(mContext, R.layout.fragment_my_queue_remind,null);
        viewActive = true;
        lazyLoad();
        return view;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The adapter wraps the fragment's own list, so changes to it show after
        // notifyDataSetChanged in refreshData.
        queueRemindAdapter = new MyQueueRemindAdapter(mContext,queueRemindList);
        mQueueRemind.setAdapter(queueRemindAdapter);
        queueRemindAdapter.setOnClickViewHolderListener(new MyQueueRemindAdapter.OnClickViewHolderListener() {
            @Override
            public void onClickDeleteListener(int pos) {
                // Delete only records the row's id and opens the confirmation dialog; the request
                // is sent from the dialog callback.
                RspQueueRemind rspQueueRemind = queueRemindList.get(pos);
                selectedAttentionId = rspQueueRemind.attentionId;
                showDeleteDialog();
            }

            @Override
            public void onClickRefreshListener(int pos) {
                // Refresh records the row's id and calls the presenter at once, with no
                // confirmation.
                RspQueueRemind rspQueueRemind = queueRemindList.get(pos);
                selectedAttentionId = rspQueueRemind.attentionId;
                queueRemindPresenter.getRefreshOperation();
            }

            @Override
            public void onClickSettingListener(int pos) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag keeps lazyLoad from starting a load while no view exists.
        viewActive = false;
    }

    private void showDeleteDialog(){
        // Title and message come from string resources. callBack sends the delete request, and
        // getAttentionId then returns whatever selectedAttentionId holds at that moment.
        DialogUtils.dialogBuilder(mContext,getString(R.string.qr_department_delete_operation_dialog),getString(R.string.qr_department_delete_operation_msg_dialog),new DialogUtils.DialogCallBack(){

            @Override
            public void callBack() {
                queueRemindPresenter.sendDeleteRemindRequest();
            }
        });
    }

    @Override
    public MyQueueRemindPresenter createPresenter() {
        // Stored so the row callbacks, the dialog and sendRequest4Data all use this one presenter.
        queueRemindPresenter = new MyQueueRemindPresenter();
        return queueRemindPresenter;
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        queueRemindPresenter.getQueueRemind();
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
    public ArrayList<RspQueueRemind> getQueueRemindList() {
        return queueRemindList;
    }

    @Override
    public void refreshData() {
        // A null adapter means initData has not run, so there is no list to update. Once the empty
        // view is attached, the ListView shows mEmptyTitle in its place whenever the adapter has
        // no rows.
        if(queueRemindAdapter!=null){
            mQueueRemind.setEmptyView(mEmptyTitle);
            queueRemindAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.btn_add_remind})
    public void onClick(View v){
        // Only the add button's id is matched; any other id falls through with no action.
        switch (v.getId()){

            case R.id.btn_add_remind:
                startActivity(new Intent(mContext,RemindOperationActivity.class));
                break;

        }
    }

    @Override
    public String getAttentionId() {
        return selectedAttentionId;
    }
}
