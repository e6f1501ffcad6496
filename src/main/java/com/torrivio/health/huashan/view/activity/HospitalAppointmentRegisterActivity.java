/*
 * Screen for booking a hospital appointment, either by picking a department from two linked lists
 * or by searching for a doctor. One layout holds three areas whose visibility is switched: the
 * department lists with the fast-appointment strip, the search result list, and the search-history
 * list. The getters hand out the same list objects the adapters wrap, so these lists are only
 * cleared and refilled in place, and refreshData, refreshFastData and refreshSearchData redraw
 * them after they change. Picking a first-level department copies its subdepartments into the
 * second list. Picking a subdepartment, a fast appointment or a search result starts another
 * activity, passing ids in Intent extras.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valleza.utils.DateUtils;
import valleza.utils.ToastUtils;
import valleza.utils.UIUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.umeng.analytics.MobclickAgent;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspFastAppointment;
import com.torrivio.health.huashan.bean.RspFirstDepartmentInfo;
import com.torrivio.health.huashan.bean.RspSearchResult;
import com.torrivio.health.huashan.database.SearchHistoryDataManager;
import com.torrivio.health.huashan.presenter.Impl.HospitalAppointmentRegisterPresenter;
import com.torrivio.health.huashan.view.IHospitalAppointmentRegisterView;
import com.torrivio.health.huashan.view.adapter.FasterAppointmentAdapter;
import com.torrivio.health.huashan.view.adapter.HospitalFirstDepartmentAdapter;
import com.torrivio.health.huashan.view.adapter.HospitalSecondDepartmentAdapter;
import com.torrivio.health.huashan.view.adapter.SearchDoctorAdapter;
import com.torrivio.health.huashan.view.adapter.SearchHistoryAdapter;
import com.torrivio.health.huashan.view.widget.ClearEditText;

import java.util.ArrayList;

/**
 * @desoription 院预约挂号页面
 */

