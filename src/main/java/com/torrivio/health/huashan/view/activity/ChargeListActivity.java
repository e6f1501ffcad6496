/*
 * Shows a patient's charges for one chosen date, with totals. onCreate binds the views and builds
 * the date picker and the list adapter. sendRequest4Data copies the patient extras from the intent
 * and asks the presenter to load the list, and picking a date asks again. The getters below expose
 * the patient fields and the selected date. The list returned by getDataList is the same instance
 * the adapter displays, so changes to it appear after refreshData recomputes the totals and
 * redraws.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import valleza.utils.DateUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspChargeList;
import com.torrivio.health.huashan.presenter.Impl.ChargeListPresenter;
import com.torrivio.health.huashan.view.IChargeListView;
import com.torrivio.health.huashan.view.adapter.ChargeListAdapter;
import com.torrivio.health.huashan.view.widget.pickerview.TimePickerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Function: 费用清单
 */
public class ChargeListActivity extends BaseFragmentActivity<IChargeListView, ChargeListPresenter> implements IChargeListView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_patient_name)
    TextView mPatientName;
    @BindView(R.id.tv_select_data_content)
    TextView mSelectData;
    @BindView(R.id.ll_charge_cost_type)
    LinearLayout mChargeCostType;
    @BindView(R.id.lv_charge)
    ListView mChargeList;

    @BindView(R.id.tv_charge_sum_total)
    TextView mChargeSumTotal;
    @BindView(R.id.tv_charge_free_sum)
    TextView mChargeFreeSum;
    @BindView(R.id.charge_summation)
    LinearLayout mChargeSummation;
    private ChargeListPresenter presenter;
    private TimePickerView timePicker;

    @Override
    protected ChargeListPresenter createPresenter() {
        // Keeps a typed reference to the instance it returns, so sendRequest4Data and the picker
        // callback call that same presenter.
        presenter = new ChargeListPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();

        // When there is no intent or no matching extra, the fields stay null and the getters below
        // return null.
        Intent intent = getIntent();
        if (intent != null) {
            patientName = intent.getStringExtra("patientName");
            patientIdCard = intent.getStringExtra("patientIdCard");
            patientCard = intent.getStringExtra("patientCard");
        }
        // Loads with whatever date getData yields at this moment.
        presenter.getChargeList();
    }

    private String patientName;
    private String patientIdCard;
    private String patientCard;

    private String selectedDate;
    private ArrayList<RspChargeList.ChargeItem> chargeItems = new ArrayList<>();
    private ChargeListAdapter chargeListAdapter;

    private void initView() {
        mTitle.setText(getString(R.string.hc_hospital_cost_title));
        mPatientName.setText(patientName);

        // The default selection is yesterday: the current date string is moved back one day before
        // it is shown.
        selectedDate = DateUtils.getCurrentDate();
        selectedDate = DateUtils.getDayBefore(selectedDate);
        mSelectData.setText(selectedDate);

        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);//时间选择器
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // The picker offers years from 1900 through the current calendar year, and its wheels
        // start at now rather than at the yesterday shown in the text.
        timePicker.setRange(1900, calendar.get(Calendar.YEAR));
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        //时间选择后回调
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Only the text view is updated here; getData reads this text, so the next request
                // uses the picked date.
                mSelectData.setText(UserInfoDesActivity.getTime(date));
                presenter.getChargeList();
            }
        });

        // The adapter keeps this chargeItems instance, so the list has to be mutated rather than
        // reassigned for new rows to appear.
        chargeListAdapter = new ChargeListAdapter(this, chargeItems);
        mChargeList.setAdapter(chargeListAdapter);
    }

    @OnClick({R.id.iv_select_data, R.id.tv_title_left})
    public void onClick(View view) {
        // Both ids are wired by the binder; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.iv_select_data:
                timePicker.show();
                break;
            case R.id.tv_title_left://title_left返回键处理
                finish();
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
    public String getPatientName() {
        return patientName;
    }

    @Override
    public String getIdCard() {
        return patientIdCard;
    }

    @Override
    public String getPatientCard() {
        return patientCard;
    }

    @Override
    public String getData() {
        // Falls back to yesterday when the views are not bound yet. Otherwise it returns the
        // displayed text, which holds either the default or the last picked date.
        if (mSelectData == null) {
            selectedDate = DateUtils.getCurrentDate();
            selectedDate = DateUtils.getDayBefore(selectedDate);
            return selectedDate;
        } else {
            return mSelectData.getText().toString();
        }
    }

    @Override
    public ArrayList<RspChargeList.ChargeItem> getDataList() {
        return chargeItems;
    }

    @Override
    public void refreshData() {
        // A null adapter means initView has not run, so nothing is drawn. The summary is computed
        // before notifyDataSetChanged so that the totals and rows update together.
        if (chargeListAdapter != null) {
            updateSummary();
            chargeListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Last computed totals, stored as floats after the exact summing.
     */
    private float totalAmount = 0.00f;
    private float totalFreeAmount = 0.00f;

    /**
     * If the list is empty, hides the cost header and shows rl_empty. Otherwise it sums amount and
     * reamount. Each value must parse as a decimal number: a non-numeric value throws NumberFormatException
     * and a null one throws NullPointerException.
     */
    private void updateSummary() {
        if (chargeItems.size() <= 0) {
            mChargeCostType.setVisibility(View.GONE);
            // ListView shows rl_empty whenever its adapter has no rows, once this empty view is
            // set.
            mChargeList.setEmptyView(findViewById(R.id.rl_empty));
        } else {
            mChargeCostType.setVisibility(View.VISIBLE);
            BigDecimal sum = BigDecimal.ZERO;
            BigDecimal freeSum = BigDecimal.ZERO;
            for (RspChargeList.ChargeItem item : chargeItems) {
                sum = sum.add(new BigDecimal(item.amount.trim()));
                freeSum = freeSum.add(new BigDecimal(item.reamount.trim()));
            }
            // Summing in BigDecimal avoids rounding on each add. For example, amounts "12.50" and
            // " 3.20" trim and sum to 15.70, which floatValue turns into 15.7 and hc_money shows
            // as "15.7".
            totalAmount = sum.floatValue();
            totalFreeAmount = freeSum.floatValue();

            mChargeSumTotal.setText(getString(R.string.hc_money, "" + totalAmount));
            mChargeFreeSum.setText(getString(R.string.hc_money, "" + totalFreeAmount));
        }
    }
}
