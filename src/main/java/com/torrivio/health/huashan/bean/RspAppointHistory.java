/*
 * Holds one appointment-history entry as public fields, marked BEAN_TYPE.LIST, while the fuller
 * RspAppointHistoryDetails is marked PLAIN. Almost every field is a string, so dates, times and
 * fees need parsing by callers.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspAppointHistory {
    public String registrationFeeName;
    public String clinicDate;
    public String departmentSummary;
    public String registrationFeeCode;
    public String patientName;
    public String patientId;
    public String departmentName;
    public String registrationTime;
    public String departmentId;
    public String clinicTime;
    public String realName;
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
	public String registContent;
	public String patientPhone;
	public String patientGender;
	public String registrationDate;
	/**
	 * The only int field, so it defaults to 0 by Java rules, and an entry whose status was never
	 * set looks the same as one with status 0.
	 */
	public int status;
	public String clinicType;
	public String patientCard;
	public String idCard; 
	public String patientBirthday;
	public String clinicWeek;
	public String registerId;
	public String customerPhone;
	public String doctorJobTitleId;
	public String doctorPositionId;
	public String subDiagnosticfee;
	public String scheduleId;
	public String doctorSummary;
	public String createDate;
	/**
	 * A separate string kept alongside the int status; nothing here relates the two.
	 */
	public String regStatus;
	public String clinicAddress;

}