public class HospitalAppointmentRegisterActivity extends BaseFragmentActivity<IHospitalAppointmentRegisterView, HospitalAppointmentRegisterPresenter>
        implements IHospitalAppointmentRegisterView {

    /**
     * These bound views are null until ButterKnife.bind runs in onCreate, so no method that
     * touches them may run before that.
     */
    @BindView(R.id.ll_root)
    LinearLayout mRoot;
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_hospital_department_first)
    ListView mHospitalDepartmentFirst;
    @BindView(R.id.lv_hospital_department_second)
    ListView mHospitalDepartmentSecond;
    @BindView(R.id.cet_search)
    ClearEditText mSearch;
    @BindView(R.id.tv_search)
    TextView mSearchTv;
    @BindView(R.id.tv_cancel)
    TextView mCancelTv;
    @BindView(R.id.lv_faster_appointment)
    ListView mFasterAppointment;
    @BindView(R.id.rl_faster_appointment)
    RelativeLayout mFasterAppointmentRl;
    @BindView(R.id.include_department_list)
    View mIncludeDepartmentList;
    @BindView(R.id.lv_search)
    ListView mSearchList;
    @BindView(R.id.include_search)
    View mIncludeSearchHistory;
    @BindView(R.id.lv_search_history)
    ListView mSearchHistory;
    private HospitalFirstDepartmentAdapter firstDepartmentAdapter;
    private HospitalSecondDepartmentAdapter secondDepartmentAdapter;
    private HospitalAppointmentRegisterPresenter presenter;
    private FasterAppointmentAdapter fasterAppointmentAdapter;
    private SearchDoctorAdapter searchDoctorAdapter;
    /**
     * searchHistoryDataManager and searchHistoryAdapter stay null until the search box first gains
     * focus, and both are rebuilt on every later focus gain.
     */
    private SearchHistoryDataManager searchHistoryDataManager;
    private SearchHistoryAdapter searchHistoryAdapter;

    /**
     * Each list is the backing list of its adapter; change its contents in place and then notify
     * the adapter, because replacing the object would detach it from the adapter.
     */
    private ArrayList<RspFastAppointment> fastAppointmentList = new ArrayList<>();
    private ArrayList<RspFirstDepartmentInfo> firstDepartmentList = new ArrayList<>();
    private ArrayList<RspFirstDepartmentInfo.RspSecondDepartmentInfo> secondDepartmentList = new ArrayList<>();
    private ArrayList<String> searchHistoryList = new ArrayList<>();
    /**
     * Position in firstDepartmentList of the highlighted first-level department; it starts at the
     * first entry and refreshData applies it again when new data arrives.
     */
    private int selectedDepartmentIndex = 0;

    @Override
    protected HospitalAppointmentRegisterPresenter createPresenter() {
        // Kept in a field so this activity can call presenter methods directly as well as through
        // the base class.
        presenter = new HospitalAppointmentRegisterPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_appointment_register);
        ButterKnife.bind(this);
        // initView must run after bind because it uses the bound views straight away.
        initView();
    }

    private void initView() {

        mTitle.setText(R.string.appointment_register);
        mSearch.setHint(getString(R.string.ar_appointment_register_hint));

        // 快速预约
        if (fastAppointmentList.size() <= 0) {
            // The strip is shown only when there is at least one fast appointment; a size of 0
            // hides it.
            mFasterAppointmentRl.setVisibility(View.GONE);
        } else {
            mFasterAppointmentRl.setVisibility(View.VISIBLE);
        }

        fasterAppointmentAdapter = new FasterAppointmentAdapter(this, fastAppointmentList);
        mFasterAppointment.setAdapter(fasterAppointmentAdapter);

        // 科室列表
        firstDepartmentAdapter = new HospitalFirstDepartmentAdapter(this, firstDepartmentList);
        mHospitalDepartmentFirst.setAdapter(firstDepartmentAdapter);
        secondDepartmentAdapter = new HospitalSecondDepartmentAdapter(this, secondDepartmentList);
        mHospitalDepartmentSecond.setAdapter(secondDepartmentAdapter);

        // 快速预约点击回调
        fasterAppointmentAdapter.setFastAppointmentOnClick(new FasterAppointmentAdapter.FastAppointmentOnClickListener() {
            @Override
            public void fastAppointmentOnClickListener(int position) {
                // position indexes fastAppointmentList, the same list the adapter displays.
                RspFastAppointment rspFastAppointment = fastAppointmentList.get(position);
                Intent intent = new Intent();
                intent.setClass(HospitalAppointmentRegisterActivity.this, HospitalFastDepartmentDoctorActivity.class);
                intent.putExtra("department_name", rspFastAppointment.departmentName);
                intent.putExtra("department_id", rspFastAppointment.departmentId);
                intent.putExtra("doctor_id", rspFastAppointment.doctorId);
                intent.putExtra("clinicType", rspFastAppointment.clinicType);
                startActivity(intent);
            }
        });



        // 搜索预约
        searchDoctorAdapter = new SearchDoctorAdapter(this, searchResultList);
        // searchResultList is declared further down, but field initializers run when the object is
        // constructed, before onCreate, so the list already exists here.
        mSearchList.setAdapter(searchDoctorAdapter);
        // The empty-result layout is shown in place of the list while the adapter has no rows.
        mSearchList.setEmptyView(findViewById(R.id.rl_search_empty));
        searchDoctorAdapter.setOnItemClickListener(new SearchDoctorAdapter.setOnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClick(int departPosition, int timePostion) {
                // departPosition picks the doctor result, and timePostion picks one entry in that
                // result's schedules.
                RspSearchResult rspSearchResult = searchResultList.get(departPosition);
                Intent intent = new Intent(HospitalAppointmentRegisterActivity.this, HospitalDepartmentDoctorDetailsActivity.class);
                intent.putExtra("clinicTime", rspSearchResult.schedules.get(timePostion).clinicDate);
                intent.putExtra("clinicWeek", rspSearchResult.schedules.get(timePostion).clinicWeek);
                // A schedule dated today is sent as "register" and any other date as
                // "appointment"; the test is a plain string equality with
                // DateUtils.getCurrentDate, so both must use the same date format.
                intent.putExtra("registerOrAppointment", rspSearchResult.schedules.get(timePostion).clinicDate.equals(DateUtils.getCurrentDate()) ? "register" : "appointment");
                intent.putExtra("doctorId", rspSearchResult.doctorId);
                intent.putExtra("departmentId", rspSearchResult.departmentId);
                intent.putExtra("where_from", 100101);
                startActivity(intent);
            }
        });

        // Tapping the clear icon keeps the screen in search mode, hides the department area and
        // fast strip, and shows the history reloaded from storage.
        mSearch.setOnClearDrawableClickListener(new ClearEditText.OnClearDrawableClickListener() {
            @Override
            public void onClearClickListener() {
                UIUtils.hideSoftKeyboard();
                mSearchList.setVisibility(View.VISIBLE);
                mIncludeDepartmentList.setVisibility(View.GONE);
                mFasterAppointmentRl.setVisibility(View.GONE);
                mCancelTv.setVisibility(View.GONE);
                mSearchTv.setVisibility(View.VISIBLE);

                mIncludeSearchHistory.setVisibility(View.VISIBLE);

                // History is read again from the store so that keys saved by refreshSearchData
                // since the last load show up.
                searchHistoryList.clear();
                searchHistoryList.addAll(searchHistoryDataManager.query());
                searchHistoryAdapter.notifyDataSetChanged();
            }
        });

        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search and consumes the event; any
                // other action returns false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                    return true;
                }
                return false;
            }
        });

        mSearch.setOnOverrideFocusChangeListener(new ClearEditText.OnOverrideFocusChangeListener() {
            @Override
            public void onFocusChangeListener(boolean hasFocus) {
                // Each focus gain builds a fresh manager and adapter and reads history again.
                // Tapping a history entry only fills the box and moves the cursor to its end (for
                // "abc", index 3); it does not start a search.
                if (hasFocus){
                    mIncludeSearchHistory.setVisibility(View.VISIBLE);
                    searchHistoryDataManager = new SearchHistoryDataManager(HospitalAppointmentRegisterActivity.this);

                    searchHistoryList.clear();
                    searchHistoryList.addAll(searchHistoryDataManager.query());
                    searchHistoryAdapter = new SearchHistoryAdapter(HospitalAppointmentRegisterActivity.this, searchHistoryList);
                    mSearchHistory.setAdapter(searchHistoryAdapter);
                    mSearchHistory.setEmptyView(findViewById(R.id.rl_search_empty_lv));
                    mSearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            mSearch.setText(searchHistoryList.get(position));
                            mSearch.setSelection(searchHistoryList.get(position).length());
                        }
                    });
                }
                else{
                    // When the box loses focus, the root is made focusable so it can take focus
                    // instead.
                    mRoot.setFocusable(true);
                    mRoot.setFocusableInTouchMode(true);
                }
            }
        });
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        // Requests the fast appointments first, then the department tree.
        presenter.getFastAppointment();
        presenter.getHospitalDepartment();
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

    @Override
    public ArrayList<RspFirstDepartmentInfo> getFirstDepartmentList() {
        return firstDepartmentList;
    }

    @Override
    public ArrayList<RspFastAppointment> getFastAppointment() {
        return fastAppointmentList;
    }

    @Override
    public void refreshData() {
        // Does nothing until initView has created the adapters.
        if (firstDepartmentAdapter != null) {
            firstDepartmentAdapter.setSelectedItemIndex(selectedDepartmentIndex);
            // The second column is rebuilt from the remembered selection. For example, with an
            // index of 2 but only two departments, the bounds check fails and the column stays
            // empty.
            secondDepartmentList.clear();
            // The second list stays empty when the selected department is missing or has no
            // subdepartments.
            if (selectedDepartmentIndex < firstDepartmentList.size()
                    && firstDepartmentList.get(selectedDepartmentIndex).departments != null) {
                secondDepartmentList.addAll(firstDepartmentList.get(selectedDepartmentIndex).departments);
            }
            secondDepartmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshFastData() {
        // Visibility depends only on the list size, so it is updated even before the adapter
        // exists.
        refreshFastAppointmentVisibility();
        if (fasterAppointmentAdapter != null) {
            fasterAppointmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getKeyValue() {
        // The raw, untrimmed text is returned, so a key made only of spaces counts as non-empty.
        return mSearch.getText().toString();
    }

    private ArrayList<RspSearchResult> searchResultList = new ArrayList<>();

    @Override
    public ArrayList<RspSearchResult> getSearchResultList() {
        return searchResultList;
    }

    @Override
    public void refreshSearchData() {
        mIncludeSearchHistory.setVisibility(View.GONE);

        // The typed key is saved to history before the results are redrawn.
        String searchKey = getKeyValue();
        if (!TextUtils.isEmpty(searchKey)){
            // Removing the key and reinserting it at index 0 moves a repeated search to the front
            // without duplicating it; for example, [b, a] searched for a becomes [a, b].
            if (searchHistoryList.contains(searchKey)){
                searchHistoryList.remove(searchKey);
            }
            searchHistoryList.add(0, searchKey);//置于最前
            // The store is wiped and rewritten from the in-memory list so that its order matches
            // the list.
            searchHistoryDataManager.deleteAll();//先删除后插入
            searchHistoryDataManager.add(searchHistoryList);//然后保存
        }

        if (searchDoctorAdapter != null) {
            // The empty view is attached again before notifying, so the "no results" layout
            // follows the new result count.
            mSearchList.setEmptyView(findViewById(R.id.rl_search_empty));
            searchDoctorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The ids here match the click listeners the view binder attaches, and this one method handles
     * all four.
     */
    @OnClick({R.id.tv_title_left, R.id.cet_search, R.id.tv_search, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.cet_search:
                // Tapping the box makes it focusable again, since cancelSearch turns focusability
                // off.
                mSearch.setFocusable(true);
                mSearch.setFocusableInTouchMode(true);
                break;
            case R.id.tv_search:
                startSearch();
                break;
            case R.id.tv_cancel:
                cancelSearch();
                break;
            default:
                break;
        }
    }

    private void startSearch() {
        // Empty text only shows a toast; the layout and the request are left unchanged.
        if (!TextUtils.isEmpty(getKeyValue())) {
            UIUtils.hideSoftKeyboard();
            mSearchList.setVisibility(View.VISIBLE);
            mIncludeDepartmentList.setVisibility(View.GONE);
            mFasterAppointmentRl.setVisibility(View.GONE);
            mCancelTv.setVisibility(View.VISIBLE);
            mSearchTv.setVisibility(View.GONE);
            // The layout switches to result mode before the presenter is asked to search.
            presenter.getSearchAction();
            MobclickAgent.onEvent(this, "choice_time_and_type_page_show");
        } else {
            ToastUtils.showShort("搜索项不能为空");
        }
    }

    /**
     * Reverses startSearch: it shows the department area again, shows the fast strip only if it
     * has entries, clears the box and removes its focusability.
     */
    private void cancelSearch() {
        mSearchList.setVisibility(View.GONE);
        mIncludeDepartmentList.setVisibility(View.VISIBLE);
        refreshFastAppointmentVisibility();
        mCancelTv.setVisibility(View.GONE);
        mSearchTv.setVisibility(View.VISIBLE);
        mSearch.setText("");
        mSearch.setFocusable(false);

        mIncludeSearchHistory.setVisibility(View.GONE);
    }

    @OnItemClick({R.id.lv_hospital_department_first, R.id.lv_hospital_department_second})
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        switch (parent.getId()) {
            case R.id.lv_hospital_department_first:
                // Remembered so that refreshData keeps the same highlight when new department data
                // arrives.
                selectedDepartmentIndex = position;
                secondDepartmentList.clear();
                // A department whose departments list is null leaves the second column empty.
                if (firstDepartmentList.get(position).departments != null) {
                    secondDepartmentList.addAll(firstDepartmentList.get(position).departments);
                }
                firstDepartmentAdapter.setSelectedItemIndex(selectedDepartmentIndex);
                secondDepartmentAdapter.notifyDataSetChanged();
                break;
            case R.id.lv_hospital_department_second:
                intent.setClass(this, HospitalDepartmentDoctorActivity.class);
                // position indexes secondDepartmentList, which is the adapter's own backing list.
                RspFirstDepartmentInfo.RspSecondDepartmentInfo secondDepartmentInfo = secondDepartmentList.get(position);
                intent.putExtra("department_name", secondDepartmentInfo.departmentName);
                intent.putExtra("department_id", secondDepartmentInfo.departmentId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void refreshFastAppointmentVisibility() {
        // Guards against calls made before the views are bound.
        if (mFasterAppointmentRl != null) {
            if (fastAppointmentList.size() <= 0) {
                mFasterAppointmentRl.setVisibility(View.GONE);
            } else {
                mFasterAppointmentRl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records an analytics event each time the screen comes to the foreground.
        MobclickAgent.onEvent(this, "choice_department_page_show");
    }
}
