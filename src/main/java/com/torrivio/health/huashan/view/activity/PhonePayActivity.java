/*
 * Lists a patient's pay records with a checkbox on each row and keeps a running total of the
 * checked fees. sendRequest4Data reads the patient from the "DefaultPatient" intent extra and then
 * asks the presenter for records. getDataList hands out the same list the adapter shows, and
 * refreshData switches between that list and the empty view and unchecks every row. Ticking a row
 * or the select-all box updates totalFee through BigDecimal sums, rewrites the count text and
 * keeps allSelected in step with the row states.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import valleza.utils.StringUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspDefaultPatient;
import com.torrivio.health.huashan.bean.RspPayRecord;
import com.torrivio.health.huashan.presenter.Impl.PhonePayPresenter;
import com.torrivio.health.huashan.view.IPhonePayView;
import com.torrivio.health.huashan.view.adapter.PhonePayAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 手机缴费业务
 */

public class PhonePayActivity extends BaseFragmentActivity<IPhonePayView, PhonePayPresenter> implements IPhonePayView
{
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
    @BindView(R.id.iv_patient_select)
    ImageView mPatientSelect;
    @BindView(R.id.lv_phone_pay)
    ListView mPhonePay;
    @BindView(R.id.cb_all_selector)
    CheckBox mAllSelector;
    @BindView(R.id.tv_count_number)
    TextView mCountNumber;
    @BindView(R.id.btn_pay_now)
    Button mPayNow;
    @BindView(R.id.ll_phone_pay_detail)
    LinearLayout mPhonePayDetailLl;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    @BindView(R.id.include_empty)
    View mEmpty;
    /**
     * Null until sendRequest4Data reads the intent extra; while it is null, getPatientCard and
     * getPatientName return an empty string.
     */
    private RspDefaultPatient defaultPatient;
    /**
     * Shared with the adapter by reference, so its contents drive the rows; getDataList returns
     * this same instance.
     */
    private ArrayList<RspPayRecord> payRecords = new ArrayList<>();

    private PhonePayAdapter adapter;
    /**
     * Sum of orderFee over the checked rows, kept as a double but added and subtracted through
     * BigDecimal.
     */
    private double totalFee = 0.0;
    /**
     * Whether the select-all box should show checked. The select-all click flips it, and so do row
     * changes that complete or break a full selection.
     */
    private boolean allSelected;


    private PhonePayPresenter presenter;

    @Override
    protected PhonePayPresenter createPresenter()
    {
        // Kept so sendRequest4Data can call the presenter directly.
        presenter = new PhonePayPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_pay);
        // Views must be bound before initView, which writes to them.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void sendRequest4Data()
    {
        super.sendRequest4Data();

        Intent intent = getIntent();
        if (intent != null)
        {
            // The key matches the extra PhonePayPatientActivity puts when it starts this screen.
            defaultPatient = intent.getParcelableExtra("DefaultPatient");
        }

        //拉取缴费记录
        presenter.getPayRecord();
    }

    private void initView()
    {
        mTitle.setText(getString(R.string.fp_patient_payment));
        mEmptyTv.setText(getString(R.string.pp_hospital_cost_empty_title));
        initPatientInfo();


        // The adapter is built on payRecords itself, so later changes to that list show after
        // notifyDataSetChanged.
        adapter = new PhonePayAdapter(this, payRecords);
        mPhonePay.setAdapter(adapter);
        //多选框改变item数据
        adapter.setOnCheckedPhonePay(new PhonePayAdapter.OnCheckedPhonePay()
        {
            @Override
            public void onCheckedChanged(int position)
            {
                // The stored state is read before it is flipped, so isChecked is the row's old
                // state. Unticking a checked row subtracts its fee and ticking an unticked row
                // adds it. Example: a total of 12.5 and an unticked row with fee 3.2 give 15.7.
                boolean isChecked = adapter.getIsCheck().get(position);
                BigDecimal multiplyFor = new BigDecimal(payRecords.get(position).orderFee);
                // Double.toString gives the shortest decimal form of totalFee, so the BigDecimal
                // does not pick up the double's binary tail.
                BigDecimal multiplyForm = new BigDecimal(Double.toString(totalFee));
                if (isChecked)
                {
                    totalFee = multiplyForm.subtract(multiplyFor).doubleValue();
                }
                else
                {
                    totalFee = multiplyForm.add(multiplyFor).doubleValue();
                }
                adapter.getIsCheck().put(position, !isChecked);
                mCountNumber.setText(StringUtils.getHighLightText(getString(R.string.pp_count_num, totalFee + ""), getResources().getColor(R.color.guider_text_color), 0, 3));

                // When not all are selected, the loop returns at the first unchecked row and skips
                // setChecked; allSelected becomes true only if every row is now checked. When all
                // were selected, any row change is an untick, so the flag drops to false.
                if (!allSelected)
                {
                    for (int i = 0; i < adapter.getIsCheck().size(); i++)
                    {
                        if (!adapter.getIsCheck().get(i))
                        {
                            return;
                        }
                    }
                    allSelected = !allSelected;
                }
                else
                {
                    allSelected = !allSelected;
                }
                mAllSelector.setChecked(allSelected);
            }
        });
        //查看缴费详情
        adapter.setOnFeeDetailListener(new PhonePayAdapter.OnFeeDetailListener()
        {
            @Override
            public void onFeeDetailListener(int position)
            {
                // position is not passed on, so the detail screen starts with no extras.
                startActivity(new Intent(PhonePayActivity.this, PayRecordDetailActivity.class));
            }
        });
    }

