/*
 * Shows the doctor tab: a list of doctors, where tapping one of a doctor's schedule slots opens
 * the detail screen. getDoctors returns the very list the adapter reads, and refreshData tells the
 * adapter to redraw, so a caller can fill that list in place and then refresh. Loading is gated as
 * in the department tab: viewCreated, set in initView and cleared in onDestroyView, must be true
 * and the tab visible before lazyLoad reaches the base class. sendRequest4Data asks presenter3,
 * created by createPresenter, for the data.
 */
package com.torrivio.health.huashan.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import valleza.utils.DateUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragment;
import com.torrivio.health.huashan.bean.RspHospitalRegisterAndAppointment;
import com.torrivio.health.huashan.presenter.Impl.DoctorFragmentPresenter;
import com.torrivio.health.huashan.view.IDoctorFragment;
import com.torrivio.health.huashan.view.activity.HospitalDepartmentDoctorActivity;
import com.torrivio.health.huashan.view.activity.HospitalDepartmentDoctorDetailsActivity;
import com.torrivio.health.huashan.view.adapter.DoctorAdapter;
import com.torrivio.health.huashan.view.widget.SingleLayoutListView;

import java.util.ArrayList;

/**
 * 挂号预约-----医生tab
 */
public class DoctorFragment extends BaseFragment<IDoctorFragment, DoctorFragmentPresenter> implements IDoctorFragment {

    @BindView(R.id.lv_doctors)
    SingleLayoutListView mDoctors;


    private boolean viewCreated;
    private DoctorFragmentPresenter presenter3;
    private DoctorAdapter adapter;

    private ArrayList<RspHospitalRegisterAndAppointment.DoctorsBean> doctors = new ArrayList<>();

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.fragment_doctor, null);
        viewCreated = true;
        lazyLoad();
        return view;
    }

    @Override
    public void initListener() {

        // Pull-to-refresh is off and load-more is on, but the load-more callback is empty, so
        // reaching the end loads nothing here.
        mDoctors.setCanRefresh(false);
        mDoctors.setCanLoadMore(true);

        mDoctors.setOnLoadListener(new SingleLayoutListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });

    }

    @Override
    public void initData() {
        // 请求到的数据
        adapter = new DoctorAdapter(mContext, doctors);
        mDoctors.setAdapter(adapter);

        // 点击排班跳转到挂号详情界面
        adapter.setOnItemClickListener(new DoctorAdapter.setOnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClick(int parentPos, int timeIndex) {
                // parentPos picks the doctor and timeIndex picks that doctor's schedule.
                RspHospitalRegisterAndAppointment.DoctorsBean bean = doctors.get(parentPos);
                Intent intent = new Intent(mContext, HospitalDepartmentDoctorDetailsActivity.class);
                // An empty or null date or week is sent as "".
                intent.putExtra("clinicTime", TextUtils.isEmpty(bean.schedules.get(timeIndex).clinicDate) ? "" : bean.schedules.get(timeIndex).clinicDate);
                intent.putExtra("clinicWeek", TextUtils.isEmpty(bean.schedules.get(timeIndex).clinicWeek) ? "" : bean.schedules.get(timeIndex).clinicWeek);
                // TextUtils.equals accepts null, so a null clinicDate counts as not today and
                // sends "appointment"; only today's date sends "register".
                intent.putExtra("registerOrAppointment", TextUtils.equals(bean.schedules.get(timeIndex).clinicDate, DateUtils.getCurrentDate()) ? "register" : "appointment");
                intent.putExtra("doctorId", bean.doctorId);
                intent.putExtra("departmentId", bean.departmentId);
                // The department tab sends 100102 under this same key.
                intent.putExtra("where_from", 100101);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }


    @Override
    public DoctorFragmentPresenter createPresenter() {
        presenter3 = new DoctorFragmentPresenter();
        return presenter3;
    }

    /**
     * 发送请求加入医生科室的fragment数据
     */
    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        presenter3.getAppointmentRegister();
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
        // Requires HospitalDepartmentDoctorActivity as host; another activity makes the cast
        // throw.
        return ((HospitalDepartmentDoctorActivity) getActivity()).getDepartmentId();

    }

    @Override
    public ArrayList<RspHospitalRegisterAndAppointment.DoctorsBean> getDoctors() {
        // Returns the live list, not a copy; changes to it show up in the adapter after
        // refreshData.
        return doctors;
    }

    @Override
    public void refreshData() {
        // Does nothing before initData has created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


}
