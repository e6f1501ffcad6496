/*
 * Shows one department in the register/appointment screen: logo, name, address, a collapsible
 * feature and summary text, and a list of schedules, each of which opens a detail screen.
 * sendRequest4Data asks the presenter for data, and the result comes back through
 * setDepartmentsAppointment, which fills the views and the schedules list the adapter reads.
 * Loading waits until both the view exists and the tab is visible: initView sets viewCreated and
 * calls lazyLoad, which passes on to the base class only when both hold. Clicking the arrow flips
 * descExpanded and redraws the description through setDescription.
 */
package com.torrivio.health.huashan.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import valleza.utils.DateUtils;
import valleza.utils.StringUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragment;
import com.torrivio.health.huashan.bean.RspHospitalRegisterAndAppointment;
import com.torrivio.health.huashan.presenter.Impl.DepartmentFragmentPresenter;
import com.torrivio.health.huashan.view.IDepartmentFragment;
import com.torrivio.health.huashan.view.activity.HospitalDepartmentDoctorActivity;
import com.torrivio.health.huashan.view.activity.HospitalDepartmentDoctorDetailsActivity;
import com.torrivio.health.huashan.view.adapter.AppointmentDepartmentAdapter;
import com.torrivio.health.huashan.view.widget.CircleImage;
import com.torrivio.health.huashan.view.widget.MeasureListView;

import java.util.ArrayList;

/**
 * 挂号预约----科室tab
 */
public class DepartmentFragment extends BaseFragment<IDepartmentFragment, DepartmentFragmentPresenter> implements IDepartmentFragment {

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

    @BindView(R.id.appointment_data_empty)
    TextView mAppointmentDataEmpty;

    /**
     * True from initView until onDestroyView; lazyLoad refuses to load while it is false.
     */
    private boolean viewCreated;
    /**
     * The instance createPresenter returns; sendRequest4Data depends on createPresenter having
     * already run.
     */
    private DepartmentFragmentPresenter presenter2;
    private AppointmentDepartmentAdapter adapter;

