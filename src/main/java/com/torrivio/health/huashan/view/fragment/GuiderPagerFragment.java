/*
 * Shows the hospital guide menu as a grid of seven entries and opens a matching activity when an
 * entry is tapped. The titles and icons arrays go to GuiderAdapter in the same order, and a tap is
 * sent on by the icon at the tapped position, so the two arrays must stay aligned. Several entries
 * pass a categoryId, which is looked up by name in categoryList, and getHospitalCategoryListInfo
 * hands that same list out. chatLogin signs in to the Hyphenate chat service with stored
 * credentials before it opens the consulting screen.
 */
package com.torrivio.health.huashan.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import valleza.network.framework.MyApplication;
import valleza.utils.SharedPreferencesUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragment;
import com.torrivio.health.huashan.bean.RspHospitalCategoryListInfo;
import com.torrivio.health.huashan.presenter.Impl.GuiderFragmentPresenter;
import com.torrivio.health.huashan.view.IGuiderFragment;
import com.torrivio.health.huashan.view.activity.AdvisoryDepartmentActivity;
import com.torrivio.health.huashan.view.activity.HospitalDepartmentActivity;
import com.torrivio.health.huashan.view.activity.HospitalGoMapActivity;
import com.torrivio.health.huashan.view.activity.HospitalGuiderActivity;
import com.torrivio.health.huashan.view.activity.HospitalHelpActivity;
import com.torrivio.health.huashan.view.activity.HospitalInfoActivity;
import com.torrivio.health.huashan.view.activity.HospitalNavigationListActivity;
import com.torrivio.health.huashan.view.activity.HospitalNewsActivity;
import com.torrivio.health.huashan.view.adapter.GuiderAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class GuiderPagerFragment extends BaseFragment<IGuiderFragment,GuiderFragmentPresenter>
	implements AdapterView.OnItemClickListener,IGuiderFragment{
	@BindView(R.id.gv_guider)
	GridView mGuider;
	private GuiderFragmentPresenter presenter;

	private boolean viewReady;//视图是否已创建

	/**
	 * getHospitalCategoryListInfo returns this same instance, so whatever is added through that
	 * reference is what findCategoryId searches; while the list is empty, every lookup gives "".
	 */
	private ArrayList<RspHospitalCategoryListInfo> categoryList = new ArrayList<>();
	/**
	 * Order must match icons: title i is shown with icon i, and onItemClick picks the target from
	 * icons alone.
	 */
	private String[] titles = new String[]{
			"医院介绍",
			"楼层导航",
			"就医指南",
			"医院地图",
			"新闻动态",
			"就医咨询",
			"使用帮助"
	};
	private Integer[] icons = new Integer[]{
			R.drawable.icon_hospital_info,
			R.drawable.icon_hospital_navigation,
			R.drawable.icon_hospital_guider,
			R.drawable.icon_hospital_map,
			R.drawable.icon_hospital_news,
			R.drawable.icon_consulting,
			R.drawable.icon_hospital_help
	};

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragmentView = View.inflate(mContext, R.layout.fragment_guider, null);
		// Set before lazyLoad so that the check there can pass on this call; onDestroyView resets
		// it.
		this.viewReady = true;
		lazyLoad();
		return fragmentView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.viewReady = false;
	}

	@Override
	public void initListener() {
		// Arrays.asList wraps both arrays as fixed-size lists backed by them, so the adapter sees
		// the same order as onItemClick.
		GuiderAdapter adapter = new GuiderAdapter(mContext, Arrays.asList(titles), Arrays.asList(icons));
		mGuider.setAdapter(adapter);
		mGuider.setOnItemClickListener(this);
	}

	@Override
	public void initData() {

	}

	@Override
	public GuiderFragmentPresenter createPresenter() {
		// Kept in a field so that sendRequest4Data and the chat error callback can call the
		// presenter directly.
		presenter = new GuiderFragmentPresenter();
		return presenter;
	}

	@Override
	public Context getContext() {
		// Returns BaseFragment's mContext instead of the host context that the platform Fragment
		// would give.
		return mContext;
	}

	@Override
	public void sendRequest4Data() {
		super.sendRequest4Data();
		// After the base behaviour, asks the presenter for the hospital category list that
		// findCategoryId later reads.
		presenter.getHospitalCategoryIdList();
	}

	@Override
	protected void lazyLoad() {
		// Loads only when the view exists and the fragment is visible, so a call before initView
		// or after onDestroyView does nothing.
		if(viewReady && isVisible)
			super.lazyLoad();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The switch keys on the drawable id, not the position, so reordering both arrays together
		// keeps each title's target. Example: position 1 holds icon_hospital_navigation, which
		// opens the floor navigation list with the id of the category named "楼层导航".
		Integer integer = icons[position];
		// One Intent is shared by the cases that add extras; the other cases build their own.
		Intent intent = new Intent();
		switch (integer){
			case R.drawable.icon_hospital_info: //医院介绍
				startActivity(new Intent(mContext, HospitalInfoActivity.class));
				break;
			case R.drawable.icon_hospital_navigation: //楼层导航
				intent.setClass(mContext, HospitalNavigationListActivity.class);
				// If no category with exactly this name has been loaded, the extra is "".
				intent.putExtra("categoryId", findCategoryId("楼层导航"));
				startActivity(intent);
				break;
			case R.drawable.icon_hospital_guider:
				// 就医指南
				intent.setClass(mContext, HospitalGuiderActivity.class);
				intent.putExtra("categoryId", findCategoryId("就医指南"));
				startActivity(intent);
				break;
			case R.drawable.icon_hospital_department: //医院科室
				intent.setClass(mContext, HospitalDepartmentActivity.class);
				intent.putExtra("where_from",2002);
				startActivity(intent);
				break;
			case R.drawable.icon_hospital_doctor: //医院名医
				intent.setClass(mContext, HospitalDepartmentActivity.class);
				intent.putExtra("where_from",2003);
				startActivity(intent);
				break;
			case R.drawable.icon_hospital_map: //医院地图
				startActivity(new Intent(mContext, HospitalGoMapActivity.class));
				break;
			case R.drawable.icon_hospital_news: //新闻动态
				intent.setClass(mContext, HospitalNewsActivity.class);
				intent.putExtra("categoryId", findCategoryId("新闻动态"));
				startActivity(intent);
				break;
			case R.drawable.icon_consulting: //就医咨询
				startActivity(new Intent(mContext, AdvisoryDepartmentActivity.class));
				break;
			case R.drawable.icon_hospital_help: //使用帮助
				intent.setClass(mContext, HospitalHelpActivity.class);
				intent.putExtra("categoryId", findCategoryId("使用帮助"));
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
	public ArrayList<RspHospitalCategoryListInfo> getHospitalCategoryListInfo() {
		return categoryList;
	}

	/**
	 * Scans in order and returns the categoryId of the first entry whose name is exactly equal,
	 * skipping null entries; a null or empty list, or no match, gives "". Example: with [null,
	 * {categoryName "新闻动态", categoryId "7"}] and the name "新闻动态", index 0 is skipped and "7" is
	 * returned.
	 */
	private String findCategoryId(String categoryName){
		if(categoryList == null || categoryList.size() == 0) return "";

		for(int i = 0; i < categoryList.size(); i++){
			RspHospitalCategoryListInfo rspHospitalCategoryListInfo = categoryList.get(i);
			if(rspHospitalCategoryListInfo == null)
				continue;
			if(rspHospitalCategoryListInfo.categoryName.equals(categoryName)){
				return rspHospitalCategoryListInfo.categoryId;
			}
		}
		return "";
	}

	@Override
	public void chatLogin(){
		// Both credentials fall back to "" when nothing was saved, and the login is still
		// attempted with those values.
		String userPhone = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");
		String userPass = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_pass", "");
		showLoading();
		EMClient.getInstance().login(userPhone, userPass, new EMCallBack() {
			@Override
			public void onSuccess() {
				// On success, all groups and conversations are loaded before the dialog closes and
				// the consulting department screen opens.
				EMClient.getInstance().groupManager().loadAllGroups();
				EMClient.getInstance().chatManager().loadAllConversations();
				closeLoading();
				startActivity(new Intent(mContext, AdvisoryDepartmentActivity.class));
			}

			@Override
			public void onError(int i, final String s) {
				//登录失败
				final Activity activity = getActivity();
				// Returns without closing the loading dialog when the fragment has no activity to
				// post to.
				if (activity == null) return;
				// Closing the dialog, the toast and the presenter call are posted to the UI thread. The error text s
				// is final so the Runnable can capture it.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						closeLoading();
						ToastUtils.showShort("服务器连接失败,请重试！");
						// Hands the chat service's error text to the presenter.
						presenter.sendRequest4EMChat(s);
					}
				});
			}

			@Override
			public void onProgress(int i, String s) {

			}
		});
	}
}
