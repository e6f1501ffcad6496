/*
 * Lists the user's saved patients, up to five, and lets the user add one, edit one, set a default
 * or pick one. The list is requested on every onStart, so returning from the edit screen reloads
 * it. patientList, returned by getPatientList, is the same list the adapter shows; refreshAdapter
 * redraws it and sets the count title and add button. Tapping a row marks it and, half a second
 * later, returns that patient to the caller as the result.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspPatientDetailsInfo;
import com.torrivio.health.huashan.presenter.Impl.CommonPatientPresenter;
import com.torrivio.health.huashan.view.ICommonPatientView;
import com.torrivio.health.huashan.view.adapter.CommonPatientAdapter;

import java.util.ArrayList;

/**
 * Function:  常用就诊人列表
 */
public class CommonPatientActivity extends BaseFragmentActivity<ICommonPatientView, CommonPatientPresenter>
        implements ICommonPatientView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.btn_add_patient)
    Button mAddPatient;
    @BindView(R.id.lv_patient)
    ListView mPatientLv;
    @BindView(R.id.tv_patient_num_title)
    TextView mPatientNumTitle;
    private CommonPatientPresenter presenter;

    @Override
    protected CommonPatientPresenter createPresenter() {
        presenter = new CommonPatientPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_patient);
        ButterKnife.bind(this);
        // Extras are read before initView because the adapter is built with whereFrom. Without
        // them, whereFrom defaults to 0 and bindChannel stays null.
        Intent intent = getIntent();
        if (intent != null) {
            whereFrom = intent.getIntExtra("where_from", 0);
            bindChannel = intent.getStringExtra("bindChannel");
        }
        initView();
    }

    private int whereFrom;//标识从哪个页面进入选项
    private String bindChannel;//绑定来源
    private CommonPatientAdapter patientAdapter;
    private ArrayList<RspPatientDetailsInfo> patientList = new ArrayList<>();

    private void initView() {
        mTitle.setText(R.string.uc_common_patienter);

        patientAdapter = new CommonPatientAdapter(this, patientList, whereFrom);
        mPatientLv.setAdapter(patientAdapter);

        patientAdapter.setEditPatientOnClickListener(new CommonPatientAdapter.EditPatientOnClickListener() {
            @Override
            public void editPatientOnClickListener(int position) {
                // position comes from the adapter and indexes patientList directly, since both
                // share the same list.
                RspPatientDetailsInfo patientDetailsInfo = patientList.get(position);
                Intent intent = new Intent(CommonPatientActivity.this, CommonPatientEditActivity.class);
                intent.putExtra("patientId", patientDetailsInfo.patientId);
                intent.putExtra("realName", patientDetailsInfo.realName);
                intent.putExtra("idCard", patientDetailsInfo.idCard);
                intent.putExtra("patientCard", patientDetailsInfo.patientCard);
                intent.putExtra("phone", patientDetailsInfo.phone);
                intent.putExtra("isDefault", patientDetailsInfo.isDefault);
                // Edit requests pass where_from 10010202 and add requests pass 10010201, so the
                // two entry points send different values to the edit screen.
                intent.putExtra("where_from", 10010202);
                startActivity(intent);
            }
        });

        patientAdapter.setDefaultOnClickListener(new CommonPatientAdapter.DefaultOnClickListener() {
            @Override
            public void defaultOnClickListener(int position) {
                RspPatientDetailsInfo patientDetailsInfo = patientList.get(position);
                presenter.setDefaultPatient(patientDetailsInfo.patientId);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart rather than onCreate makes the list reload each time the screen
        // becomes visible again, such as after the edit screen closes.
        presenter.getCommonPatientList();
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
        ToastUtils.showLong(msg);
    }

    @Override
    public ArrayList<RspPatientDetailsInfo> getPatientList() {
        return patientList;
    }

    @Override
    public void refreshAdapter() {
        if (patientAdapter != null) {
            // Setting the empty view lets the list show rl_empty, with its own add button, when
            // there are no patients.
            mPatientLv.setEmptyView(findViewById(R.id.rl_empty));
            if(patientList.size() > 0) {
                mPatientNumTitle.setVisibility(View.VISIBLE);
                // Five is the cap. With 3 patients, the add button stays visible and the title
                // gets "3" and "2" remaining; with 5, it is hidden and the title gets "5" and "0".
                if(patientList.size() >= 5) {
                    mAddPatient.setVisibility(View.GONE);
                }else{
                    mAddPatient.setVisibility(View.VISIBLE);
                }
                mPatientNumTitle.setText(getString(R.string.cp_patient_num_title, patientList.size() + "", (5 - patientList.size()) + ""));
            }else{
                mPatientNumTitle.setVisibility(View.GONE);
                mAddPatient.setVisibility(View.GONE);
            }
            patientAdapter.setDefaultIndex(-1);
            patientAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_title_left, R.id.btn_add_patient, R.id.btn_add_patient_empty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.btn_add_patient_empty:
            case R.id.btn_add_patient:
                // This is the same five-patient cap as in refreshAdapter; at five or more, a toast
                // appears instead of the add screen opening.
                if(patientList != null && patientList.size() >= 5) {
                    ToastUtils.showShort(R.string.cp_patient_count_prompt);
                    return;
                }
                Intent intent = new Intent(this, CommonPatientEditActivity.class);
                intent.putExtra("bindChannel", bindChannel);
                intent.putExtra("where_from", 10010201);
                startActivity(intent);
                break;
        }
    }

    /**
     * This result code is sent back on selection; its value is 1, not RESULT_OK, which is -1.
     */
    private int resultCode = 1;


    @OnItemClick(R.id.lv_patient)
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // The row is marked first so the selection is visible during the 500 ms delay, before the
        // result is set and the screen closes.
        patientAdapter.setIndex(position);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent();
                // position is final so the delayed runnable can use it; the chosen patient object
                // goes into the intent under patientDetailsInfo.
                intent.putExtra("patientDetailsInfo", patientList.get(position));
                setResult(resultCode, intent);
                finish();
            }
        }, 500L);
    }
}
