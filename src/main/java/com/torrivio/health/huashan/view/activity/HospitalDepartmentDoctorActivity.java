/*
 * Shows two pages, a doctor page and a department page, in a ViewPager paired with two radio
 * buttons that act as tabs. Checking a radio button moves the pager, and swiping the pager checks
 * the matching button. For this to work, the button list, the fragment list and the page numbers
 * in onCheckedChanged must all use the same order. The department id and name from the starting
 * intent are stored, and getDepartmentId exposes the id.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.presenter.Impl.HospitalDepartmentDoctorPresenter;
import com.torrivio.health.huashan.view.IHospitalDepartmentDoctorView;
import com.torrivio.health.huashan.view.adapter.QueueRemindAdapter;
import com.torrivio.health.huashan.view.fragment.DepartmentFragment;
import com.torrivio.health.huashan.view.fragment.DoctorFragment;

import java.util.ArrayList;

public class HospitalDepartmentDoctorActivity extends BaseFragmentActivity<IHospitalDepartmentDoctorView,HospitalDepartmentDoctorPresenter> implements RadioGroup.OnCheckedChangeListener,IHospitalDepartmentDoctorView {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.rb_hospital_doctor)
    RadioButton mHospitalDoctor;
    @BindView(R.id.rb_hospital_department)
    RadioButton mQueueHospitalDepartment;
    @BindView(R.id.rg_hospital_select)
    RadioGroup mHospitalSelect;
    @BindView(R.id.vp_hospital_department_doctor_pager)
    ViewPager mHospitalDepartmentDoctorPager;
    /**
     * Both values stay null when the intent lacks the matching extra.
     */
    private String departmentName;
    private String departmentId;
    private DoctorFragment doctorFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<RadioButton> radioButtons = new ArrayList<>();

    private HospitalDepartmentDoctorPresenter presenter;
    @Override
    protected HospitalDepartmentDoctorPresenter createPresenter() {

        presenter = new HospitalDepartmentDoctorPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_department_doctor);
        ButterKnife.bind(this);
        // Reports a page-view event to the analytics library each time the screen is created.
        MobclickAgent.onEvent(this, "choice_time_and_type_page_show");
        Intent intent = getIntent();
        if(null != intent)
        {
            departmentName = intent.getStringExtra("department_name");
            departmentId = intent.getStringExtra("department_id");
        }
        initViews();
    }

    private void initViews() {
        mTitle.setText(R.string.appointment_register);
        // The listener is registered before the first button is checked below, so that check
        // already triggers onCheckedChanged.
        mHospitalSelect.setOnCheckedChangeListener(this);
        //存两个RadioButton
        radioButtons.add(mHospitalDoctor);
        radioButtons.add(mQueueHospitalDepartment);
        //设置ViewPager
        doctorFragment = new DoctorFragment();
        DepartmentFragment itemDoctorFragment = new DepartmentFragment();
        fragments.add(doctorFragment);
        fragments.add(itemDoctorFragment);
        FragmentManager fm = getSupportFragmentManager();
        QueueRemindAdapter adapter = new QueueRemindAdapter(fm, fragments);
        mHospitalDepartmentDoctorPager.setAdapter(adapter);
        // A limit of 1 keeps one page on each side of the current page alive, which with only two
        // pages keeps both fragments alive.
        mHospitalDepartmentDoctorPager.setOffscreenPageLimit(1);
        mHospitalDepartmentDoctorPager.setCurrentItem(0, false);
        //界面初始化完默认选择第一页
        radioButtons.get(0).setChecked(true);
        mHospitalDepartmentDoctorPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking the button re-enters onCheckedChanged, which only selects the page that
                // is already current.
                radioButtons.get(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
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

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        // Pages are switched without animation, and any id other than the two buttons leaves the
        // pager where it is.
        if(i == R.id.rb_hospital_doctor)//名医
        {
            mHospitalDepartmentDoctorPager.setCurrentItem(0,false);
        }
        else if(i == R.id.rb_hospital_department)//科室
        {
            mHospitalDepartmentDoctorPager.setCurrentItem(1,false);
        }
    }

    /**
     * Returns the raw "department_id" extra, which may be null.
     */
    public String getDepartmentId(){
        return departmentId;
    }
}
