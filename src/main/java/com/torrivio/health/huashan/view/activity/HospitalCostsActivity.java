/*
 * Collects a patient's name, ID-card number and hospital number, validates them, and opens the
 * cost-detail screen with them as extras. The name icon opens a patient picker with request code
 * 1, and onActivityResult copies the chosen patient's name and ID card into the inputs. Touching
 * any input schedules a scroll of the form to the bottom after 300 ms. onTouch returns false, so
 * the touch still reaches the field. submitQuery checks for empty inputs first and the ID format
 * second, and it shows one toast and stops at the first failure.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import valleza.utils.StringUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspPatientDetailsInfo;
import com.torrivio.health.huashan.presenter.Impl.HospitalCostsPresenter;
import com.torrivio.health.huashan.view.IHospitalCostsView;

public class HospitalCostsActivity extends BaseFragmentActivity<IHospitalCostsView
                            ,HospitalCostsPresenter> implements View.OnTouchListener , IHospitalCostsView{

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_patient_name)
    EditText mPatientName;
    @BindView(R.id.et_patient_id_card)
    EditText mPatientIdCard;
    @BindView(R.id.et_hospital_id)
    EditText mHospitalId;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;//滚动控件

    private HospitalCostsPresenter presenter;

    @Override
    protected HospitalCostsPresenter createPresenter() {
        presenter = new HospitalCostsPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_costs);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        mTitle.setText(getString(R.string.fp_hospital_cost));
        // The activity itself is the touch listener for all three inputs, so each touch runs
        // onTouch.
        mPatientName.setOnTouchListener(this);
        mPatientIdCard.setOnTouchListener(this);
        mHospitalId.setOnTouchListener(this);
    }

    @OnClick({R.id.tv_title_left, R.id.iv_patient_name, R.id.iv_patient_id_card, R.id.iv_hospital_id, R.id.btn_hospital_cost})
    public void onClick(View view){
        switch(view.getId()){
            case R.id.tv_title_left:
                /* 返回 */
                finish();
                break;
            case R.id.iv_patient_name:
                /* 患者姓名搜索患者信息 */
                Intent searchPatient = new Intent(HospitalCostsActivity.this, CommonPatientActivity.class);
                // The picker receives bindChannel "6" and this where_from code as extras; its
                // answer comes back through onActivityResult.
                searchPatient.putExtra("bindChannel", "6");
                searchPatient.putExtra("where_from", 10010101);
                // Request code 1 must match the case handled in onActivityResult.
                startActivityForResult(searchPatient, 1);
                break;
            case R.id.btn_hospital_cost:
                /* 点击查询费用 */
                submitQuery();
                break;
        }
    }

    /** 提交查询 */
    private void submitQuery(){

        // Emptiness is tested on the raw text, so a field holding only spaces counts as filled.
        // The ID-card format is checked only after all three fields are non-empty.
        if (TextUtils.isEmpty(mPatientName.getText().toString())||
                TextUtils.isEmpty(mPatientIdCard.getText().toString())||
                TextUtils.isEmpty(mHospitalId.getText().toString())){
            /** 姓名，身份证号，住院号不能为空 */
            ToastUtils.showShort(getString(R.string.name_id_card_card_empty));
        }else if (!StringUtils.isIdCard(mPatientIdCard.getText().toString())){
            /** 身份证格式不对 */
            ToastUtils.showShort(getString(R.string.patient_id_card_error));
        }else {
            // These extra keys match the ones HospitalCostsDetailActivity reads. patientCard
            // carries the hospital number typed here.
            Intent intent = new Intent(this, HospitalCostsDetailActivity.class);
            intent.putExtra("patientName", mPatientName.getText().toString());
            intent.putExtra("patientIdCard", mPatientIdCard.getText().toString());
            intent.putExtra("patientCard", mHospitalId.getText().toString());
            startActivity(intent);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        /** 滚动到底部 */
        scrollToBottom();
        // Returning false leaves the event unconsumed, so the field still takes focus and places
        // the cursor.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /** 获取数据，显示在编辑框 */
        if(data==null)return;
        // A result without data returns early above. Only request code 1, the patient picker, is
        // handled.
        switch (requestCode) {
            case 1:
                /* 显示搜索数据 */
                RspPatientDetailsInfo rspPatientDetailsInfo = data.getParcelableExtra("patientDetailsInfo");
                // Reads the patient returned under the patientDetailsInfo key. Its name and ID
                // card overwrite whatever the user had typed.
                mPatientName.setText(rspPatientDetailsInfo.realName);
                mPatientIdCard.setText(rspPatientDetailsInfo.idCard);
                // Moves the cursor to the end of the existing hospital number; a six-character
                // entry puts it at position 6.
                mHospitalId.setSelection(mHospitalId.getText().toString().length());//光标移到末尾
                break;
        }
    }
    private void scrollToBottom() {
        // The Handler is created on the UI thread, so the scroll runs there 300 ms after the touch
        // is handled. Passing the scroll view's own height as the target moves the content toward
        // its bottom.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mScrollView.scrollTo(0, mScrollView.getHeight());
            }
        }, 300);
    }
}
