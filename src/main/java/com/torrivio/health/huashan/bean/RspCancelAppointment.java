/*
 * Holds one appointment record as public fields, marked BEAN_TYPE.PLAIN. Its fields mostly repeat
 * RspAppointHistoryDetails, but isPay here is a String while that bean holds it as an int, so code
 * copying between the two must convert.
 */
package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspCancelAppointment {
    public String clinicDate;
    public String departmentSummary;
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
    public String subscriptionId;
	public String customerId;
	public String registrationType;
	public String scheduleName;
	public String doctorSpecialty;
	public String departmentAddress;
	public String updateDate;
	public String registrationDate;
	/**
	 * An int defaulting to 0, unlike the string fields such as isPay and warningDate, which stay
	 * null until set.
	 */
	public int status;
	public String clinicType;
	public String patientCard;
	public String patientIdCard;
	public String clinicWeek;
	public String customerPhone;
	public String patientPhone;
	public String doctorJobTitleId;
	public String scheduleId;
	public String doctorSummary;
	public String createDate;
	public String registrationAddress;
	public String isPay;
	public String warningDate;
	public String registrationFee;
}
