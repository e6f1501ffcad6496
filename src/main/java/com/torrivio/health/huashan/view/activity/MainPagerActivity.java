/*
 * Picks the start page from the departmentId extra, shows an update dialog when stored flags call
 * for one, and builds the pager from five fragments. Three orders must agree: the fragments list,
 * the radioButtons list and the page indexes in onCheckedChanged, so that page n always pairs with
 * radio button n. Selecting a button moves the pager, and swiping the pager checks the button.
 * Neither call fires again when its target is already selected, so the two listeners do not loop.
 * The forced-update path opens the app market and closes this activity.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import valleza.network.framework.MyApplication;
import valleza.utils.DialogUtils;
import valleza.utils.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.presenter.Impl.MainPagerPresenter;
import com.torrivio.health.huashan.view.IMainPagerView;
import com.torrivio.health.huashan.view.adapter.MainFragmentPagerAdapter;
import com.torrivio.health.huashan.view.fragment.FeePaymentPagerFragment;
import com.torrivio.health.huashan.view.fragment.GuiderPagerFragment;
import com.torrivio.health.huashan.view.fragment.HomePagerFragment;
import com.torrivio.health.huashan.view.fragment.MessagePagerFragment;
import com.torrivio.health.huashan.view.fragment.UserCenterPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts five pages in a ViewPager and keeps the pager and the radio group pointing at the same
 * page.
 */
public class MainPagerActivity extends BaseFragmentActivity<IMainPagerView,MainPagerPresenter> implements RadioGroup.OnCheckedChangeListener, IMainPagerView {
    @BindView(R.id.vp_content)
    ViewPager mContent;
    @BindView(R.id.rg_selected)
    RadioGroup mSelected;
    @BindView(R.id.rb_home)
    RadioButton mRbHome;
    @BindView(R.id.rb_patient_club)
    RadioButton mRbPatient;
    @BindView(R.id.rb_information)
    RadioButton mRbInformation;
    @BindView(R.id.rb_message)
    RadioButton mRbMessage;
    @BindView(R.id.rb_user)
    RadioButton mRbUser;

    private MainPagerPresenter presenter;
    private MainFragmentPagerAdapter pagerAdapter;//适配器
    private HomePagerFragment homeFragment;//主页
    private GuiderPagerFragment guiderFragment;//患者community界面
    private MessagePagerFragment messageFragment;//消息界面
    private UserCenterPagerFragment userCenterFragment;//用户中心界面

    /**
     * Index of the page shown first, 0 when the extra is absent. It indexes both the pager and
     * radioButtons, so it must be from 0 to 4.
     */
    private int departmentId;//默认界面

    private List<Fragment> fragments = new ArrayList<>();//记录添加过的Fragment
    /**
     * The order here is home, patient club, message, user, information, which matches the
     * fragments list index for index.
     */
    private List<RadioButton> radioButtons=new ArrayList<>();

    @Override
    protected MainPagerPresenter createPresenter() {
        presenter=new MainPagerPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_pager);
        ButterKnife.bind(this);
        setSystemBarColor(R.color.bar_color);

        Intent intent=getIntent();
        if (intent!=null){
            departmentId = intent.getIntExtra("departmentId", 0);
        }

        initView();
    }

    @Override
    public void sendRequest4Data() {

    }

    private void initView() {
        //检测本地存储是否需要提示更新
        if (SharedPreferencesUtils.getInstance(MyApplication.mInstance).getBoolean("upgrade",false)){
            showForceUpdateDialog();
        }else {
            boolean hasNewVersion=SharedPreferencesUtils.getInstance(MyApplication.mInstance).getBoolean("new_version",false);
            boolean isPop=SharedPreferencesUtils.getInstance(MyApplication.mInstance).getBoolean("is_pop",false);
            if (hasNewVersion && !isPop){
                //有新版本，并且未提示过，才提示
                SharedPreferencesUtils.getInstance(MyApplication.mInstance).putBoolean("is_pop",true);
                // is_pop is written before the dialog appears, so the prompt shows only once even
                // if the user dismisses it or the activity is rebuilt.
                showNewVersionDialog();
            }
        }

        radioButtons.add(mRbHome);
        radioButtons.add(mRbPatient);
        radioButtons.add(mRbMessage);
        radioButtons.add(mRbUser);
        radioButtons.add(mRbInformation);
        // Attached before the initial setChecked at the end of setup, so that call also runs
        // onCheckedChanged and points the pager at the same index.
        mSelected.setOnCheckedChangeListener(this);
        homeFragment = new HomePagerFragment();
        guiderFragment = new GuiderPagerFragment();
        messageFragment = new MessagePagerFragment();
        userCenterFragment = new UserCenterPagerFragment();
        fragments.add(homeFragment);
        fragments.add(guiderFragment);
        fragments.add(messageFragment);
        fragments.add(userCenterFragment);
        fragments.add(new FeePaymentPagerFragment());


        FragmentManager supportFragmentManager = getSupportFragmentManager();
        pagerAdapter = new MainFragmentPagerAdapter(supportFragmentManager, fragments);
        mContent.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive; the pager may release pages
        // farther away and rebuild them on return.
        mContent.setOffscreenPageLimit(1);
        // false skips the scroll animation. With departmentId 3, the pager opens on the user
        // center fragment and radio button 3, mRbUser, is checked.
        mContent.setCurrentItem(departmentId,false);//设置当前项 Item
        radioButtons.get(departmentId).setChecked(true);
        //翻页监听
        mContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio group in step after a swipe. The check then runs
                // onCheckedChanged, which asks for the page already shown.
                radioButtons.get(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Positions 0 to 4 follow the order of the fragments list. false switches pages without
        // the scroll animation.
        switch (checkedId) {
            case R.id.rb_home:
                mContent.setCurrentItem(0, false);
                break;
            case R.id.rb_patient_club:
                mContent.setCurrentItem(1,false);
                break;
            case R.id.rb_message:
                mContent.setCurrentItem(2,false);
                break;
            case R.id.rb_user:
                mContent.setCurrentItem(3, false);
                break;
            case R.id.rb_information:
                mContent.setCurrentItem(4, false);
                break;
            default:
                break;
        }
    }

    //提示新版本更新
    private void showNewVersionDialog() {
        // The callback opens the store listing through openMarket.
        DialogUtils.dialogBuilder(this, "新版本更新提示", "您有新版，请前往应用市场更新", new DialogUtils.DialogCallBack() {
            @Override
            public void callBack() {
                openMarket();
            }
        });
    }
    //强制更新
    private void showForceUpdateDialog() {
        // The listener opens the market and then finishes this activity.
        DialogUtils.showDialogForce("版本更新", "您有新的版本更新，请更新", "立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openMarket();
                finish();
            }
        },this);

    }

    private void openMarket() {
        // A market: URI for this app's package, resolved by a store app on the device.
        Uri uri = Uri.parse("market://details?id=com.torrivio.health.huashan");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // FLAG_ACTIVITY_NEW_TASK lets the store open in its own task, apart from this app's back
        // stack.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(goToMarket);
    }
}
