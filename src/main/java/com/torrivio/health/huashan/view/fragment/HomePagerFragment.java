/*
 * Runs the home screen: a ViewPager carousel of three images that moves forward every three
 * seconds, three indicator images that mark the current page, and shortcut views that open other
 * activities. ButterKnife binds the views in onCreateView and releases them in onDestroyView. The
 * auto-scroll handler reposts itself; it is restarted in onResume, stopped in onStop, paused while
 * a finger is down on the pager, and resumed on lift or cancel. Both the pager tap and the
 * indicators turn the pager position into an image index by taking it modulo the number of
 * carousel images.
 */
package com.torrivio.health.huashan.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragment;
import com.torrivio.health.huashan.presenter.Impl.HomeFragmentPresenter;
import com.torrivio.health.huashan.view.IHomeFragment;
import com.torrivio.health.huashan.view.activity.BlankActivity;
import com.torrivio.health.huashan.view.activity.HospitalAppointmentRegisterActivity;
import com.torrivio.health.huashan.view.activity.HospitalInfoActivity;
import com.torrivio.health.huashan.view.activity.HospitalInspectionReportActivity;
import com.torrivio.health.huashan.view.activity.OfficeBusyActivity;
import com.torrivio.health.huashan.view.activity.SatisfactionSurveyActivity;
import com.torrivio.health.huashan.view.activity.SmartGuideActivity;
import com.torrivio.health.huashan.view.adapter.HomeContentPagerFragment;

import java.util.ArrayList;

public class HomePagerFragment extends BaseFragment<IHomeFragment, HomeFragmentPresenter> implements IHomeFragment {
	@BindView(R.id.vp_news)
	ViewPager mNews;
	@BindView(R.id.iv_carousel_1)
	ImageView mCarousel1;
	@BindView(R.id.iv_carousel_2)
	ImageView mCarousel2;
	@BindView(R.id.iv_carousel_3)
	ImageView mCarousel3;
	@BindView(R.id.tv_hospital_name)
	TextView mHospitalName;
	@BindView(R.id.tv_smart_guide)
	TextView tvSmartGuide;
	@BindView(R.id.tv_office_busy)
	TextView tvOfficeBusy;
	private HomeFragmentPresenter presenter;
	private Unbinder unbinder;

	private boolean viewReady;//视图是否已创建

	private HomeContentPagerFragment contentAdapter;

	private float touchDownX;
	private float touchDownY;

	/**
	 * Its size, three, is the modulus for both indicator selection and tap dispatch, and it
	 * matches the three indicator views.
	 */
	private ArrayList<Integer> carouselImages = new ArrayList<Integer>(){{
		add(R.drawable.home_cursor_1);
		add(R.drawable.home_cursor_2);
		add(R.drawable.home_cursor_3);
	}};

