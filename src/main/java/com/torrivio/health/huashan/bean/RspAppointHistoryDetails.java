/*
 * Holds the full record for one appointment as public fields, marked BEAN_TYPE.PLAIN. It overlaps
 * RspAppointHistory but uses patientRealName and patientIdCard where that bean has realName and
 * idCard, and adds warningDate, clinicStatus, registrationFee, isPay and subDetailTime.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspAppointHistoryDetails {
    public String registrationFeeName;
    public String clinicDate;
    public String departmentSummary;
    public String registrationFeeCode;
    public String patientRealName;
    public String patientId;
    public String departmentName;
    public String registrationTime;
    public String departmentId;
    public String clinicTime;
    public String hisId;
    public String clinicTquantum;
    public String doctorName;
    public String doctorId;
    public String registrationFeeUnit;
    public String subscriptionId;
	public String customerId;
	public String registrationType;
	public String scheduleName;
	public String doctorSpecialty;
	public String departmentAddress;
	public String payType;  
	public String registrationAddress;
	public String updateDate;
	public String registrationDate;
	/**
	 * status and isPay are ints defaulting to 0, and clinicStatus is a boolean defaulting to
	 * false, so an absent value cannot be told from a real 0 or false.
	 */
	public int status;
	public String clinicType;
	public String patientCard;
	public String patientIdCard;
	public String clinicWeek;
	public String registerId;
	public String customerPhone;
	public String patientPhone;
	public String doctorJobTitleId;
	public String subDiagnosticfee;
	public String scheduleId;
	public String doctorSummary;
	public String createDate;
	public String clinicAddress;

	public String warningDate;
	public boolean clinicStatus;
	public String regStatus;
	public String registrationFee;
	public int isPay;

	public String subDetailTime;
    
}