    /**
     * The adapter keeps this exact list, so it is cleared and refilled in place and never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private ArrayList<RspHospitalRegisterAndAppointment.SchedulesBean> schedules = new ArrayList<>();
    /**
     * Null until the first response arrives; onClick checks for that before using it.
     */
    private RspHospitalRegisterAndAppointment appointmentData;
    /**
     * Read by setDescription to choose between full text and a one-line shortened text.
     */
    private boolean descExpanded = false; // 科室特色和科室简介展开状态, 默认关闭

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.fragment_department, null);
        viewCreated = true;
        // The view is created here, but lazyLoad still returns early if isVisible is false, so
        // loading may wait for a later lazyLoad call.
        lazyLoad();
        return view;
    }

    @Override
    public void initListener() {
        mDepartments.setFocusable(false);
    }

    @Override
    public void initData() {
        adapter = new AppointmentDepartmentAdapter(mContext, schedules);
        mDepartments.setAdapter(adapter);

        adapter.setAppointmentOnClickListener(new AppointmentDepartmentAdapter.AppointmentOnClickListener() {
            @Override
            public void setAppointmentOnClickListener(int pos) {

                // pos indexes the same schedules list the adapter shows. A schedule whose
                // clinicDate equals DateUtils.getCurrentDate() is sent as "register", and any
                // other date as "appointment".
                RspHospitalRegisterAndAppointment.SchedulesBean bean = schedules.get(pos);
                Intent intent = new Intent(mContext, HospitalDepartmentDoctorDetailsActivity.class);
                intent.putExtra("clinicTime", bean.clinicDate);
                intent.putExtra("clinicWeek", bean.clinicWeek);
                intent.putExtra("registerOrAppointment",
                        bean.clinicDate.equals(DateUtils.getCurrentDate()) ? "register" : "appointment");
                intent.putExtra("departmentId", appointmentData.departmentId);
                // The doctor tab sends 100101 under this same key.
                intent.putExtra("where_from", 100102);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a lazyLoad arriving after the view is gone does not start a load.
        viewCreated = false;
    }


    @Override
    public DepartmentFragmentPresenter createPresenter() {
        presenter2 = new DepartmentFragmentPresenter();
        return presenter2;
    }


    /**
     * 请求科室信息
     */
    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        presenter2.getAppointmentRegister();
    }

    @Override
    protected void lazyLoad() {
        if (!viewCreated || !isVisible) {
            return;
        }
        super.lazyLoad();
    }


    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading() {
        showLoadingProcessDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingProcessDialog();
    }

    @Override
    public String getDepartmentId() {
        // Requires the host activity to be HospitalDepartmentDoctorActivity; any other host makes
        // this cast throw ClassCastException.
        return ((HospitalDepartmentDoctorActivity) getActivity()).getDepartmentId();
    }

    @Override
    public void setDepartmentsAppointment(RspHospitalRegisterAndAppointment appointmentData) {
        this.appointmentData = appointmentData;
        // A null logo URL is swapped for an empty string before loading; the placeholder drawable
        // shows until an image loads.
        Glide.with(this)
                .load(appointmentData.departmentLogo == null ? "" : appointmentData.departmentLogo)
                .dontAnimate()
                .placeholder(R.drawable.pic_default_department)
                .into(mDepartmentLogo);

        mDepartmentName.setText(appointmentData.departmentName);
        mDepartmentAddress.setText(appointmentData.departmentAddress);

        // The arrow becomes INVISIBLE, keeping its layout space, only when both texts are null or
        // empty. Whitespace is not trimmed here, so a feature of "  " keeps the arrow visible even
        // though the description then shows 暂无.
        if (TextUtils.isEmpty(appointmentData.departmentFeature) && TextUtils.isEmpty(appointmentData.departmentSummary)) {
            mArrowDes.setVisibility(View.INVISIBLE);
        } else {
            mArrowDes.setVisibility(View.VISIBLE);
        }

        // Each part is trimmed only for the blank test. A blank part becomes 暂无; otherwise the
        // untrimmed original is shown. The same text is rebuilt in onClick.
        setDescription("科室特色：" +
                (TextUtils.isEmpty(StringUtils.isEmptyString(appointmentData.departmentFeature).trim()) ? "暂无" : appointmentData.departmentFeature) +
                "\n科室简介：" +
                (TextUtils.isEmpty(StringUtils.isEmptyString(appointmentData.departmentSummary).trim()) ? "暂无" : appointmentData.departmentSummary));


        // Only a null schedules hides the list and shows the empty-data text. An empty non-null
        // list keeps the list visible with no rows.
        if (appointmentData.schedules != null) {
            mDepartments.setVisibility(View.VISIBLE);
            mAppointmentDataEmpty.setVisibility(View.GONE);
            schedules.clear();
            schedules.addAll(appointmentData.schedules);

            // The adapter is null until initData runs; the list is filled anyway, and the adapter
            // created later picks it up.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            mDepartments.setVisibility(View.GONE);
            mAppointmentDataEmpty.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.iv_arrow_des})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow_des:
                // 切换描述开关
                if (appointmentData == null) {
                    // Before any data arrives, a click changes nothing, so descExpanded stays in
                    // step with what is drawn.
                    break;
                }
                descExpanded = !descExpanded;
                setDescription("科室特色："
                        + (TextUtils.isEmpty(StringUtils.isEmptyString(appointmentData.departmentFeature).trim()) ? "暂无" : appointmentData.departmentFeature)
                        + "\n科室简介："
                        + (TextUtils.isEmpty(StringUtils.isEmptyString(appointmentData.departmentSummary).trim()) ? "暂无" : appointmentData.departmentSummary));
                break;
        }
    }

    /**
     * Renders content according to descExpanded, so callers must set that flag before calling.
     */
    private void setDescription(String content) {
        if (descExpanded) {
            // 展开
            mDepartmentDes.setText(content == null ? "" : content);
            mArrowDes.setImageResource(R.drawable.icon_arrow_up);
        } else {
            // 关闭
            mDepartmentDes.setText(ellipsizeText(mDepartmentDes, content == null ? "" : content, 1));
            mArrowDes.setImageResource(R.drawable.icon_arrow_down);
        }
    }

    /**
     * Estimates how many lines text would fill. It divides its full single-line pixel width by the
     * view's layout-param width. A MATCH_PARENT or WRAP_CONTENT width is negative, so the ratio is
     * negative and the text comes back unchanged.
     */
    private String ellipsizeText(TextView textView, String text, int maxLines) {
        float width = textView.getPaint().measureText(text);
        float maxWidth = textView.getLayoutParams().width;

        float verticalLineCount = width / maxWidth;
        // 计算经验阈值:0.5
        double threshold = 0.5;
        // Example: width 900 and maxWidth 300 give a ratio of 3.0. With maxLines 1 the limit is
        // 1.5, so a 60-character text is cut to 60/(3.0/1.5) = 30 characters plus "...". A ratio
        // of 1.4 returns the text whole.
        if (verticalLineCount > maxLines + threshold) {
            return text.substring(0, (int) (text.length() / (verticalLineCount / (maxLines + threshold)))) + "...";
        } else {
            return text;
        }
    }
}
