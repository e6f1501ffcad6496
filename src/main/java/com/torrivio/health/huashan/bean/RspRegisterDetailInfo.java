package com.torrivio.health.huashan.bean;

import valleza.network.framework.beantype.ListBeanAnnotation;

/**
 * Sample keys such as statReportTime, hisReqNo, checkInTime and departmentFeature have no fields,
 * so those values are dropped.
 */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspRegisterDetailInfo {

    /**
     * departmentFeature : 脑外科
     * scheduleId : 0d428d6a0c936dab29f4fc2f5c51c3e1
     * departmentSummary : 从事神经外科临床与研究，重点研究神经系统疑难及重症疾病如，脑出血，脑瘤、脑血管病、头外伤等的诊断与
     * statReportTime :
     * doctorPositionId : 5
     * subDiagnosticfee : 0
     * feel : 10
     * departmentId : 1dc13f3a1f71432ea801fad4b02fbebf
     * departmentAddressReported :
     * updateDate : 2017-07-05 17:48:06.0
     * registerId : aa35a8376fcb4c4a9b13c5469d3e6a5c
     * hisId : KA20170705174806459
     * clinicTime : 下午
     * doctorSummary : 无
     * patientId : decbbc1117644cb79fc787f24a86604f
     * scheduleName : 专家门诊
     * createDate : 2017-07-05 17:48:06.0
     * departmentName : 脑外科
     * clinicWeek : 周日
     * hisReqNo : 123jgytuoy
     * clinicTquantum :
     * madeUpTime :
     * numberAddr : .
     * customerId : 11111
     * doctorSpecialty : 从事神经外科临床与研究，重点研究神经系统疑难及重症疾病如，脑出血，脑瘤、脑血管病、头外伤等的诊断与治疗，在国内外核心期刊发表专业论文20余篇。擅长周围神经损伤（臂丛神经损伤、面神经损伤等）、脑血管病、脑肿瘤、脑外伤的显微神经外科手术治疗。
     * patientGender : 1
     * clinicDate : 2017-07-09
     * clinicType : 专家门诊
     * checkInTime :
     * regStatus : 001
     */

    public String scheduleId;
    public String departmentSummary;
    public String doctorPositionId;
    /**
     * Held as text while feel is a double. Convert before combining them.
     */
    public String subDiagnosticfee;
    /**
     * A primitive double, so an absent key reads as 0.0, the same as a free registration.
     */
    public double feel;
    public String departmentId;
    public String departmentAddress;
    public String patientPhone;
    public String updateDate;
    public String registerId;
    public String hisId;
    public String clinicTime;
    public String idCard;
    public String doctorSummary;
    public String patientId;
    public String scheduleName;
     public String createDate;
     public String departmentName;
   public String clinicWeek;
    public String clinicTquantum;
    public String patientCard;
    public String doctorName;
    public String numberAddr;
    public String customerId;
    public String doctorSpecialty;
    public String patientBirthday;
    /**
     * A code held as text, e.g. "1".
     */
    public String patientGender;
    public String clinicDate;
    public String clinicType;
    public String realName;
    /**
     * A status code held as text, e.g. "001". Leading zeros are lost if it is parsed as a number.
     */
    public String regStatus;
    public String doctorId;
}
