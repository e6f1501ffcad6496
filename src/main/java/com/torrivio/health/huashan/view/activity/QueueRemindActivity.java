/*
 * Shows two fragment pages in a ViewPager and keeps them in step with two radio buttons in the
 * title area. onCreate binds the views, reads the starting page from the "index" extra, and then
 * setupViews builds the pager, the fragment list and the button list. Swiping a page checks the
 * matching button, and checking a button moves the pager, so both paths end at setCurrentItem. The
 * title's left view closes the screen.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.presenter.Impl.QueueRemindPresenter;
import com.torrivio.health.huashan.view.IQueueRemindView;
import com.torrivio.health.huashan.view.adapter.QueueRemindAdapter;
import com.torrivio.health.huashan.view.fragment.MyQueueRemindFragment;
import com.torrivio.health.huashan.view.fragment.QueueCheckFragment;

import java.util.ArrayList;

/**
 * description:提醒操作管理
 */
public class QueueRemindActivity extends BaseFragmentActivity<IQueueRemindView, QueueRemindPresenter>
        implements RadioGroup.OnCheckedChangeListener, IQueueRemindView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.rg_remind_select)
    RadioGroup mRemindSelect;
    @BindView(R.id.rb_queue_check_title)
    RadioButton mQueueCheck;
    @BindView(R.id.rb_queue_remind_title)
    RadioButton mQueueRemind;
    @BindView(R.id.vp_queue_remind_pager)
    ViewPager mQueueRemindPager;
    private QueueRemindPresenter presenter;
    /**
     * fragments and tabButtons are index-aligned: position 0 is QueueCheckFragment with
     * mQueueCheck, position 1 is MyQueueRemindFragment with mQueueRemind.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<RadioButton> tabButtons = new ArrayList<>();
    /**
     * Starting page taken from the launching intent; stays 0 when there is no intent or no "index"
     * extra.
     */
    private int selectedIndex;

    @Override
    protected QueueRemindPresenter createPresenter() {
        presenter = new QueueRemindPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queue_remind);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Must be 0 or 1, because setupViews uses it to index tabButtons;
            // RemindOperationActivity.refreshData, for example, passes 1 to open the second page.
            selectedIndex = intent.getIntExtra("index", 0);
        }

        setupViews();
    }

    private void setupViews() {
        mTitle.setText(R.string.qr_department_operation_title);
        // The listener is attached before the initial setChecked below, so that call also runs
        // onCheckedChanged, which sets the same page again.
        mRemindSelect.setOnCheckedChangeListener(this);

        tabButtons.add(mQueueCheck);
        tabButtons.add(mQueueRemind);

        QueueCheckFragment queueCheckFragment = new QueueCheckFragment();
        MyQueueRemindFragment myQueueRemindFragment = new MyQueueRemindFragment();
        fragments.add(queueCheckFragment);
        fragments.add(myQueueRemindFragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        QueueRemindAdapter fragmentAdapter = new QueueRemindAdapter(fragmentManager, fragments);
        mQueueRemindPager.setAdapter(fragmentAdapter);
        // With only two pages, a limit of one keeps both fragments alive while either one is
        // shown.
        mQueueRemindPager.setOffscreenPageLimit(1);
        // false skips the scroll animation, so the screen opens directly on the chosen page.
        mQueueRemindPager.setCurrentItem(selectedIndex, false);
        tabButtons.get(selectedIndex).setChecked(true);

        mQueueRemindPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking the button runs onCheckedChanged, which asks for the page already
                // shown, so after a swipe the button and the pager agree.
                tabButtons.get(position).setChecked(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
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
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each button id to its pager position: mQueueCheck to 0, mQueueRemind to 1; any
        // other id leaves the pager as it is.
        switch (checkedId) {
            case R.id.rb_queue_check_title:
                mQueueRemindPager.setCurrentItem(0, false);
                break;

            case R.id.rb_queue_remind_title:
                mQueueRemindPager.setCurrentItem(1, false);
                break;

            default:
                break;
        }
    }
}
