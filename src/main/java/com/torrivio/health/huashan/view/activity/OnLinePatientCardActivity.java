/*
 * Screen for entering a patient's name, ID-card number and phone. onCreate inflates the layout,
 * binds the views, reads the bindChannel extra from the launching intent and sets the title.
 * getBindChannel hands that value to whoever uses this activity through IOnLinePatientCardView.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.presenter.Impl.OnLinePatientCardPresenter;
import com.torrivio.health.huashan.view.IOnLinePatientCardView;

/**
 * Description:在线建卡
 *
 */

public class OnLinePatientCardActivity extends BaseFragmentActivity<IOnLinePatientCardView, OnLinePatientCardPresenter> implements IOnLinePatientCardView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_patient_name)
    EditText mPatientName;
    @BindView(R.id.et_patient_id_card)
    EditText mPatientIdCard;
    @BindView(R.id.et_patient_phone)
    EditText mPatientPhone;

    private OnLinePatientCardPresenter presenter;
    private String bindChannel;

    @Override
    protected OnLinePatientCardPresenter createPresenter() {
        // The presenter is kept in a field as well as returned, so this class can call it
        // directly.
        presenter = new OnLinePatientCardPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_patient_card);
        // Binding must follow setContentView, since views are looked up in the inflated layout. It
        // must also precede initTitle, which uses mTitle.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if(intent != null){
            // bindChannel stays null when the activity starts without an intent or without this
            // extra.
            bindChannel = intent.getStringExtra("bindChannel");
        }
        initTitle();
    }

    private void initTitle() {
        mTitle.setText("在线建卡");
    }

    @OnClick({R.id.tv_title_left, R.id.btn_add_patient_card, R.id.iv_id_card_ocr})
    public void onClick(View view) {
        // Only the back title id has a case, which finishes the screen; the scan icon and add-card
        // button, also bound to this method, reach the default branch.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public String getBindChannel() {
        return bindChannel;
    }
}
