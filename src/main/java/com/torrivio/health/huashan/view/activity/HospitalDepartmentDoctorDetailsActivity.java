/*
 * Confirms a registration or an appointment booking, either for a department's ordinary clinic or
 * for one doctor. sendRequest4Data reads the intent extras and picks which presenter request to
 * send. The presenter answers through refreshDoctorData, refreshDepartmentData and
 * refreshPatientData, which fill the schedule list, the default selection and the patient. The
 * user may tap a schedule row or pick another patient. submit then either sends the registration
 * at once or shows a confirmation dialog whose positive button sends the appointment. The
 * presenter reads its request parameters back through the getters at the end, several of which
 * index the schedule list with the adapter's selected position. initView reads bookingType, which
 * only sendRequest4Data sets, so the extras must be read before initView runs.
 */
package com.torrivio.health.huashan.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import valleza.utils.StringUtils;
import valleza.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BaseFragmentActivity;
import com.torrivio.health.huashan.bean.RspAppointHistoryDetails;
import com.torrivio.health.huashan.bean.RspDefaultPatient;
import com.torrivio.health.huashan.bean.RspDepartmentSchedule;
import com.torrivio.health.huashan.bean.RspDoctorRegisterDetails;
import com.torrivio.health.huashan.bean.RspPatientDetailsInfo;
import com.torrivio.health.huashan.presenter.Impl.HospitalDepartmentDoctorDetailsPresenter;
import com.torrivio.health.huashan.view.IHospitalDepartmentDoctorDetailsView;
import com.torrivio.health.huashan.view.adapter.DepartmentSelectDataAdapter;
import com.torrivio.health.huashan.view.widget.CircleImage;
import com.torrivio.health.huashan.view.widget.CommonDialogFragment;
import com.torrivio.health.huashan.view.widget.MeasureListView;

import java.util.ArrayList;

