/*
 * Shows the expert list screen: onCreate inflates the layout, binds the views and fills a ListView
 * through DoctorInfoListAdapter. The back button finishes the activity. Tapping any row opens
 * HospitalDepartmentIntroduceActivity in doctor mode by sending where_from 200301. The presenter
 * is created in createPresenter and kept in a field, but this class never calls it.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.presenter.Impl.HospitalDoctorInfoListPresenter;
import com.torrivio.health.huashan.view.IHospitalDoctorInfoListView;
import com.torrivio.health.huashan.view.adapter.DoctorInfoListAdapter;

import java.util.ArrayList;

/**
 * 专家信息列表
 */
public class HospitalDoctorInfoListActivity extends BaseFragmentActivity<IHospitalDoctorInfoListView, HospitalDoctorInfoListPresenter>implements IHospitalDoctorInfoListView {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_doctor_list_title)
    TextView mDoctorListTitle;
    @BindView(R.id.lv_doctor_list)
    ListView mDoctorList;

    private HospitalDoctorInfoListPresenter presenter;
    /**
     * Backing list that initViews fills and hands to the adapter.
     */
    private ArrayList<String> doctors = new ArrayList<>();

    @Override
    protected HospitalDoctorInfoListPresenter createPresenter() {
        presenter = new HospitalDoctorInfoListPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_doctor_info_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        mTitle.setText("专家信息");

        // placeholder entries for the list
        for (int i = 0; i < 5; i++) {
            doctors.add(new String());
        }
        DoctorInfoListAdapter adapter = new DoctorInfoListAdapter(this, doctors);
        mDoctorList.setAdapter(adapter);
    }


    @OnClick(R.id.tv_title_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @OnItemClick(R.id.lv_doctor_list)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, HospitalDepartmentIntroduceActivity.class);
        intent.putExtra("where_from",200301);
        startActivity(intent);

    }
}
