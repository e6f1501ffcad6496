/*
 * Shows one introduction screen that serves either a department or a doctor, chosen by an integer
 * "where_from" extra. onCreate inflates the layout, binds views through the generated binder and
 * calls initViews, which sets the title, the section headings and the visible container.
 * sendRequest4Data reads the extras and asks the presenter for details. The presenter calls back
 * through the view interface methods for loading, toasts, the id and refreshData.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspHospitalDepartmentDetailsInfo;
import com.torrivio.health.huashan.presenter.Impl.HospitalDepartmentIntroducePresenter;
import com.torrivio.health.huashan.view.IHospitalDepartmentIntroduceView;
import com.torrivio.health.huashan.view.widget.CircleImage;

public class HospitalDepartmentIntroduceActivity extends BaseFragmentActivity<IHospitalDepartmentIntroduceView, HospitalDepartmentIntroducePresenter>implements IHospitalDepartmentIntroduceView {
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_title_close)
    TextView mClose;

    @BindView(R.id.include_doctor)
    View mDoctor;
    @BindView(R.id.include_department)
    View mDepartment;

    @BindView(R.id.iv_department_logo)
    CircleImage mDepartmentLogo;
    @BindView(R.id.tv_department_name)
    TextView mDepartmentName;
    @BindView(R.id.tv_department_address)
    TextView mDepartmentAddress;
    @BindView(R.id.tv_department_cost)
    TextView mDepartmentCost;
    @BindView(R.id.tv_department_brief_content)
    TextView mDepartmentBriefContent;
    @BindView(R.id.tv_department_feature_content)
    TextView mDepartmentFeatureContent;
    @BindView(R.id.btn_go_appointment_register)
    Button mGoAppointmentRegister;

    @BindView(R.id.iv_doctor_logo)
    CircleImage mDoctorLogo;
    @BindView(R.id.tv_doctor_name)
    TextView mDoctorName;
    @BindView(R.id.tv_doctor_type)
    TextView mDoctorType;
    @BindView(R.id.tv_doctor_cost)
    TextView mDoctorCost;

    @BindView(R.id.tv_department_brief)
    TextView mDepartmentBrief;
    @BindView(R.id.tv_department_feature)
    TextView mDepartmentFeature;

    /**
     * Same instance that createPresenter returns, kept so sendRequest4Data can call it directly.
     */
    private HospitalDepartmentIntroducePresenter presenter;

    /**
     * 200201 or 200301 as sent by callers, and 0 when the extra is absent.
     */
    private int whereFrom;
    /**
     * Null when the intent has no "departmentId" string extra, as when opened from the doctor
     * list, which sends only where_from.
     */
    private String departmentId;


    @Override
    protected HospitalDepartmentIntroducePresenter createPresenter() {
        presenter = new HospitalDepartmentIntroducePresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the required lookups throw because
        // the ids are not yet in the view hierarchy.
        setContentView(R.layout.activity_hospital_department_introduce);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void sendRequest4Data() {
        // Extras are read before the presenter call, so a getDepartmentId call made during
        // getDepartmentIntroduce sees the passed id.
        super.sendRequest4Data();
        Intent intent = getIntent();
        if (intent != null) {
            whereFrom = intent.getIntExtra("where_from",0);
            // 传递过来的id要注意！！
            departmentId = intent.getStringExtra("departmentId");
        }
        presenter.getDepartmentIntroduce();
    }

    /**
     * Uses whereFrom as it stands when called. Any other value, including the default 0, leaves
     * the title, headings and container visibility as the layout defines them, and only the close
     * button is changed.
     */
    private void initViews() {
        // 200201: opened from the department page, 200301: opened from the doctor list
        if (whereFrom == 200201) {
            mTitle.setText("科室介绍");
            mDoctor.setVisibility(View.GONE);
            mDepartment.setVisibility(View.VISIBLE);

            // Both modes reuse the same two heading views: department mode labels them summary and
            // features, and doctor mode labels them introduction and specialties.
            mDepartmentBrief.setText("科室简介");
            mDepartmentFeature.setText("科室特色");
        }
        else if(whereFrom == 200301){
            mTitle.setText("医生介绍");
            mDoctor.setVisibility(View.VISIBLE);
            mDepartment.setVisibility(View.GONE);

            mDepartmentBrief.setText("简介");
            mDepartmentFeature.setText("擅长");
        }
        // Runs in every mode, whichever branch was taken.
        mClose.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onClick(View view) {
        // One handler serves both title views, which it tells apart by id.
        switch (view.getId()) {
            case R.id.tv_title_left:
                // Back only finishes; the close branch below leaves this activity on the stack.
                finish();
                break;
            case R.id.tv_title_close:
                // Opens the main pager on its guide tab (index 1). This activity is not finished here.
                Intent intent = new Intent(this, MainPagerActivity.class);
                intent.putExtra("departmentId", 1);

                startActivity(intent);
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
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
    public String getDepartmentId() {
        return departmentId;
    }

    @Override
    public void refreshData(RspHospitalDepartmentDetailsInfo departmentInfo) {
        // Only the department views are filled and the doctor views are left untouched;
        // departmentInfo must be non-null since its fields are read directly.
        mDepartmentName.setText(departmentInfo.departmentName);
        mDepartmentAddress.setText(departmentInfo.departmentAddress);
        mDepartmentFeatureContent.setText(departmentInfo.departmentFeature);
        mDepartmentBriefContent.setText(departmentInfo.departmentSummary);
    }
}
