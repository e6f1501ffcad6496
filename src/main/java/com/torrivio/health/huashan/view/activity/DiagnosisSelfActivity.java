/*
 * Lists the departments that match a symptom, which is passed in as the symptom_id extra. initView
 * creates the list and its adapter, and sendRequest4Data asks the presenter for outpatient sources
 * for that symptom and PathConstants.HOSPITAL_ID2. setDataAdapters then parses the JSON reply into
 * OutPatientSource objects and adds them to the list the adapter was built with. The only action
 * handled is the back title, which closes the screen.
 */
package com.torrivio.health.huashan.view.activity;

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
import com.torrivio.health.huashan.Utils.JSONUtils;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.OutPatientSource;
import com.torrivio.health.huashan.constants.PathConstants;
import com.torrivio.health.huashan.presenter.Impl.DiagnosisSelfPresenter;
import com.torrivio.health.huashan.view.IDiagnosisSelfView;
import com.torrivio.health.huashan.view.adapter.DepatmentAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiagnosisSelfActivity extends BaseFragmentActivity<IDiagnosisSelfView,DiagnosisSelfPresenter> implements IDiagnosisSelfView{
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.department_list)
    ListView departmentList;
    /**
     * Set in createPresenter; sendRequest4Data checks it for null before use.
     */
    private DiagnosisSelfPresenter presenter = null;
    /**
     * Replaced by the symptom_id extra in sendRequest4Data.
     */
    private String  symptomId = "";
    /**
     * Created in initView; setDataAdapters adds to it, so it must exist before a reply is parsed.
     */
    private List<OutPatientSource> outPatientSources = null;
    private DepatmentAdapter departmentAdapter;

    @Override
    protected DiagnosisSelfPresenter createPresenter() {
        presenter = new DiagnosisSelfPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagonisi);
        ButterKnife.bind(this);
        // The base sends the request in super.onCreate; its reply arrives after initView has made
        // the list the adapter wraps.
        initView();
    }

    private void initView() {
        tvTitle.setText(R.string.diagionsis_self);
        outPatientSources = new ArrayList<OutPatientSource>();
        // The adapter is built over outPatientSources, the same list that setDataAdapters appends
        // to.
        departmentAdapter = new DepatmentAdapter(this,outPatientSources);
        departmentList.setAdapter(departmentAdapter);
    }
    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        // A missing extra gives a null symptomId, which is passed to the presenter as is.
        symptomId = getIntent().getStringExtra("symptom_id");
        if(presenter !=null){
            presenter.QueryOutPatientSource(symptomId, PathConstants.HOSPITAL_ID2);
        }
    }


    @OnClick(R.id.tv_title_left)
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
    public void setDataAdapters(JSONObject data) {
        System.out.println(" diagnoisi json===" + data.toString());
        try {
            // Each level is checked both for presence and for JSON null, so a reply with no
            // responseData or an empty list changes nothing and skips the notify.
            if (data.has("responseData") && !data.isNull("responseData")) {
                JSONObject responseData = data.getJSONObject("responseData");
                if (responseData.has("outpatientSourceList") && !responseData.isNull("outpatientSourceList")) {
                    JSONArray mOutpatientSourceList = responseData.getJSONArray("outpatientSourceList");
                    if (mOutpatientSourceList != null && mOutpatientSourceList.length() > 0) {
                        for (int i = 0; i < mOutpatientSourceList.length(); i++) {
                            // Each field is read with "" as the fallback for a missing key; the
                            // "log" key is stored through setDemartmentlogo.
                            JSONObject doctorsourceJson = mOutpatientSourceList.getJSONObject(i);
                            OutPatientSource outPatientSource = new OutPatientSource();
                            outPatientSource.setHospital_id(JSONUtils.getString(doctorsourceJson, "hospital_id", ""));
                            outPatientSource.setDepartment_id(JSONUtils.getString(doctorsourceJson, "department_id", ""));
                            outPatientSource.setDepartment_name(JSONUtils.getString(doctorsourceJson, "department_name", ""));
                            outPatientSource.setLeft_source(JSONUtils.getString(doctorsourceJson, "left_source", ""));
                            outPatientSource.setSource(JSONUtils.getString(doctorsourceJson, "source", ""));
                            outPatientSource.setDepartment_address(JSONUtils.getString(doctorsourceJson, "department_address", ""));
                            outPatientSource.setHas_source(JSONUtils.getString(doctorsourceJson, "has_source", ""));
                            outPatientSource.setClinic_date(JSONUtils.getString(doctorsourceJson, "clinic_date", ""));
                            outPatientSource.setDemartmentlogo(JSONUtils.getString(doctorsourceJson, "log", ""));
                            // Each call appends to the existing list; nothing here clears it
                            // first.
                            outPatientSources.add(outPatientSource);
                        }
                        // The adapter is notified once, after the whole array is added, not once
                        // per row.
                        departmentAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (JSONException e) {
            // If an entry fails to parse, the entries added before it stay in the list, but the
            // adapter is not notified.
            e.printStackTrace();
        }
    }
}
