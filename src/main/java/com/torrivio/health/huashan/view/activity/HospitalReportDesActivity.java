/*
 * Shows one patient report of type XXBG, JYD or XJBG, selected by the "type" intent extra.
 * sendRequest4Data stores the extras and calls the matching presenter method. initView shows only
 * that type's section, and the matching refresh method fills the shared age, sex and date fields
 * plus that type's own content. reportType must not be null, because both sendRequest4Data and
 * initView call equals on it. initView also reads itemName and patientName, so the extras must
 * already be stored when it runs. The getters expose the stored extras through the view interface.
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
import com.torrivio.health.huashan.bean.RspJYDReport;
import com.torrivio.health.huashan.bean.RspXJBGReport;
import com.torrivio.health.huashan.bean.RspXXBGReport;
import com.torrivio.health.huashan.presenter.Impl.HospitalReportDesPresenter;
import com.torrivio.health.huashan.view.IHospitalReportDesView;
import com.torrivio.health.huashan.view.adapter.PatientReportDetailsInfoAdapter;

import java.util.ArrayList;

public class HospitalReportDesActivity extends BaseFragmentActivity<IHospitalReportDesView,HospitalReportDesPresenter> implements IHospitalReportDesView {
    //标题栏控件
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    //检验信息控件
    @BindView(R.id.tv_report_type_name)
    TextView mReportTypeName;
    @BindView(R.id.tv_report_name_content)
    TextView mReportName;
    @BindView(R.id.tv_report_patient_age_content)
    TextView mReportPatientAge;
    @BindView(R.id.tv_report_patient_sex_content)
    TextView mReportPatientSex;
    @BindView(R.id.tv_report_data_content)
    TextView mReportData;
    @BindView(R.id.lv_report_list)
    ListView mReportList;
    //血型报告控件
    @BindView(R.id.tv_result_abo)
    TextView mResultAbo;
    @BindView(R.id.tv_result_rh)
    TextView mResultRh;
    @BindView(R.id.tv_xjbg_content)
    TextView mXJBGContent;

    //其他
    @BindView(R.id.include_jyd)
    View mJYD;
    @BindView(R.id.include_xxbg)
    View mXXBG;
    @BindView(R.id.include_xjbg)
    View mXJBG;

    private HospitalReportDesPresenter presenter;
    /**
     * Only "XXBG", "JYD" and "XJBG" select a request and a visible section. Any other value loads
     * nothing and leaves the three sections as the layout set them.
     */
    private String reportType;
    private String itemName;
    /**
     * Shared with reportAdapter. refreshJYD appends to it in place, so the adapter sees the new
     * rows without being recreated.
     */
    private ArrayList<RspJYDReport.ListBean> reportItems = new ArrayList<>();
    private PatientReportDetailsInfoAdapter reportAdapter;
    private String patientId;
    private String patientName;
    private String queryId;

    @Override
    protected HospitalReportDesPresenter createPresenter() {
        presenter = new HospitalReportDesPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_report_des);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();

        Intent intent = getIntent();
        if (intent != null) {
            // Each value stays null if its extra is absent. The patient name comes from the key
            // "name" and the report type from "type".
            itemName = intent.getStringExtra("itemName");
            reportType = intent.getStringExtra("type");
            queryId = intent.getStringExtra("queryId");
            patientId = intent.getStringExtra("patientId");
            patientName = intent.getStringExtra("name");
        }


        // If the type matches none of the three branches, no request is sent.
        if (reportType.equals("XXBG"))//血型报告
        {
            presenter.getXXBG();
        } else if (reportType.equals("JYD"))//检验单报告
        {
            presenter.getJYD();
        }
        else if(reportType.equals("XJBG"))
        {
            presenter.getXJBG();
        }
    }

    private void initView() {

        mTitle.setText(getString(R.string.cr_check_report_des_title));
        mReportTypeName.setText(itemName);
        mReportName.setText(patientName);

        // For a known type, exactly one section is visible. For example, "JYD" shows mJYD and
        // hides mXXBG and mXJBG.
        if (reportType.equals("XXBG")) {
            mXXBG.setVisibility(View.VISIBLE);
            mXJBG.setVisibility(View.GONE);
            mJYD.setVisibility(View.GONE);

        } else if (reportType.equals("JYD")) {
            mJYD.setVisibility(View.VISIBLE);
            mXXBG.setVisibility(View.GONE);
            mXJBG.setVisibility(View.GONE);
        }
        else if (reportType.equals("XJBG")){
            mXXBG.setVisibility(View.GONE);
            mXJBG.setVisibility(View.VISIBLE);
            mJYD.setVisibility(View.GONE);
        }

        // The header is added before setAdapter, an order that older Android releases require for
        // ListView headers.
        View reportHead = View.inflate(this, R.layout.check_report_details_head, null);
        mReportList.addHeaderView(reportHead);
        reportAdapter = new PatientReportDetailsInfoAdapter(this, reportItems);
        mReportList.setAdapter(reportAdapter);
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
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
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Returns the patientId extra, or null if it was absent or sendRequest4Data has not run yet.
     */
    @Override
    public String getPatientId() {
        return patientId;
    }

    @Override
    public String getName() {
        return patientName;
    }

    @Override
    public String getQueryId() {
        return queryId;
    }

    @Override
    public void refreshXXBG(RspXXBGReport rsp) {

        //根据查询的结果显示结果值
        mReportPatientAge.setText(rsp.age);
        mReportPatientSex.setText(rsp.sex);
        mReportData.setText(rsp.checkDate);
        mResultAbo.setText(rsp.bloodName);
        mResultRh.setText(rsp.attribute);
    }

    @Override
    public void refreshJYD(RspJYDReport rsp) {
        //检验单报告适配器
        mReportPatientAge.setText(rsp.age);
        mReportPatientSex.setText(rsp.sex);
        mReportData.setText(rsp.checkDate);
        // Rows are appended to reportItems rather than replacing the list, which keeps the adapter
        // bound to the same list object.
        reportItems.addAll(rsp.list);
        if (reportAdapter != null) {
            reportAdapter.notifyDataSetChanged();
        }
    }



    @Override
    public void refreshXJBG(RspXJBGReport rsp) {

        // This response supplies the sex from brxb, the date from dyrq and the report text from
        // bgjg.
        mReportPatientAge.setText(rsp.age);
        mReportPatientSex.setText(rsp.brxb);
        mReportData.setText(rsp.dyrq);
        mXJBGContent.setText(rsp.bgjg);

    }
}
