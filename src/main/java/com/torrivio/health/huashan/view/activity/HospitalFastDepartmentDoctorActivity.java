/*
 * Shows either a doctor (clinic type "专家门诊", the expert clinic) or a department (clinic type
 * "普通门诊", the general clinic) with a collapsible description and a list of bookable schedules.
 * `sendRequest4Data` reads the ids and the clinic type from the intent and asks the presenter for
 * data. The presenter reads them back through the getters and delivers its result to
 * `setFastDepartmentDoctor`, which fills the header, the description and the shared `schedules`
 * list that the adapter displays. Tapping a schedule opens the detail screen, and the arrow
 * toggles between the full and the shortened description. Both click paths and
 * `setFastDepartmentDoctor` call `equals` on `clinicType`, so it must be non-null by then.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import valleza.utils.DateUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspFastDepartmentDoctor;
import com.torrivio.health.huashan.presenter.Impl.HospitalFastDepartmentDoctorPresenter;
import com.torrivio.health.huashan.view.IHospitalFastDepartmentDoctorView;
import com.torrivio.health.huashan.view.adapter.FastDepartmentDoctorAdapter;
import com.torrivio.health.huashan.view.widget.CircleImage;
import com.torrivio.health.huashan.view.widget.MeasureListView;

import java.util.ArrayList;

public class HospitalFastDepartmentDoctorActivity extends BaseFragmentActivity<IHospitalFastDepartmentDoctorView, HospitalFastDepartmentDoctorPresenter>
        implements IHospitalFastDepartmentDoctorView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_department_logo)
    CircleImage mDepartmentLogo;
    @BindView(R.id.tv_department_name)
    TextView mDepartmentName;
    @BindView(R.id.tv_department_address)
    TextView mDepartmentAddress;
    @BindView(R.id.tv_department_des)
    TextView mDepartmentDes;
    @BindView(R.id.iv_arrow_des)
    ImageView mArrowDes;
    @BindView(R.id.lv_department)
    MeasureListView mDepartments;
    @BindView(R.id.tv_doctor_type)
    TextView mDoctorType;
    @BindView(R.id.tv_department_type)
    TextView mDepartmentType;
    @BindView(R.id.iv_department_summery)
    ImageView mDepartmentIcon;

    /**
     * Set in `createPresenter`, so the request and the presenter calls below go to this same
     * instance.
     */
    private HospitalFastDepartmentDoctorPresenter presenter;
    private String departmentId;
    private String doctorId;
    /**
     * Picks the branch in every method that compares it. A value other than the two clinic types
     * leaves the header and the description untouched.
     */
    private String clinicType;
    /**
     * Null until the presenter delivers a result. The arrow click and the schedule click both read
     * it.
     */
    private RspFastDepartmentDoctor fastDepartmentDoctor;
    private FastDepartmentDoctorAdapter adapter;
    /**
     * The adapter gets this same list instance, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private ArrayList<RspFastDepartmentDoctor.SchedulesBean> schedules = new ArrayList<>();
    /**
     * Starts false, so the first description shown is cut to about one line.
     */
    private boolean expanded = false;

    @Override
    protected HospitalFastDepartmentDoctorPresenter createPresenter() {
        presenter = new HospitalFastDepartmentDoctorPresenter();
        return presenter;
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        Intent intent = getIntent();
        // Without an intent, the three fields stay null when the presenter reads them.
        if (null != intent) {
            departmentId = intent.getStringExtra("department_id");
            doctorId = intent.getStringExtra("doctor_id");
            clinicType = intent.getStringExtra("clinicType");
        }
        // The presenter reads the ids and the clinic type back through the getters, so they are
        // assigned before this call.
        presenter.getFastDepartmentDoctorList();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_fast_department_doctor);
        ButterKnife.bind(this);
        initViews();
        MobclickAgent.onEvent(this, "choice_time_and_type_page_show");
    }

    private void initViews() {
        mTitle.setText("快捷预约");
        mDepartments.setFocusable(false);
        // The adapter shares `schedules`, so `notifyDataSetChanged` after a refill is enough to
        // update the list.
        adapter = new FastDepartmentDoctorAdapter(this, schedules);
        mDepartments.setAdapter(adapter);
        adapter.setAppointmentOnClickListener(new FastDepartmentDoctorAdapter.AppointmentOnClickListener() {
            @Override
            public void setAppointmentOnClickListener(int position) {
                // `position` indexes the same list the adapter shows, so row and data stay in
                // step.
                RspFastDepartmentDoctor.SchedulesBean bean = schedules.get(position);
                Intent intent = new Intent(HospitalFastDepartmentDoctorActivity.this, HospitalDepartmentDoctorDetailsActivity.class);
                // Any clinic type other than the expert one gets 100102, including the general
                // clinic.
                if (clinicType.equals("专家门诊"))
                    intent.putExtra("where_from", 100101);//从快捷预约跳转
                else
                    intent.putExtra("where_from", 100102);//从快捷预约跳转
                intent.putExtra("clinicTime", bean.clinicDate);
                intent.putExtra("clinicWeek", bean.clinicWeek);
                // This is a string comparison against `DateUtils.getCurrentDate()`. A schedule
                // dated today opens as "register", and any other date opens as "appointment", so
                // both strings must use the same format.
                intent.putExtra("registerOrAppointment", bean.clinicDate.equals(DateUtils.getCurrentDate()) ? "register" : "appointment");
                // Both ids come from the loaded response, not from the intent extras.
                intent.putExtra("departmentId", fastDepartmentDoctor.departmentId);
                intent.putExtra("doctorId", fastDepartmentDoctor.doctorId);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_title_left, R.id.iv_arrow_des})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left://后退
                finish();
                break;
            case R.id.iv_arrow_des://是否展开一行还是多行
                // The flag is flipped before the text is rebuilt, so `showDescription` uses the
                // new state. The text matches what `setFastDepartmentDoctor` builds, and empty
                // parts show "暂无" (none).
                expanded = !expanded;
                if (clinicType.equals("专家门诊")) {
                    showDescription("擅长：" + (TextUtils.isEmpty(fastDepartmentDoctor.doctorSpecialty) ? "暂无" : fastDepartmentDoctor.doctorSpecialty)
                            + "\n简介："
                            + (TextUtils.isEmpty(fastDepartmentDoctor.doctorSummary) ? "暂无" : fastDepartmentDoctor.doctorSummary));
                } else if (clinicType.equals("普通门诊")) {
                    showDescription("科室特色：" + (TextUtils.isEmpty(fastDepartmentDoctor.departmentFeature) ? "暂无" : fastDepartmentDoctor.departmentFeature)
                            + "\n科室简介："
                            + (TextUtils.isEmpty(fastDepartmentDoctor.departmentSummary) ? "暂无" : fastDepartmentDoctor.departmentSummary));
                }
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

    /**
     * The values are taken from the intent in `sendRequest4Data`, and they are null if that intent
     * was missing.
     */
    @Override
    public String getDepartmentId() {
        return departmentId;
    }

    @Override
    public String getDoctorId() {
        return doctorId;
    }

    @Override
    public String getClinicType() {
        return clinicType;
    }

    @Override
    public void setFastDepartmentDoctor(RspFastDepartmentDoctor fastDepartmentDoctor) {
        this.fastDepartmentDoctor = fastDepartmentDoctor;
        // The list shows the `appointment_data_empty` view whenever the adapter has no rows.
        mDepartments.setEmptyView(findViewById(R.id.appointment_data_empty));//设置空View
        if (clinicType.equals("专家门诊")) {
            mDepartmentAddress.setVisibility(View.VISIBLE);
            mDepartmentAddress.setText(fastDepartmentDoctor.departmentAddress);
            // The fee text is filled in, but the view is kept hidden. `INVISIBLE` still reserves
            // its layout space.
            mDepartmentType.setVisibility(View.INVISIBLE);
            mDepartmentType.setText("专家门诊" + fastDepartmentDoctor.registrationFee + fastDepartmentDoctor.registrationFeeUnit);
            mDepartmentIcon.setImageResource(R.drawable.icon_doctor_detail);
            // A null photo becomes an empty string before loading, and the default doctor picture
            // shows as placeholder.
            Glide.with(this).load(fastDepartmentDoctor.photo == null ? "" : fastDepartmentDoctor.photo)
                    .dontAnimate()
                    .placeholder(R.drawable.pic_default_doctor)
                    .into(mDepartmentLogo);
            mDepartmentName.setText(fastDepartmentDoctor.doctorName);
            // The title view is hidden when empty. It uses `INVISIBLE`, not `GONE`, so the row
            // keeps its layout.
            if (TextUtils.isEmpty(fastDepartmentDoctor.positionName)) {
                mDoctorType.setVisibility(View.INVISIBLE);
            } else {
                mDoctorType.setVisibility(View.VISIBLE);
                mDoctorType.setText(fastDepartmentDoctor.positionName);
            }
            // The arrow is hidden only when both texts are empty. The description itself is still
            // shown, reading "暂无" for each part.
            if (TextUtils.isEmpty(fastDepartmentDoctor.doctorSpecialty) && TextUtils.isEmpty(fastDepartmentDoctor.doctorSummary)) {
                mArrowDes.setVisibility(View.INVISIBLE);
            } else {
                mArrowDes.setVisibility(View.VISIBLE);
            }
            showDescription("擅长：" + (TextUtils.isEmpty(fastDepartmentDoctor.doctorSpecialty) ? "暂无" : fastDepartmentDoctor.doctorSpecialty)
                    + "\n简介："
                    + (TextUtils.isEmpty(fastDepartmentDoctor.doctorSummary) ? "暂无" : fastDepartmentDoctor.doctorSummary));
        } else if (clinicType.equals("普通门诊")) {
            mDepartmentAddress.setVisibility(View.VISIBLE);
            mDoctorType.setVisibility(View.INVISIBLE);
            mDepartmentType.setVisibility(View.INVISIBLE);
            mDepartmentIcon.setImageResource(R.drawable.icon_department_summery);
            Glide.with(this).load(fastDepartmentDoctor.departmentLogo == null ? "" : fastDepartmentDoctor.departmentLogo)
                    .dontAnimate()
                    .placeholder(R.drawable.pic_default_department)
                    .into(mDepartmentLogo);
            mDepartmentName.setText(fastDepartmentDoctor.departmentName);
            mDepartmentAddress.setText(fastDepartmentDoctor.departmentAddress);
            if (TextUtils.isEmpty(fastDepartmentDoctor.departmentFeature) && TextUtils.isEmpty(fastDepartmentDoctor.departmentSummary)) {
                mArrowDes.setVisibility(View.INVISIBLE);
            } else {
                mArrowDes.setVisibility(View.VISIBLE);
            }
            showDescription("科室特色：" + (TextUtils.isEmpty(fastDepartmentDoctor.departmentFeature) ? "暂无" : fastDepartmentDoctor.departmentFeature)
                    + "\n科室简介："
                    + (TextUtils.isEmpty(fastDepartmentDoctor.departmentSummary) ? "暂无" : fastDepartmentDoctor.departmentSummary));
        }

        // A null schedule list keeps the rows already shown. Otherwise the shared list is replaced
        // in place.
        if (null != fastDepartmentDoctor.schedules) {
            schedules.clear();
            schedules.addAll(fastDepartmentDoctor.schedules);
            // The adapter is created in `initViews`. This guard skips the refresh if it is not
            // there yet.
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * When expanded, the full text is shown with an up arrow. When collapsed, the text is cut to
     * about one line and a half, with a down arrow. A null description shows as an empty string.
     */
    private void showDescription(String description) {
        if (expanded) {
            mDepartmentDes.setText(description == null ? "" : description);
            mArrowDes.setImageResource(R.drawable.icon_arrow_up);
        } else {
            mDepartmentDes.setText(getEllipsizedText(mDepartmentDes, description == null ? "" : description, 1));
            mArrowDes.setImageResource(R.drawable.icon_arrow_down);
        }
    }

    // Cuts the text to about row + 0.5 lines of the view's width and appends "..."
    private String getEllipsizedText(TextView textView, String text, int row) {
        // This is the pixel width of the whole text on a single line, measured with the view's own
        // paint.
        float width = textView.getPaint().measureText(text);
        // This is the width from the layout params. It is a pixel count only when the layout sets
        // a fixed width. `MATCH_PARENT` (-1) and `WRAP_CONTENT` (-2) make the ratio negative, so
        // the text is returned whole.
        float dr = textView.getLayoutParams().width;
        if (width / dr > row + 0.5) {
            // The cut keeps the share of characters that fits row + 0.5 lines, assuming evenly
            // wide characters. For example, with text 900 px wide, a 300 px view and row 1, the
            // ratio is 3. The index is then length / (3 / 1.5), so 40 characters keep 20 and get
            // "..." added.
            int index = (int) (text.length() / ((width / dr) / (row + 0.5)));
            return text.substring(0, index) + "...";
        } else return text;
    }

}