	/**
	 * Each message moves the pager one page forward and posts the next message 3000 ms later, so
	 * one message keeps the loop going until the queue is cleared. Example: from page 300 it shows
	 * 301 and selects the second indicator, because 301 % 3 == 1.
	 */
	private Handler autoScrollHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int currentItem = mNews.getCurrentItem();
			mNews.setCurrentItem(currentItem + 1);
			updateCarouselSelection(currentItem + 1);
			sendEmptyMessageDelayed(0, 3000);
		}
	};
	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragmentView = View.inflate(mContext, R.layout.fragment_home, null);
		this.viewReady = true;
		lazyLoad();
		return fragmentView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.viewReady = false;
		// The lifecycle runs onStop before onDestroyView, and onStop has already cleared the
		// scroll messages, so the handler does not reach mNews after the field is nulled here.
		unbinder.unbind();
	}

	@Override
	public void initListener() {
		mNews.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						// Raw screen coordinates are recorded so that ACTION_UP can tell a tap
						// from a swipe.
						touchDownX = event.getRawX();
						touchDownY = event.getRawY();
						autoScrollHandler.removeCallbacksAndMessages(null);
						// Returning false lets the ViewPager still handle the gesture, so swiping
						// keeps working.
						return false;
					case MotionEvent.ACTION_CANCEL:
						break;
					case MotionEvent.ACTION_UP:
						// 未移动的抬起视为点击
						if(event.getRawX() == touchDownX && event.getRawY() == touchDownY){
							// Example: page 302 gives 302 % 3 == 2, which opens the inspection
							// report screen.
							switch (mNews.getCurrentItem() % carouselImages.size()){
								case 0: // 医院介绍
									startActivity(new Intent(mContext, HospitalInfoActivity.class));
									break;
								case 1:
									startActivity(new Intent(mContext, BlankActivity.class));
									break;
								case 2: // 检查报告
									startActivity(new Intent(mContext, HospitalInspectionReportActivity.class));
									break;
							}
						}
						break;
					default:
						// Moves and other actions return here, so the scroll loop is not restarted
						// in the middle of a gesture.
						return false;
				}
				// Reached after ACTION_UP and ACTION_CANCEL, to resume auto-scroll.
				autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
				return false;
			}
		});
		mNews.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// position is the page at the left edge of the current scroll, so the indicator
				// changes once the scroll reaches the next page rather than when the finger lifts.
				updateCarouselSelection(position);
			}

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	public void initData() {
		mHospitalName.setText(R.string.hospital_name);
		contentAdapter = new HomeContentPagerFragment(mContext,carouselImages);
		mNews.setAdapter(contentAdapter);
		// 300 is a multiple of three, so the first image and the first indicator are the starting
		// selection.
		mNews.setCurrentItem(300,true);
		updateCarouselSelection(mNews.getCurrentItem());
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clearing first leaves only one scroll message pending, so coming back to the fragment
		// does not speed up the carousel.
		autoScrollHandler.removeCallbacksAndMessages(null);
		autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
	}

	@Override
	public void onStop() {
		super.onStop();
		autoScrollHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public HomeFragmentPresenter createPresenter() {
		presenter = new HomeFragmentPresenter();
		return presenter;
	}

	@Override
	public Context getContext() {
		return mContext;
	}

	@Override
	protected void lazyLoad() {
		if (viewReady && !isVisible) {
			return;
		}
	}

	/**
	 * These ids match the six views that the view binder wires to this method.
	 */
	@OnClick({R.id.ll_appointment_register,
			R.id.rl_report,
			R.id.rl_reminder,
			R.id.tv_smart_guide,
			R.id.tv_satisfaction_survey,
			R.id.tv_office_busy})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_appointment_register: //预约挂号
				startActivity(new Intent(mContext, HospitalAppointmentRegisterActivity.class));
				break;
			case R.id.rl_report: //报告查询
				startActivity(new Intent(mContext, HospitalInspectionReportActivity.class));
				break;
			case R.id.rl_reminder: //就诊提醒
				startActivity(new Intent(mContext, BlankActivity.class));
				break;
			case R.id.tv_smart_guide: //智能引导
				startActivity(new Intent(mContext, SmartGuideActivity.class));
				break;
			case R.id.tv_satisfaction_survey: //满意度评价
				startActivity(new Intent(mContext, SatisfactionSurveyActivity.class));
				break;
			case R.id.tv_office_busy: //科室繁忙度
				startActivity(new Intent(mContext, OfficeBusyActivity.class));
				break;
		}
	}

	/**
	 * Exactly one indicator is selected for any non-negative position; for example, 301 % 3 == 1
	 * selects mCarousel2.
	 */
	private void updateCarouselSelection(int currentItem) {
		mCarousel1.setSelected(currentItem % carouselImages.size() == 0);
		mCarousel2.setSelected(currentItem % carouselImages.size() == 1);
		mCarousel3.setSelected(currentItem % carouselImages.size() == 2);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Binding is done on the view that super returns, so the bound fields are set only after
		// super.onCreateView has finished.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Kept for onDestroyView, which releases the bindings.
		unbinder = ButterKnife.bind(this,view);
		return view;
	}
}
