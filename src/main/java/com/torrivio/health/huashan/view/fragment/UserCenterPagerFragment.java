/*
 * Shows the user-center page: it inflates the layout, loads the user's profile through
 * UserCenterFragmentPresenter, and displays the name and avatar. Loading is lazy. Both initView
 * and any later visibility change go through lazyLoad, which passes to the base class only when
 * the view exists and isVisible is true. createPresenter must run before sendRequest4Data because
 * it stores the presenter that the request uses. The profile from refreshUserInfo is cached and
 * passed on when the user-info row opens its detail activity, and each of the five rows starts its
 * own activity.
 */
package com.torrivio.health.huashan.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragment;
import com.torrivio.health.huashan.bean.RspUserInfo;
import com.torrivio.health.huashan.presenter.Impl.UserCenterFragmentPresenter;
import com.torrivio.health.huashan.view.IUserCenterFragment;
import com.torrivio.health.huashan.view.activity.CommonPatientActivity;
import com.torrivio.health.huashan.view.activity.HospitalAppointmentHistoryActivity;
import com.torrivio.health.huashan.view.activity.MessageCenterActivity;
import com.torrivio.health.huashan.view.activity.SettingActivity;
import com.torrivio.health.huashan.view.activity.UserInfoDesActivity;
import com.torrivio.health.huashan.view.widget.CircleImage;

/**
 * 用户信息fragment
 */
public class UserCenterPagerFragment extends BaseFragment<IUserCenterFragment, UserCenterFragmentPresenter>
        implements IUserCenterFragment{

    /**
     * True from initView until onDestroyView. It is one half of the lazyLoad gate.
     */
    private boolean viewCreated;

    @BindView(R.id.user_image)
    CircleImage mUserImage;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.rl_user_info)
    RelativeLayout mUserInfo;
    @BindView(R.id.rl_common_patienter)
    RelativeLayout mCommonPatienter;
    @BindView(R.id.rl_my_appointment_register)
    RelativeLayout mMyAppointmentRegister;
    @BindView(R.id.rl_message_center)
    RelativeLayout mMessageCenter;
    @BindView(R.id.rl_setting)
    RelativeLayout mSetting;

    /**
     * Stays null until the first refreshUserInfo call. A tap on the user-info row before then puts
     * a null extra.
     */
    private RspUserInfo userInfo;
    /**
     * Set in createPresenter and read in sendRequest4Data.
     */
    private UserCenterFragmentPresenter presenter10;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with mContext and no parent, so container is not used.
        View view= View.inflate(mContext, R.layout.fragment_user_center,null);
        viewCreated = true;
        // If the fragment is already visible, loading starts now. Otherwise this call does nothing
        // and a later lazyLoad must trigger it.
        lazyLoad();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that lazyLoad does nothing while no view exists, until initView runs again.
        viewCreated = false;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public UserCenterFragmentPresenter createPresenter() {
        presenter10 = new UserCenterFragmentPresenter();
        return presenter10;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        // The base request step runs first, then the presenter fetches the user info.
        // refreshUserInfo is the view callback that displays it.
        presenter10.getUserInfo();
    }

    @Override
    protected void lazyLoad() {
        // Both conditions are required: without viewCreated the bound fields may not exist yet,
        // and without isVisible loading would start for a hidden page.
        if(viewCreated && isVisible){
            super.lazyLoad();
        }
    }

    @OnClick({R.id.rl_user_info, R.id.rl_common_patienter, R.id.rl_my_appointment_register, R.id.rl_message_center, R.id.rl_setting})
    public void onClick(View view) {
        // A single Intent is reused, and each case sets its target class before starting it.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.rl_user_info:
                intent.setClass(mContext,UserInfoDesActivity.class);
                intent.putExtra("userInfo",userInfo);
                startActivity(intent);
                break;
            case R.id.rl_common_patienter:
                intent.setClass(mContext,CommonPatientActivity.class);
                // CommonPatientActivity receives the fixed string "1" under "bindChannel".
                intent.putExtra("bindChannel","1");
                startActivity(intent);
                break;
            case R.id.rl_my_appointment_register:
                intent.setClass(mContext, HospitalAppointmentHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_message_center:
                intent.setClass(mContext, MessageCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_setting:
                intent.setClass(mContext, SettingActivity.class);
                startActivity(intent);
                break;
        }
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
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }



    @Override
    public void refreshUserInfo(RspUserInfo userInfo) {
        this.userInfo = userInfo;
        // The nickname is shown when it is non-empty, otherwise the phone. For example, nickname
        // "" with phone "13800000000" shows the phone number.
        mUserName.setText(TextUtils.isEmpty(userInfo.nickname) ? userInfo.phone : userInfo.nickname);
        // Glide is tied to this fragment's lifecycle. The default head image is shown until
        // headPortrait loads, and dontAnimate turns off the transition.
        Glide.with(this).load(userInfo.headPortrait).dontAnimate().placeholder(R.drawable.default_head_portrait).into(mUserImage);
    }
}
