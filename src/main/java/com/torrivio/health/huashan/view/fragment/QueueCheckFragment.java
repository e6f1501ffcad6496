/*
 * Shows hospital departments as two linked lists. Tapping a first-level department fills the
 * second list with its sub-departments, and tapping one of those opens DepartmentOperationActivity
 * with its name. getFirstDepartmentList returns firstDepartments, the same object the first
 * adapter shows. refreshData rebuilds secondDepartments from the entry at selectedFirstIndex,
 * which keeps its value across refreshes. Loading uses the same lazyLoad gate on viewActive and
 * isVisible, and sendRequest4Data asks the presenter for the department data.
 */
package com.torrivio.health.huashan.view.fragment;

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
import com.torrivio.health.huashan.bean.RspFirstDepartmentInfo;
import com.torrivio.health.huashan.presenter.Impl.QueueCheckPresenter;
import com.torrivio.health.huashan.view.IQueueCheckFragment;
import com.torrivio.health.huashan.view.activity.DepartmentOperationActivity;
import com.torrivio.health.huashan.view.adapter.HospitalFirstDepartmentAdapter;
import com.torrivio.health.huashan.view.adapter.HospitalSecondDepartmentAdapter;

import java.util.ArrayList;

public class QueueCheckFragment extends BaseFragment<IQueueCheckFragment, QueueCheckPresenter> implements
        IQueueCheckFragment {

    @BindView(R.id.lv_hospital_department_first)
    ListView mHospitalDepartmentFirst;
    @BindView(R.id.lv_hospital_department_second)
    ListView mHospitalDepartmentSecond;
    private boolean viewActive;
    private HospitalFirstDepartmentAdapter firstAdapter;
    private HospitalSecondDepartmentAdapter secondAdapter;
    private ArrayList<RspFirstDepartmentInfo> firstDepartments = new ArrayList<>();
    private ArrayList<RspFirstDepartmentInfo.RspSecondDepartmentInfo> secondDepartments = new ArrayList<>();
    /**
     * Index of the highlighted first-level entry. It starts at 0, so the first refresh shows the
     * first entry's sub-departments.
     */
    private int selectedFirstIndex = 0;
    private QueueCheckPresenter queueCheckPresenter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.fragment_queue_check,null);
        // Set before lazyLoad so its guard lets the first load through when the fragment is
        // visible.
        viewActive = true;
        lazyLoad();
        return view;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Both adapters wrap lists the fragment owns. secondDepartments is refilled in place and
        // never replaced, so secondAdapter stays bound to it.
        firstAdapter = new HospitalFirstDepartmentAdapter(mContext,firstDepartments);
        mHospitalDepartmentFirst.setAdapter(firstAdapter);
        secondAdapter = new HospitalSecondDepartmentAdapter(mContext,secondDepartments);
        mHospitalDepartmentSecond.setAdapter(secondAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag keeps lazyLoad from starting a load while no view exists.
        viewActive = false;
    }

    @OnItemClick({R.id.lv_hospital_department_first,R.id.lv_hospital_department_second})
    public void onItemClick(AdapterView<?> parent,View view,int pos, long id){
        // Both lists share this handler, so the parent's id decides which action runs.
        switch (parent.getId()){

            case R.id.lv_hospital_department_first:
                // Tapping the third first-level entry gives pos 2. secondDepartments is replaced
                // with that entry's departments, or left empty if they are null, and then row 2 is
                // highlighted and the second list redrawn.
                selectedFirstIndex = pos;
                secondDepartments.clear();
                if(firstDepartments.get(pos).departments!=null){
                    secondDepartments.addAll(firstDepartments.get(pos).departments);
                }
                firstAdapter.setSelectedItemIndex(selectedFirstIndex);
                secondAdapter.notifyDataSetChanged();
                break;

            case R.id.lv_hospital_department_second:
                // pos here indexes secondDepartments, the list currently shown, not the
                // first-level list.
                Intent intent = new Intent(mContext, DepartmentOperationActivity.class);
                intent.putExtra("departmentName",secondDepartments.get(pos).departmentName);
                startActivity(intent);
                break;

        }
    }

    @Override
    public QueueCheckPresenter createPresenter() {
        // Stored so sendRequest4Data uses this same presenter instance.
        queueCheckPresenter = new QueueCheckPresenter();
        return queueCheckPresenter;
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        queueCheckPresenter.getHospitalDepartment();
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
    public ArrayList<RspFirstDepartmentInfo> getFirstDepartmentList() {
        return firstDepartments;
    }

    @Override
    public void refreshData() {
        // Null adapters mean initData has not run yet, so nothing is updated.
        if(firstAdapter!=null){
            // The highlight is set again because firstDepartments may have been refilled, while
            // the index from an earlier tap is kept.
            firstAdapter.setSelectedItemIndex(selectedFirstIndex);
            secondDepartments.clear();
            // Fills the second list from the highlighted entry. An empty result or null departments
            // leaves it empty.
            if(!firstDepartments.isEmpty()&&firstDepartments.get(selectedFirstIndex).departments!=null){
                secondDepartments.addAll(firstDepartments.get(selectedFirstIndex).departments);
            }
            // Only the second adapter is notified here; the first list is redrawn through
            // setSelectedItemIndex.
            secondAdapter.notifyDataSetChanged();
        }
    }
}
