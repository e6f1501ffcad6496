/*
 * Shows a two-level department picker: a first list of top-level departments and a second list of
 * the sub-departments under the selected top-level entry. The "where_from" extra read in onCreate
 * sets the title, decides whether the search bar is shown, and decides what a tap on a
 * sub-department does. Both adapters wrap this activity's own lists, so the code edits those lists
 * in place and notifies the adapters instead of replacing them. Loading is started through the
 * presenter in sendRequest4Data, and refreshData puts the loaded lists on screen.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspFirstDepartmentInfo;
import com.torrivio.health.huashan.presenter.Impl.HospitalDepartmentPresenter;
import com.torrivio.health.huashan.view.IHospitalDepartmentView;
import com.torrivio.health.huashan.view.adapter.HospitalFirstDepartmentAdapter;
import com.torrivio.health.huashan.view.adapter.HospitalSecondDepartmentAdapter;

import java.util.ArrayList;

/**
 * @des:医院科室
 */

public class HospitalDepartmentActivity extends BaseFragmentActivity<IHospitalDepartmentView,HospitalDepartmentPresenter> implements IHospitalDepartmentView{
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_hospital_department_first)
    ListView mHospitalDepartmentFirst;
    @BindView(R.id.lv_hospital_department_second)
    ListView mHospitalDepartmentSecond;
    @BindView(R.id.include_search)
    View mSearch;

    /**
     * Mode taken from the "where_from" extra, 0 when it is absent; only the values 2002, 2003 and
     * 1002 change behavior.
     */
    private int whereFrom;
    private HospitalFirstDepartmentAdapter firstDepartmentAdapter;
    private HospitalSecondDepartmentAdapter secondDepartmentAdapter;
    private HospitalDepartmentPresenter presenter;
    /**
     * These two lists are the same instances handed to the adapters in initViews, so they must be
     * cleared and refilled, never reassigned.
     */
    private ArrayList<RspFirstDepartmentInfo> firstDepartmentList = new ArrayList<>();
    private ArrayList<RspFirstDepartmentInfo.RspSecondDepartmentInfo> secondDepartmentList = new ArrayList<>();
    /**
     * Index of the highlighted top-level department, passed to the first adapter so it can mark
     * that row.
     */
    private int selectedFirstIndex = 0;

    @Override
    protected HospitalDepartmentPresenter createPresenter() {
        // The presenter is also kept in a field so that sendRequest4Data can call it directly.
        presenter = new HospitalDepartmentPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_department);
        // Binding must come after setContentView and before initViews, which dereferences mTitle,
        // mSearch and both list views.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if(null != intent)
        {
            whereFrom = intent.getIntExtra("where_from", 0);
        }
        initViews();
    }

    private void initViews() {
        // Any other where_from value, including the default 0, leaves the title as the layout
        // defines it.
        if(whereFrom == 2002)
        {
            mTitle.setText("特色科室");
        }else
        if(whereFrom == 2003)
        {
            mTitle.setText("名医推荐");
            mSearch.setVisibility(View.VISIBLE);
        }else
        if(whereFrom == 1002)
        {
            mTitle.setText("科室列表");
        }

        // The adapters start on the still-empty lists; content appears only once the lists are
        // filled and the adapters are notified.
        firstDepartmentAdapter = new HospitalFirstDepartmentAdapter(this, firstDepartmentList);
        mHospitalDepartmentFirst.setAdapter(firstDepartmentAdapter);
        secondDepartmentAdapter = new HospitalSecondDepartmentAdapter(this, secondDepartmentList);
        mHospitalDepartmentSecond.setAdapter(secondDepartmentAdapter);

    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        presenter.getHospitalDepartment();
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
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public ArrayList<RspFirstDepartmentInfo> getFirstDepartmentList() {
        return firstDepartmentList;
    }

    @Override
    public void refreshData() {
        // Does nothing if called before initViews has created the adapters.
        if(null != firstDepartmentAdapter)
        {
            firstDepartmentAdapter.setSelectedItemIndex(selectedFirstIndex);
            secondDepartmentList.clear();
            // The second list is always rebuilt from entry 0. If the first list is empty, or entry
            // 0 has a null departments field, the second list stays empty.
            if(!firstDepartmentList.isEmpty() && null != firstDepartmentList.get(0).departments)
            {
                secondDepartmentList.addAll(firstDepartmentList.get(0).departments);
            }
            secondDepartmentAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    @OnItemClick({R.id.lv_hospital_department_first, R.id.lv_hospital_department_second})
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        switch (parent.getId()) {
            //一级科室
            case R.id.lv_hospital_department_first:
                // Example: tapping row 3 sets selectedFirstIndex to 3 and refills the second list
                // with the departments of entry 3, or leaves it empty if that field is null.
                selectedFirstIndex = position;
                secondDepartmentList.clear();
                if(null != firstDepartmentList.get(position).departments)
                {
                    secondDepartmentList.addAll(firstDepartmentList.get(position).departments);
                }
                firstDepartmentAdapter.setSelectedItemIndex(selectedFirstIndex);
                secondDepartmentAdapter.notifyDataSetChanged();
                break;
            //二级科室
            case R.id.lv_hospital_department_second:
                // Example by mode: 2002 opens the introduction screen with where_from 200201 and
                // the chosen departmentId; 2003 opens the doctor list with no extras; 1002 returns
                // departmentName to the caller with result code 1 and closes this screen. Any
                // other mode ignores the tap.
                if(whereFrom == 2002)
                {
                    intent.setClass(this, HospitalDepartmentIntroduceActivity.class);
                    intent.putExtra("where_from", 200201);
                    intent.putExtra("departmentId", secondDepartmentList.get(position).departmentId);
                    startActivity(intent);
                }else if(whereFrom == 2003)
                {
                    intent.setClass(this, HospitalDoctorInfoListActivity.class);
                    startActivity(intent);
                }else if(whereFrom == 1002)
                {
                    intent.putExtra("departmentName",secondDepartmentList.get(position).departmentName);
                    setResult(1, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }


}