public class HospitalDepartmentDoctorDetailsActivity extends
		BaseFragmentActivity<IHospitalDepartmentDoctorDetailsView, HospitalDepartmentDoctorDetailsPresenter>
		implements IHospitalDepartmentDoctorDetailsView {

	@BindView(R.id.tv_title_left)
	TextView mTitleLeft;
	@BindView(R.id.tv_title)
	TextView mTitle;
	@BindView(R.id.iv_department_logo)
	ImageView mDepartmentLogo;
	@BindView(R.id.tv_department_name)
	TextView mDepartmentName;
	@BindView(R.id.tv_department_address)
	TextView mDepartmentAddress;
	@BindView(R.id.tv_department_cost)
	TextView mDepartmentCost;
	@BindView(R.id.tv_clinic_time)
	TextView mClinicTime;
	@BindView(R.id.tv_clinic_week)
	TextView mClinicWeek;
	@BindView(R.id.lv_select_data)
	MeasureListView mSelectData;
	@BindView(R.id.tv_patient_name_content)
	TextView mPatientName;
	@BindView(R.id.tv_patient_hospital_card)
	TextView mPatientHospitalCardName;
	@BindView(R.id.tv_patient_hospital_card_content)
	TextView mPatientHospitalCard;
	@BindView(R.id.tv_patient_id_card_content)
	TextView mPatientIdCard;
	@BindView(R.id.iv_patient_select)
	ImageView mPatientSelect;
	@BindView(R.id.btn_submit_appoint)
	Button mSubmitAppointment;
	@BindView(R.id.iv_doctor_logo)
	CircleImage mDoctorLogo;
	@BindView(R.id.tv_doctor_name)
	TextView mDoctorName;
	@BindView(R.id.tv_doctor_type)
	TextView mDoctorType;
	@BindView(R.id.tv_doctor_cost)
	TextView mDoctorCost;
	@BindView(R.id.include_department)
	View mDepartment;
	@BindView(R.id.include_doctor)
	View mDoctor;

	// ui
	private HospitalDepartmentDoctorDetailsPresenter presenter;
	/**
	 * The adapter holds the selected row index (getmIndex/setmIndex) that submit and the schedule
	 * getters use to index the lists.
	 */
	private DepartmentSelectDataAdapter selectDataAdapter;

	// data
	private int whereFrom;
	/**
	 * Passed on to the presenter through getDoctorId.
	 */
	private String doctorId;
	private String departmentId;
	private String clinicTime;
	private String clinicWeek;
	/**
	 * "register" takes the registration path; any other non-null value is treated as an
	 * appointment.
	 */
	private String bookingType;
	/**
	 * Set by showDoctorInfo or built in refreshDepartmentData; the getters read it, so they need
	 * one of those callbacks to have run.
	 */
	private RspDoctorRegisterDetails doctorDetails;
	/**
	 * This one list instance is shared with the adapter; it is cleared and refilled in place,
	 * never replaced, so the adapter keeps seeing the current rows.
	 */
	private ArrayList<RspDoctorRegisterDetails.RspDoctorSchedule> schedules = new ArrayList<>();
	/**
	 * Null until the presenter delivers the default patient or the user picks one; submit checks
	 * for that.
	 */
	private RspDefaultPatient patient;

	@Override
	protected HospitalDepartmentDoctorDetailsPresenter createPresenter() {
		// The presenter is kept here so request methods can be called on it directly.
		presenter = new HospitalDepartmentDoctorDetailsPresenter();
		return presenter;
	}

	@Override
	public void sendRequest4Data() {
		super.sendRequest4Data();

		Intent intent = getIntent();
		if (intent != null) {
			// A missing extra gives 0, which matches neither 100101 nor 100102.
			whereFrom = intent.getIntExtra("where_from", 0);
			doctorId = intent.getStringExtra("doctorId");
			departmentId = intent.getStringExtra("departmentId");
			clinicTime = intent.getStringExtra("clinicTime");
			clinicWeek = intent.getStringExtra("clinicWeek");
			bookingType = intent.getStringExtra("registerOrAppointment");
		}

		// 判断是挂号还是预约，专家门诊和普通门诊
		if (bookingType.equals("register")) {
            // 挂号：普通门诊按科室取当天号源，专家门诊按医生
            if (whereFrom == 100102) {
                // For registration, 100102 loads department data; every other whereFrom value,
                // including 0, takes the doctor request below.
                presenter.getDepartmentRegisterData();
            } else {
                presenter.getRegisterData();
            }
        } else {
            // For appointments only 100102 and 100101 send a request; any other value loads no
            // schedules. The intent must carry registerOrAppointment, or bookingType is null and
            // the equals call above throws.
            if (whereFrom == 100102) {
                presenter.getDepartmentAppointmentData();
            } else if (whereFrom == 100101) {
                presenter.getAppointmentData();
            }
        }

		// 就诊人默认显示
		presenter.getDefaultPatient();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_department_doctor_details);

		// Views must be bound before initView writes text and visibility to them.
		ButterKnife.bind(this);

		initView();
	}

	private void initView() {
		// If whereFrom is neither value, the title and include visibility stay as the layout
		// defines them.
		if (whereFrom == 100102) {
			mTitle.setText("普通门诊预约");
			mDoctor.setVisibility(View.GONE);
			mDepartment.setVisibility(View.VISIBLE);
			MobclickAgent.onEvent(HospitalDepartmentDoctorDetailsActivity.this,
					"choice_the_patient_page1_show");
		} else if (whereFrom == 100101) {
			mTitle.setText("专家门诊预约");
			mDoctor.setVisibility(View.VISIBLE);
			mDepartment.setVisibility(View.GONE);
			MobclickAgent.onEvent(HospitalDepartmentDoctorDetailsActivity.this,
					"choice_the_patient_page2_show");
		}
		// 挂号还是预约按钮显示文字
		if (bookingType.equals("register")) {
            mSubmitAppointment.setText("确认挂号");
        } else {
            mSubmitAppointment.setText("确认预约");
        }

		// This label row shows the phone number: setPatientData writes the phone into
		// mPatientHospitalCard.
		mPatientHospitalCardName.setText("手机号：");

		mClinicTime.setText(clinicTime);
		mClinicWeek.setText(clinicWeek);

		// The adapter receives the shared schedules list and bookingType.
		selectDataAdapter = new DepartmentSelectDataAdapter(this, schedules, bookingType);
		mSelectData.setAdapter(selectDataAdapter);
	}

	@OnClick({R.id.tv_title_left, R.id.iv_patient_select, R.id.btn_submit_appoint})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_title_left: // 返回
				this.finish();
				break;
			case R.id.iv_patient_select: // 选择按钮
				Intent selectIntent = new Intent(HospitalDepartmentDoctorDetailsActivity.this,
						CommonPatientActivity.class);
                // bindChannel is "3" for registration and "2" otherwise; request code 1 is the
                // case onActivityResult handles.
                if (bookingType.equals("register")) {
					selectIntent.putExtra("bindChannel", "3");
				} else {
					selectIntent.putExtra("bindChannel", "2");
				}
				selectIntent.putExtra("where_from", 10010101);
				startActivityForResult(selectIntent, 1);
				break;
			case R.id.btn_submit_appoint: // 提交按钮
				submit();
				break;
		}
	}

	private void submit() {
		// Checks run in order: a patient must be chosen, then the ID number must pass isIdCard,
		// then the path is chosen.
		if (patient == null) {
			ToastUtils.showShort("请先选择就诊人！");
		} else if(!StringUtils.isIdCard(patient.idCard)){
			ToastUtils.showShort("请填写正确的身份证号");
		}else {

            // 挂号
            if (bookingType.equals("register")) {
                // Registration skips the missed-visit limit, the row check and the confirmation
                // dialog.
                presenter.sendRequest4SubmitRegister();
                return;
            }

			// 判断是否可以预约(差约三次以下)
			if (StringUtils.stringToInt(patient.missTimes) >= 3) { // 错过了至少三次就不能预约
				ToastUtils.showShort("您已爽约三次，无法再进行预约");
				return;
			}

			// The index is checked before schedules.get; an empty list or an index outside
			// 0..size-1 stops here.
			if (selectDataAdapter.getmIndex() < 0 || selectDataAdapter.getmIndex() >= schedules.size()) {
				ToastUtils.showShort("暂无可预约的号源");
				return;
			}
			String message = "";
			// The message mixes the selected row with doctorDetails; in the department flow
			// doctorName is never set, so the isEmpty check turns it into "".
			RspDoctorRegisterDetails.RspDoctorSchedule item = schedules.get(selectDataAdapter.getmIndex());

			message += "就诊日期：" + item.clinicDate + item.clinicWeek + "\n";
			message += "就诊时间：" + item.clinicTime + "  " + item.clinicTquantum + "\n";
			message += "预约类型：" + item.clinicType + "\n";
			message += "预约科室：" + doctorDetails.departmentName + " " + (TextUtils.isEmpty(doctorDetails.doctorName) ?
					"" : doctorDetails.doctorName) + "\n";
			message += "就诊人：" + patient.realName + "\n";
			message += "身份证号：" + StringUtils.hideMiddleString(patient.idCard, 4, 4) + "\n\n\n";
			message += "【注意】" + item.warningDate + " " + (TextUtils.isEmpty(doctorDetails.subDetailTime) ? "" :
					doctorDetails.subDetailTime) + "点后将无法取消预约";

			showConfirmDialog(message);
		}
	}

	private void showConfirmDialog(String message) {
		CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance(message,
				getString(R.string.ha_information_confirm), this, "预约", "暂不预约");
		// The activity itself is handed to the dialog; the appointment request is sent from
		// doPositiveClick below.
		dialogFragment.show(getSupportFragmentManager(), "dialog");
	}

    @Override
    public void doPositiveClick() {
        super.doPositiveClick();

        // Only appointments come here; registration was sent straight from submit.
        presenter.sendRequest4SubmitAppointment();
    }

    /**
	 * 处理回调数据
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result without data leaves the current patient unchanged; resultCode is not checked.
		if (data != null) {
			switch (requestCode) {
				case 1:
					RspPatientDetailsInfo patientDetailsInfo = data.getParcelableExtra("patientDetailsInfo");
					// 把RspPatientDetailsInfo转化成RspDefaultPatient
					this.patient = new RspDefaultPatient();
					patient.patientId = patientDetailsInfo.patientId;
					patient.realName = patientDetailsInfo.realName;
					patient.idCard = patientDetailsInfo.idCard;
					patient.phone = patientDetailsInfo.phone;
					patient.isDefault = patientDetailsInfo.isDefault;
					patient.customerId = patientDetailsInfo.customerId;
					patient.missTimes = patientDetailsInfo.missTimes;
					patient.patientCard = patientDetailsInfo.patientCard;
					// The phone number goes into the third slot, which shows under the phone label
					// set in initView.
					setPatientData(patientDetailsInfo.realName, patientDetailsInfo.idCard,
							patientDetailsInfo.phone);
					break;
			}
		}
	}

	@OnItemClick(R.id.lv_select_data)
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Taps on closed rows or rows with no numbers left are ignored and the previous selection
		// stays.
		RspDoctorRegisterDetails.RspDoctorSchedule item = schedules.get(position);
		if (item.clinicStatus && item.clinicRemainNo > 0) {
			selectDataAdapter.setmIndex(position);
		}
	}

	/**
	 * 设置就诊人
	 */
	public void setPatientData(String patientName, String patientIdCard,
							   String patientHospitalCard) {
		mPatientName.setText(patientName);
		mPatientIdCard.setText(StringUtils.hideMiddleString(patientIdCard,
                4, 4));
		mPatientHospitalCard.setText(patientHospitalCard);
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
	public void refreshPatientData(RspDefaultPatient patient) {
		// A patient from the presenter replaces any patient picked earlier, and the reverse holds
		// as well.
		this.patient = patient;
		setPatientData(patient.realName, patient.idCard, patient.phone);
	}

	@Override
	public void refreshDoctorData(RspDoctorRegisterDetails rspDoctorRegisterDetails) {
		showDoctorInfo(rspDoctorRegisterDetails);

		// The list is cleared and refilled rather than reassigned, so the adapter's reference
		// stays valid.
		schedules.clear();
		if (rspDoctorRegisterDetails.schedules != null) {
			schedules.addAll(rspDoctorRegisterDetails.schedules);
		}
		// 默认选中第一个预约时间未过、可预约的日期
		for (int i = 0; i < schedules.size(); i++) {
			RspDoctorRegisterDetails.RspDoctorSchedule item = schedules.get(i);
			if (item.clinicStatus && item.clinicRemainNo > 0) {
				// The adapter exists only after initView, so a response arriving earlier updates
				// the list without a selection.
				if (selectDataAdapter != null) {
					selectDataAdapter.setmIndex(i);
				}
				break;
			}
		}
		if (selectDataAdapter != null) {
			selectDataAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void refreshDepartmentData(RspDepartmentSchedule departmentSchedule) {
		showDepartmentInfo(departmentSchedule);

		// The department response is reshaped into the doctor-details type so that submit and the
		// getters work the same way for both flows; subscriptionId and doctorName stay unset.
		this.doctorDetails = new RspDoctorRegisterDetails();
		doctorDetails.departmentId = departmentSchedule.departmentId;
		doctorDetails.departmentName = departmentSchedule.departmentName;
		doctorDetails.departmentAddress = departmentSchedule.departmentAddress;
		doctorDetails.registrationFee = departmentSchedule.registrationFee;
		doctorDetails.subDetailTime = departmentSchedule.subDetailTime;
		doctorDetails.schedules = new ArrayList<>();

		schedules.clear();
		if (departmentSchedule.schedules != null) {
			// Each department schedule is copied field by field into a doctor schedule item.
			for (int i = 0; i < departmentSchedule.schedules.size(); i++) {
				RspDoctorRegisterDetails.RspDoctorSchedule item = new RspDoctorRegisterDetails.RspDoctorSchedule();
				item.scheduleId = departmentSchedule.schedules.get(i).scheduleId;
				item.clinicDate = departmentSchedule.schedules.get(i).clinicDate;
				item.clinicTime = departmentSchedule.schedules.get(i).clinicTime;
				item.clinicWeek = departmentSchedule.schedules.get(i).clinicWeek;
				item.clinicAddress = departmentSchedule.schedules.get(i).clinicAddress;
				item.clinicStatus = departmentSchedule.schedules.get(i).clinicStatus;
				item.clinicType = departmentSchedule.schedules.get(i).clinicType;
				item.clinicTquantum = departmentSchedule.schedules.get(i).clinicTquantum;
				item.clinicRemainNo = departmentSchedule.schedules.get(i).clinicRemainNo;
				item.warningDate = departmentSchedule.schedules.get(i).warningDate;
				doctorDetails.schedules.add(item);
			}
			// schedules and doctorDetails.schedules hold the same items in the same order, so the
			// adapter index is valid for both.
			schedules.addAll(doctorDetails.schedules);
		}
		for (int i = 0; i < schedules.size(); i++) { // 默认选中第一个预约时间未过、可预约的日期
			RspDoctorRegisterDetails.RspDoctorSchedule item = schedules.get(i);
			if (item.clinicStatus && item.clinicRemainNo > 0) {
				if (selectDataAdapter != null) {
					selectDataAdapter.setmIndex(i);
				}
				break;
			}
		}
		if (selectDataAdapter != null) {
			selectDataAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 显示医生信息
	 */
	private void showDoctorInfo(RspDoctorRegisterDetails rspDoctorRegisterDetails) {
		this.doctorDetails = rspDoctorRegisterDetails;
		// A null or empty photo is passed to Glide as an empty string, with the default doctor
		// picture as placeholder.
		Glide.with(this).load(TextUtils.isEmpty(rspDoctorRegisterDetails.photo) ? "" :
				rspDoctorRegisterDetails.photo).placeholder(R.drawable.pic_default_doctor).into(mDoctorLogo);
		mDoctorName.setText(rspDoctorRegisterDetails.doctorName);
		if (TextUtils.isEmpty(rspDoctorRegisterDetails.positionName)) {
			mDoctorType.setVisibility(View.INVISIBLE);
		} else {
			mDoctorType.setVisibility(View.VISIBLE);
			mDoctorType.setText(rspDoctorRegisterDetails.positionName);
		}
		// With fee "50" and no unit the text is "专家门诊 50 元", length 9, so positions 4 to 8 go to
		// getHighLightText. A null fee leaves "专家门诊 ", length 5, which is shown plain.
		String contentStr = "专家门诊 " +
				(rspDoctorRegisterDetails.registrationFee == null ? "" : rspDoctorRegisterDetails
						.registrationFee + (rspDoctorRegisterDetails.registrationFeeUnit == null ? " 元" :
						rspDoctorRegisterDetails.registrationFeeUnit));
		if (contentStr.length() > 5) {
			mDoctorCost.setText(StringUtils.getHighLightText(contentStr,
					getResources().getColor(R.color.money_color), 4,
					contentStr.length() - 1));
		} else {
			mDoctorCost.setText(contentStr);
		}
	}

	/**
	 * 显示科室信息
	 */
	private void showDepartmentInfo(RspDepartmentSchedule departmentSchedule) {
		Glide.with(this).load(TextUtils.isEmpty(departmentSchedule.departmentLogo) ? "" :
				departmentSchedule.departmentLogo).placeholder(R.drawable.pic_default_department).into
				(mDepartmentLogo);
		mDepartmentName.setText(departmentSchedule.departmentName);
		mDepartmentAddress.setText(departmentSchedule.departmentAddress);
		// Unlike the doctor text, this one has no space before the fee and no highlighting.
		mDepartmentCost.setText("普通门诊" + (departmentSchedule.registrationFee == null ? "" :
				departmentSchedule.registrationFee + (departmentSchedule.registrationFeeUnit == null ? "元" :
						departmentSchedule.registrationFeeUnit)));
	}

	@Override
	public String getDoctorId() {
		return doctorId;
	}

	@Override
	public String getSubscriptionId() {
		// These getters read fields filled by the refresh callbacks and the patient selection, so
		// the presenter must call them only after that data exists.
		return this.doctorDetails.subscriptionId;
	}

	@Override
	public String getPatientId() {
		return this.patient.patientId;
	}

	@Override
	public String getDepartmentId() {
		return this.departmentId;
	}

	@Override
	public String getScheduleId() {
		// The schedule getters read the item at the adapter's selected index;
		// doctorDetails.schedules lines up with the shown rows in both flows.
		return this.doctorDetails.schedules.get(selectDataAdapter.getmIndex()).scheduleId;
	}

	@Override
	public String getPayType() {
		// The pay type is always "2".
		return "2";
	}

	@Override
	public String getRegistrationFee() {
		return this.doctorDetails.registrationFee;
	}

	@Override
	public String getDoctorType() {
		return this.doctorDetails.schedules.get(selectDataAdapter.getmIndex()).clinicType;
	}

	@Override
	public String getDoctorAddress() {
		return this.doctorDetails.schedules.get(selectDataAdapter.getmIndex()).clinicAddress;
	}

	@Override
	public String getDoctorDate() {
		return this.doctorDetails.schedules.get(selectDataAdapter.getmIndex()).clinicDate;
	}

	@Override
	public String getDoctorTime() {
		return this.doctorDetails.schedules.get(selectDataAdapter.getmIndex()).clinicTime;
	}

	@Override
	public String getDate() {
		// Returns the clinicTime intent extra, not the date of the selected schedule row.
		return clinicTime;
	}

	@Override
	public void go2AppointmentRegisterDesActivity(RspAppointHistoryDetails entity) {
		Intent intent = new Intent(HospitalDepartmentDoctorDetailsActivity.this, AppointmentRegisterDesActivity.class);
		intent.putExtra("where_from", 100103);
		intent.putExtra("sub_id", entity.subscriptionId);
		// regStatus is used when present; otherwise the numeric status is sent as a string.
		intent.putExtra("sub_status", TextUtils.isEmpty(entity.regStatus) ? (entity.status + "") :
				entity.regStatus);
		intent.putExtra("registerId", entity.registerId);

		startActivity(intent);
	}
}