    @OnClick({R.id.cb_all_selector, R.id.btn_pay_now, R.id.tv_title_left})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_title_left:
                finish();
                break;

            case R.id.btn_pay_now:
                break;

            case R.id.cb_all_selector:

                //改变全选状态
                allSelected = !allSelected;
                // Selecting all restarts the total at zero and then adds every fee. Clearing all
                // subtracts every fee from the current total, so a total of 10.0 with fees 4.0 and
                // 6.0 ends at 0.0.
                totalFee = allSelected ? 0.0 : totalFee;
                // The loop runs over the check-state entries and indexes payRecords with the same
                // i, so it expects one entry per record, as refreshData sets up.
                for (int i = 0; i < adapter.getIsCheck().size(); i++)
                {
                    adapter.getIsCheck().put(i, allSelected);
                    adapter.notifyDataSetChanged();

                    BigDecimal multiplyFor = new BigDecimal(payRecords.get(i).orderFee);
                    BigDecimal multiplyForm = new BigDecimal(Double.toString(totalFee));

                    if (allSelected)
                    {
                        totalFee = multiplyForm.add(multiplyFor).doubleValue();
                    }
                    else
                    {
                        totalFee = multiplyForm.subtract(multiplyFor).doubleValue();
                    }
                }
                mCountNumber.setText(StringUtils.getHighLightText(getString(R.string.pp_count_num, totalFee + ""), getResources().getColor(R.color.guider_text_color), 0, 3));
                break;

            default:
                break;

        }
    }

    @Override
    public void showLoading()
    {
        showLoadingProgressDialog();
    }

    @Override
    public void closeLoading()
    {
        closeLoadingProgressDialog();
    }

    @Override
    public void showToast(String msg)
    {
        ToastUtils.showShort(msg);
    }

    @Override
    public String getPatientCard()
    {
        // An empty string, not null, is returned until a patient has been read.
        return defaultPatient == null ? "" : defaultPatient.patientCard;
    }

    @Override
    public String getPatientName()
    {
        return defaultPatient==null?"":defaultPatient.realName;
    }

    @Override
    public ArrayList<RspPayRecord> getDataList()
    {
        return payRecords;
    }

    @Override
    public void refreshData()
    {
      // An empty list hides the detail block and shows the empty view. Otherwise every row is
      // reset to unchecked, with one entry per record.
      if(payRecords.size()<=0)
      {
          mPhonePayDetailLl.setVisibility(View.GONE);
          mEmpty.setVisibility(View.VISIBLE);
      }else{
          mPhonePayDetailLl.setVisibility(View.VISIBLE);
          mEmpty.setVisibility(View.GONE);

          if (adapter != null)
          {
              for (int i = 0; i < payRecords.size(); i++)
              {
                  adapter.getIsCheck().put(i, false);
              }

              adapter.notifyDataSetChanged();
          }

      }


    }

    //初始化就诊人信息
    private void initPatientInfo()
    {
        mPatientName.setText(defaultPatient.realName);
        mPatientIdCard.setText(StringUtils.hideMiddleString(defaultPatient.idCard, 4, 4));
        // A card number of exactly 18 characters goes through hideMiddleString with 4 and 4; any
        // other length is shown unchanged.
        mPatientCard.setText(defaultPatient.patientCard.length() == 18 ? StringUtils.hideMiddleString(defaultPatient.patientCard, 4, 4) : defaultPatient.patientCard);
        // The count line starts from the current totalFee, which is 0.0 on a new screen.
        mCountNumber.setText(StringUtils.getHighLightText(getString(R.string.pp_count_num, totalFee + ""), getResources().getColor(R.color.guider_text_color), 0, 3));
    }
}
