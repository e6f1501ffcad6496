/*
 * Shows a patient's name, ID card number and card number above a list of evaluation questions.
 * onCreate reads the three values from intent extras before initViews puts them on screen and
 * attaches the adapter. sendRequest4Data asks the presenter for the question list. The presenter
 * fills the list returned by getEvaluationList and then calls refreshData to redraw. The adapter
 * and the presenter share one list instance, which is what lets those updates appear.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import valleza.utils.StringUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspEvaluationQuestionItem;
import com.torrivio.health.huashan.presenter.Impl.EvaluationDisplayPresenter;
import com.torrivio.health.huashan.view.IEvaluationDisplayView;
import com.torrivio.health.huashan.view.adapter.EvaluationQuestionListAdapter;

import java.util.ArrayList;

public class EvaluationDisplayActivity extends BaseFragmentActivity<IEvaluationDisplayView,EvaluationDisplayPresenter>
        implements IEvaluationDisplayView{

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.tv_patient_name)
    TextView mPatientName;

    @BindView(R.id.tv_patient_idCard_content)
    TextView mPatientIdCard;

    @BindView(R.id.tv_patient_card_content)
    TextView mPatientCard;

    @BindView(R.id.lv_container_eval_dis)
    ListView mContainerEvalDis;

    /**
     * Set only in createPresenter; sendRequest4Data calls through it, so it must be assigned by
     * then.
     */
    private EvaluationDisplayPresenter presenter;
    private EvaluationQuestionListAdapter adapter;

    private String patientName;
    private String idCard;
    private String patientCard;
    /**
     * The same instance is given to the adapter and returned by getEvaluationList, so it must be
     * filled in place and never reassigned.
     */
    private ArrayList<RspEvaluationQuestionItem> evaluationList = new ArrayList<>();

    /**
     * Type labels for text and star-rating question items.
     */
    public static final String EVALITEM_TYPE_TEXT = "文本";
    public static final String EVALITEM_TYPE_STAR = "星级";

    @Override
    protected EvaluationDisplayPresenter createPresenter() {
        presenter = new EvaluationDisplayPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_display);
        // Binding has to follow setContentView, because the lookups search the layout that call
        // inflates.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Extras that are absent leave the three fields null.
        if(intent!=null)
        {
            patientName = intent.getStringExtra("patientName");
            idCard = intent.getStringExtra("idCard");
            patientCard = intent.getStringExtra("patientCard");
        }

        // Called after the extras are read, because initViews writes them into the views.
        initViews();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        presenter.getEvaluationQusitionList();
    }

    private void initViews()
    {
        mTitle.setText("就医评价");
        mPatientName.setText(patientName);
        // The ID card number always goes through the masking helper, while the card number below
        // goes through it only at length 18.
        mPatientIdCard.setText(StringUtils.hideMiddleString(idCard,
                4,
                4));

        // only 18-character card numbers get their middle part masked
        mPatientCard.setText(
                patientCard.length()==18
                ?StringUtils.hideMiddleString(patientCard,
                        4,
                        4)
                :patientCard);

        // The adapter holds evaluationList itself, so later changes show up after
        // notifyDataSetChanged.
        adapter = new EvaluationQuestionListAdapter(this,evaluationList);
        mContainerEvalDis.setAdapter(adapter);
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                // The back view on the title bar just closes this screen.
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
    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    @Override
    public ArrayList<RspEvaluationQuestionItem> getEvaluationList() {
        // Returns the live list so the presenter can fill it directly.
        return evaluationList;
    }

    @Override
    public void refreshData() {
        // The null check covers a refresh that arrives before initViews has created the adapter.
        if (null != adapter)
        {
            adapter.notifyDataSetChanged();
        }
    }
}
