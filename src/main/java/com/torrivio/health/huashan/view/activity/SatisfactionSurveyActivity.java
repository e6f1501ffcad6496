/*
 * Shows a list of satisfaction survey entries in a ListView and asks SatisfactionSurveyPresenter
 * for them when the base class's data request hook runs. The activity hands one list both to the
 * adapter and, through getSatisfactionSurvey, to whoever calls it, and refreshData redraws the
 * ListView from that list.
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
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspSatisfactionSurvey;
import com.torrivio.health.huashan.presenter.Impl.SatisfactionSurveyPresenter;
import com.torrivio.health.huashan.view.ISatisfactionSurveyView;
import com.torrivio.health.huashan.view.adapter.SatisfactionSurveyAdapter;

import java.util.ArrayList;

/**
 * description:满意度调查界面
 */
public class SatisfactionSurveyActivity extends BaseFragmentActivity<ISatisfactionSurveyView,
        SatisfactionSurveyPresenter> implements ISatisfactionSurveyView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_satisfaction_survey)
    ListView mSatisfactionSurvey;

    private SatisfactionSurveyPresenter presenter;
    private SatisfactionSurveyAdapter surveyAdapter;
    /**
     * Created with the activity and never replaced, so the adapter keeps seeing the same list that
     * getSatisfactionSurvey returns.
     */
    private ArrayList<RspSatisfactionSurvey> surveys = new ArrayList<>();

    @Override
    protected SatisfactionSurveyPresenter createPresenter() {
        presenter = new SatisfactionSurveyPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_satisfaction_survey);
        ButterKnife.bind(this);
        setupViews();
    }

    @Override
    public void sendRequest4Data() {
        // The base request runs before the survey request is sent.
        super.sendRequest4Data();
        presenter.getSatisfactionSurvey();
    }

    private void setupViews() {
        mTitle.setText("满意度调查");

        // The adapter holds the surveys list itself, so later changes to it appear after
        // notifyDataSetChanged.
        surveyAdapter = new SatisfactionSurveyAdapter(this, surveys);
        mSatisfactionSurvey.setAdapter(surveyAdapter);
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
    public ArrayList<RspSatisfactionSurvey> getSatisfactionSurvey() {
        // Returns the live list rather than a copy; changes made through it reach the screen once
        // refreshData runs.
        return surveys;
    }

    @Override
    public void refreshData() {
        // Does nothing if called before setupViews has created the adapter.
        if (surveyAdapter != null)
            surveyAdapter.notifyDataSetChanged();
    }
}
