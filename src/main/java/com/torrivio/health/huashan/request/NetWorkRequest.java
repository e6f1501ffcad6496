/*
 * Builds and sends server requests, one static method per operation. Each call creates a new
 * MRequest and sets its indentify to a fixed numeric code that selects the operation. It then
 * fills a String-keyed map from its arguments plus some fixed values, and passes the request and
 * the caller's listener to RequestFactory.request. The reply comes back only through that
 * listener, since every method returns void. Argument names often differ from the map keys they
 * are stored under, and the keys are what the request carries. The only outside state read here is
 * the channelId and userId pair from SharedPreferencesUtils, used by the login and queue-reminder
 * requests.
 */
package com.torrivio.health.huashan.request;

import android.text.TextUtils;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MRequest;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.request.requestImpl.RequestFactory;
import valleza.utils.DeviceInfo;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.bean.EvaluationSubmitRequest;
import com.torrivio.health.huashan.bean.RspEvaluationQuestionItem;
import com.torrivio.health.huashan.bean.RspUserInfo;
import com.torrivio.health.huashan.constants.PathConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields and keeps nothing between calls. Each method builds its own MRequest and parameter
 * map, so no request object is shared or reused from one call to the next.
 */
public class NetWorkRequest {
    /**
     * Sets object to an empty map instead of leaving it at whatever MRequest starts with, so the
     * request goes out with no parameters at all. The same pattern appears in
     * getHospitalDetailsInfo, getEvaluatonQusitionList and getSatisfactionSurvey.
     */
    public static void getServerTime(IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 805001;
        mRequest.object = new HashMap<>();
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Sends only customerId. A null argument is stored as a null value, because HashMap accepts
     * null values. What happens to it after that is up to RequestFactory.
     */
    public static void getUserInfo(String customerId, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800103;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("customerId",customerId);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }


    /**
     * Reads eight fields from rspUserInfo, so a null bean throws NullPointerException before any
     * request is built. The password does not come from the bean; it comes from the separate
     * currentPasswd argument.
     */
    public static void updateUserInfo( RspUserInfo rspUserInfo ,String currentPasswd, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800102;
        Map<String,Object> parames = new HashMap<String, Object>();

        parames.put("customerId",rspUserInfo.customerId);
        parames.put("phone",rspUserInfo.phone);
        parames.put("passwd",currentPasswd);
        parames.put("nickname",rspUserInfo.nickname);
        parames.put("email",rspUserInfo.email);
        parames.put("headPortrait",rspUserInfo.headPortrait);
        parames.put("gmtBirth",rspUserInfo.gmtBirth);
        parames.put("sex",rspUserInfo.sex);
        // The bean's address field goes under the key addr, while the other fields keep keys that
        // match their field names.
        parames.put("addr",rspUserInfo.address);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * The username argument is sent under the key phone, so callers pass the phone number here.
     */
    public static void doLogin( String username, String password, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800104;
        Map<String,Object> parames = new HashMap<>();
        parames.put("phone",username);
        parames.put("passwd",password);

        // Both values are read from shared preferences on each call and default to "" when nothing
        // is stored. A login made before they are saved still sends the channelId and userId keys,
        // just with empty strings.
        String channelId = SharedPreferencesUtils.getInstance( MyApplication.mInstance).getString("channelId","");
        String userId = SharedPreferencesUtils.getInstance( MyApplication.mInstance).getString("userId","");
        parames.put("channelId",channelId);
        parames.put("userId",userId);
        parames.put("deviceType","android");
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }


    /**
     * Sends the same single phone key as getResetPswVerifyCode. Only the indentify code tells the
     * two operations apart.
     */
    public static void getVerifyCode(String phone, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800107;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("phone",phone);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }


    /**
     * The verification code is sent under the key captcha, while checkVerifyCode uses
     * captchaContent for the same kind of value.
     */
    public static void sendRegisterRequestToServer(String phone,String password,String verifyCode, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800101;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("phone",phone);
        parames.put("passwd",password);
        parames.put("captcha",verifyCode);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    public static void getResetPswVerifyCode(String phone, IResponseListener<MResponse> listener ){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800106;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("phone",phone);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * The type value is passed through unchanged as captchaType. Nothing in this method checks it
     * against a set of allowed values.
     */
    public static void checkVerifyCode(String phone, String verifyCode, String type,  IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800108;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("phone",phone);
        parames.put("captchaContent",verifyCode);
        parames.put("captchaType",type);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }


    /**
     * Always sends phone and newPasswd. The current password is sent only when it is present, and
     * newPsw goes in even if it is null.
     */
    public static void doResetPassAction(String phone, String currentPsw, String newPsw, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800105;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("phone",phone);
        // TextUtils.isEmpty is true for both null and "". So currentPsw "" produces a map with
        // just phone and newPasswd, while "abc" produces three keys. The passwd key is left out
        // entirely rather than sent empty.
        if(!TextUtils.isEmpty(currentPsw))
            parames.put("passwd",currentPsw);
        parames.put("newPasswd",newPsw);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }


    /**
     * Sends the new phone number together with the customerId it belongs to.
     */
    public static void  doUpdatePhone(String phone, String customerId,IResponseListener<MResponse> listener ){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800109;
        Map<String,Object> parames = new HashMap<>();
        parames.put("phone",phone);
        parames.put("customerId",customerId);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }



    public static void getHospitalDetailsInfo(IResponseListener<MResponse> listener){

        MRequest mRequest =new MRequest();
        mRequest.indentify = 800201;
        mRequest.object = new HashMap<>();
        RequestFactory.request(mRequest,listener);
    }


    /**
     * The id argument is stored as currentPage, and pageSize is fixed at 100. Throughout the file
     * pageSize goes in as an Integer while currentPage stays a String, so one map holds both
     * types.
     */
    public static void getHospitalCategoryInfoList(String id, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800202;
        Map<String,Object> parames = new HashMap<>();
        parames.put("pageSize",100);
        parames.put("currentPage",id);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }


    /**
     * The id argument becomes categoryId and the hospitalId argument becomes currentPage. A caller
     * must therefore pass the page value in the second position.
     */
    public static void getHospitalNewsData(String id,String hospitalId, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800207;
        Map<String,Object> parames = new HashMap<>();
        parames.put("categoryId",id);
        parames.put("currentPage",hospitalId);
        parames.put("pageSize",100);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }


    /**
     * The hospitalId argument is sent as currentPage. The map has no department or hospital filter
     * key, only the two paging keys.
     */
    public static void getHospitalDepartmentData(String hospitalId, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800301;
        Map<String,Object> parames = new HashMap<>();
        parames.put("currentPage",hospitalId);
        parames.put("pageSize",100);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Sends only customerId under its own operation code.
     */
    public static void getHospitalFastAppointment( String customerId, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800306;
        Map<String,Object> parames = new HashMap<>();
        parames.put("customerId",customerId);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * startDate and endDate are always sent as empty strings. getHospitalDepartmentAppointmentInfo
     * builds the same five keys from its arguments, under a different code.
     */
    public static void getHospitalDeptDetailInfoData(String departmentId, String currentPage, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800302;
        Map<String,Object> parames = new HashMap<>();
        parames.put("departmentId",departmentId);
        parames.put("pageSize",100);
        parames.put("currentPage",currentPage);
        parames.put("startDate","");
        parames.put("endDate","");
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Has the same key set as getHospitalDeptDetailInfoData, but the dates come from the caller.
     * Passing "" for both gives the same map as that method, with only the indentify code
     * differing.
     */
    public static void getHospitalDepartmentAppointmentInfo(String id, String currentPage, String startDate, String endDate, IResponseListener<MResponse> listener) {

        MRequest mRequest =new MRequest();
        mRequest.indentify = 800304;
        Map<String,Object> parames = new HashMap<>();
        parames.put("departmentId",id);
        parames.put("pageSize",100);
        parames.put("currentPage",currentPage);
        parames.put("startDate",startDate);
        parames.put("endDate",endDate);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Every argument maps to a key of the same name, plus the fixed pageSize of 100, for seven
     * keys in all.
     */
    public static void getDoctorDetailInfo(String drDepartmentId, String doctorId, String customerId,
                                           String currentPage, String startDate, String endDate, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800402;
        Map<String,Object> parames = new HashMap<>();
        parames.put("drDepartmentId",drDepartmentId);
        parames.put("doctorId",doctorId);
        parames.put("customerId",customerId);
        parames.put("pageSize",100);
        parames.put("currentPage",currentPage);
        parames.put("startDate",startDate);
        parames.put("endDate",endDate);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * doctorName is fixed at "", and hospitalId comes from PathConstants.HOSPITAL_ID. The
     * customerId argument is stored under currentPage. The int subType is autoboxed to Integer.
     */
    public static void searchAction(String doctorSpecialty, int subType, String customerId, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800403;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("doctorName","");
        parames.put("subType",subType);
        parames.put("doctorSpecialty",doctorSpecialty);
        parames.put("hospitalId", PathConstants.HOSPITAL_ID);
        parames.put("currentPage",customerId);
        parames.put("pageSize",100);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Sends only customerId.
     */
    public static void getDefaultPatientData(String customerId, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800506;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("customerId",customerId);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * customerId plus the usual paging pair, with currentPage taken from the caller.
     */
    public static void getPatientListData(String customerId, String currentPage, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800504;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("customerId",customerId);
        parames.put("pageSize",100);
        parames.put("currentPage",currentPage);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * patientId and relationship are always sent as "". isDefault is autoboxed to Boolean, and
     * bindChannel is passed as given, including null.
     */
    public static void addPatient2Server(String realName, String idCardNumber, String phone ,String customerId, boolean isDefault, String patientCard, String bindChannel, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800501;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("patientId","");
        parames.put("realName",realName);
        parames.put("idCard",idCardNumber);
        parames.put("phone",phone);
        parames.put("isDefault",isDefault);
        parames.put("customerId",customerId);
        parames.put("relationship","");
        // Only patientCard is normalized: null becomes "" and "A1" stays "A1". The other string
        // arguments keep null as a null value.
        parames.put("patientCard",patientCard==null?"":patientCard);
        parames.put("bindChannel",bindChannel);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Uses the same keys and the same patientCard rule as addPatient2Server. The differences are
     * that the caller's patientId is sent and bindChannel is not.
     */
    public static void   doModifyPatient(String patientId, String realName, String idCardNum, String phoneNumber, boolean isDefault, String customerId,String patientCard ,IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800503;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("patientId",patientId);
        parames.put("realName",realName);
        parames.put("idCard",idCardNum);
        parames.put("phone",phoneNumber);
        parames.put("isDefault",isDefault);
        parames.put("customerId",customerId);
        parames.put("relationship","");
        parames.put("patientCard",patientCard==null?"":patientCard);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }


    /**
     * Removes a patient by patientId alone; no customerId is sent.
     */
    public static void deletePatientFromServer( String patientId,  IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800505;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("patientId",patientId);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Pairs customerId and patientId so the server can mark that patient as the default one.
     */
    public static void UpdateDefaultPatient(String customerId, String patientId, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800507;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("customerId",customerId);
        parames.put("patientId",patientId);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Argument names do not match their keys. userInfo becomes patientId,
     * hospitalDeptAppointmentId becomes departmentId, doctorDeptId becomes scheduleId, disease
     * becomes registrationType, diseaseDesc becomes registrationAddress, currentSelectedDate
     * becomes registrationDate and sourceType becomes registrationTime.
     */
    public static void doAppointmentSubmit(String customerId, String userInfo, String hospitalDeptAppointmentId, String doctorDeptId, String disease, String diseaseDesc, String currentSelectedDate, String sourceType, String subDiagnosticfee  , IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800701;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("customerId",customerId);
        parames.put("patientId",userInfo);
        parames.put("departmentId",hospitalDeptAppointmentId);
        parames.put("scheduleId",doctorDeptId);

        // status is always the Integer 1 for this operation. cancelAppointmentAction sends the
        // Integer 3 under the same key.
        parames.put("status",1);
        parames.put("registrationType",disease);
        parames.put("registrationAddress",diseaseDesc);
        parames.put("registrationDate",currentSelectedDate);
        parames.put("registrationTime",sourceType);
        parames.put("subDiagnosticfee", subDiagnosticfee);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Uses customerId plus the paging pair, the same shape as getHospitalRegisterManager but under
     * a different code.
     */
    public static void sendRequest4AppointHistory(String customerId,String currentPage, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800704;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("customerId",customerId);
        parames.put("pageSize",100);
        parames.put("currentPage",currentPage);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Looks up a single appointment by subscriptionId.
     */
    public static void getAppointDetailInfo(String subscriptionId, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800706;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("subscriptionId",subscriptionId);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }
    
    /**
     * The subscriptionId argument is sent under the key registerId, not subscriptionId.
     */
    public static void getRegisterDetail(String  subscriptionId, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 803009;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("registerId",subscriptionId);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }
    
    /**
     * Identifies the appointment by subscriptionId and sends the fixed Integer status 3.
     */
    public static void  cancelAppointmentAction(String subscriptionId, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800703;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("subscriptionId",subscriptionId);
        parames.put("status",3);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Sends name, patientId, phone and the paging pair; none of them is checked or normalized
     * here.
     */
    public static void getCheckReport(String name, String patientId, String currentPage, String phone, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 801001;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("name",name);
        parames.put("patientId",patientId);
        parames.put("pageSize",100);
        parames.put("currentPage",currentPage);
        parames.put("phone", phone);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Sends patientId and name with no paging keys.
     */
    public static void getXXBG(String patientId, String name, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 801002;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("patientId",patientId);
        parames.put("name",name);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Sends the same single queryId key as getXJBG. Only the indentify code differs between the
     * two.
     */
    public static void getJYD(String queryId, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 801003;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("queryId",queryId);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }


    public static void getXJBG(String queryId, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 801004;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("queryId",queryId);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * The argument is sent as categoryId.
     */
    public static void getHelpInfo(String rspHelpInfo, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800903;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("categoryId",rspHelpInfo);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * The argument is sent as currentPage, alongside the fixed pageSize.
     */
    public static void getDoctorAdvisory(String rspTreeData, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800904;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("currentPage",rspTreeData);
        parames.put("pageSize",100);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * The argument is sent as departmentName.
     */
    public static void getAdvisoryDepartment(String rspDrDept, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800905;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("departmentName",rspDrDept);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Uses the same indentify code as sendRefreshRemindRequest but sends customerPhone instead of
     * attentionId. The two calls differ only in which key the map holds.
     */
    public static void getQueueRemind(String rspStartNum, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800909;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("customerPhone",rspStartNum);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * selectDeptId is sent as departmentName and doctorId as currentPage. No doctor key is sent.
     */
    public static void getDoctorQueue(String selectDeptId, String doctorId, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800906;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("departmentName",selectDeptId);
        parames.put("pageSize",100);
        parames.put("currentPage",doctorId);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * attentionDepartment becomes departmentName, attentionDoctor becomes doctorName,
     * attentionLayer becomes patientNum, currentQueue becomes queueNownum, taskPostponeType
     * becomes attentionNum and postponeValue becomes attentionPhone.
     */
    public static void sendAddRemindRequest(String customerPhone, String attentionDepartment, String attentionDoctor, String attentionLayer, String currentQueue, String taskPostponeType, String postponeValue, String queueId, String realName, String patientCard, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800910;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("customerPhone",customerPhone);
        parames.put("departmentName",attentionDepartment);
        parames.put("doctorName",attentionDoctor);
        parames.put("patientNum",attentionLayer);
        parames.put("queueNownum",currentQueue);
        parames.put("attentionNum",taskPostponeType);
        // Reads the same preference keys as doLogin, at call time and with a default of "", but
        // stores them under attention-prefixed keys.
        parames.put("attentionChannelId",SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("channelId",""));
        parames.put("attentionUserId",SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("userId",""));
        parames.put("attentionDeviceType","android");
        parames.put("attentionPhone",postponeValue);
        parames.put("queueId",queueId);
        parames.put("realName",realName);
        parames.put("patientCard",patientCard);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Uses the same key mapping as sendAddRemindRequest, plus attentionId, under a different
     * indentify.
     */
    public static void sendEditRemindRequest(String attentionId, String customerPhone, String realName, String patientCard, String attentionDepartment, String attentionDoctor, String attentionLayer, String currentQueue, String taskPostponeType, String postponeValue, String queueId, IResponseListener<MResponse> listener){
        // The argument order differs from sendAddRemindRequest. Here realName and patientCard come
        // right after customerPhone, while there they come last. Code switching between the two
        // calls must reorder its arguments.
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800911;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("attentionId",attentionId);
        parames.put("realName",realName);
        parames.put("patientCard",patientCard);
        parames.put("customerPhone",customerPhone);
        parames.put("attentionChannelId",SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("channelId",""));
        parames.put("attentionUserId",SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("userId",""));
        parames.put("attentionDeviceType","android");
        parames.put("attentionPhone",postponeValue);
        parames.put("departmentName",attentionDepartment);
        parames.put("doctorName",attentionDoctor);
        parames.put("patientNum",attentionLayer);
        parames.put("queueNownum",currentQueue);
        parames.put("attentionNum",taskPostponeType);
        parames.put("queueId",queueId);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Deletes a reminder by attentionId alone.
     */
    public static void sendDeleteRemindRequest(String attentionId, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800908;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("attentionId",attentionId);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Shares its code with getQueueRemind. The map here holds only attentionId.
     */
    public static void sendRefreshRemindRequest(String attentionId, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 800909;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("attentionId",attentionId);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * rspStartNum is sent as phone and rspReqSize as currentPage, with pageSize fixed at 100.
     */
    public static void  getCMDFindMessageCount(String rspStartNum, String rspReqSize, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 802001;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("phone",rspStartNum);
        parames.put("pageSize",100);
        parames.put("currentPage",rspReqSize);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * The argument is sent as phone, with no paging keys.
     */
    public static void getMessageList(String rspStartNum, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 802005;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("phone",rspStartNum);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * itemType is sent as queryId and isRead as type. Both are passed as strings without
     * conversion.
     */
    public static void  updateMessageMark(String itemType, String isRead, IResponseListener<MResponse> listener  ){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 802003;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("queryId",itemType);
        parames.put("type",isRead);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * The argument order is type then phone, while the keys are phone and type.
     */
    public static void  getMessageDetail(String type, String phone, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 802006;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("phone",phone);
        parames.put("type",type);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Builds the same departmentId and paging map as hospitalCommonRegister, but under a different
     * code.
     */
    public static void getHospitalDepartmentRegister(String id, String currentPage, IResponseListener<MResponse> listener) {

        MRequest mRequest =new MRequest();
        mRequest.indentify = 803001;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("departmentId",id);
        parames.put("pageSize",100);
        parames.put("currentPage",currentPage);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }


    /**
     * The id argument is sent as doctorId.
     */
    public static void getHospitalRegisterDetails(String id, String currentPage, IResponseListener<MResponse> listener) {
        MRequest mRequest =new MRequest();
        mRequest.indentify = 803002;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("doctorId",id);
        parames.put("pageSize",100);
        parames.put("currentPage",currentPage);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Each argument lands under a key named after a different argument. userInfo becomes doctorId,
     * hospitalDeptAppointmentId becomes subscriptionId, doctorDeptId becomes patientId, disease
     * becomes departmentId, diseaseDesc becomes scheduleId and sourceType becomes
     * subDiagnosticfee.
     */
    public static void  sendRequest4SubmitRegister(String customerId, String userInfo, String hospitalDeptAppointmentId, String doctorDeptId, String disease, String diseaseDesc, String orderType, String sourceType,IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 803010;
        Map<String,Object> parames = new HashMap<>();
        parames.put("customerId",customerId);
        parames.put("doctorId",userInfo);
        parames.put("subscriptionId",hospitalDeptAppointmentId);
        parames.put("patientId",doctorDeptId);
        parames.put("departmentId",disease);
        parames.put("scheduleId",diseaseDesc);
        // regStatus is the String "0", unlike the Integer status values used by the appointment
        // calls.
        parames.put("regStatus","0");
        // String concatenation turns a null orderType into the text "null", while "2" stays "2".
        // The key is therefore never a null value.
        parames.put("payType",""+orderType);
        parames.put("subDiagnosticfee",sourceType);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * All three values are passed through as strings, with no fixed values added.
     */
    public static void  sendRequest4UpdateRegister( String registerId, String regStatus, String payType,  IResponseListener<MResponse> listener  ){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 803011;
        Map<String,Object> parames = new HashMap<>();
        parames.put("registerId",registerId);
        parames.put("regStatus",regStatus);
        parames.put("payType",payType);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);

    }

    public static void hospitalCommonRegister(String id, String currentPage, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 803005;
        Map<String,Object> parames = new HashMap<>();
        parames.put("departmentId",id);
        parames.put("pageSize",100);
        parames.put("currentPage",currentPage);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Sets hospitalId from a string literal, not from PathConstants.HOSPITAL_ID, so changing that
     * constant does not change this request.
     */
    public static void hospitalRegisterSearch(String name, IResponseListener<MResponse> listener ){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 803004;
        Map<String,Object> parames = new HashMap<>();
        parames.put("doctorName","");
        parames.put("doctorSpecialty",name);
        parames.put("hospitalId","huashan");
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Sends customerId plus the paging pair under its own code.
     */
    public static void getHospitalRegisterManager( String customerId, String currentPage, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 803006;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("customerId",customerId);
        parames.put("pageSize",100);
        parames.put("currentPage",currentPage);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * userId is sent as phone, psw as passwd and captCode as errorcode.
     */
    public static void  sendRequest4EMChat( String userId, String psw, String captCode, IResponseListener<MResponse> listener ){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 803007;

        Map<String,Object> parames = new HashMap<>();
        parames.put("phone",userId);
        parames.put("passwd",psw);
        parames.put("errorcode",captCode);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }


    /**
     * Sends idCard, realName, serialNumber and date exactly as given.
     */
    public static void getChargeList(String idCard, String realName, String serialNumber, String date, IResponseListener<MResponse> listener) {
        MRequest mRequest =new MRequest();
        mRequest.indentify = 803008;
        Map<String,Object> parames = new HashMap<>();
        parames.put("idCard",idCard);
        parames.put("realName",realName);
        parames.put("serialNumber",serialNumber);
        parames.put("date",date);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Combines the fixed payment fields with the caller's order data: body, type, orderId, bizId,
     * patientName, createDate, patientCard and customerId.
     */
    public static void  sendRequest4WXPay(String  body, String totalAmount , String type ,String orderId, String bizId, String patientName, String createDate,  String patientCard, String customerId, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 805002;
        Map<String,Object> parames = new HashMap<String, Object>();
        // bank_type "WX", attach "torrivio", fee_type "1", input_charset "utf-8" and wechatVersion
        // "3.0" are fixed. partner, out_trade_no, notify_url and the time and fee detail fields
        // are always empty strings.
        parames.put("bank_type","WX");
        parames.put("body",body);
        parames.put("attach","torrivio");
        parames.put("partner","");
        parames.put("out_trade_no","");
        // A null totalAmount becomes "0", while "150" is sent unchanged. The value is never parsed
        // or checked as a number.
        parames.put("total_fee",totalAmount==null?"0":totalAmount);
        parames.put("fee_type","1");
        parames.put("notify_url","");
        // The local IP address is read from DeviceInfo on each call, so it reflects the network
        // the device is on when the request is built.
        parames.put("spbill_create_ip", DeviceInfo.getLocalIpAddress());
        parames.put("time_start","");
        parames.put("time_expire","");
        parames.put("transport_fee","");
        parames.put("product_fee","");
        parames.put("goods_tag","");
        parames.put("input_charset","utf-8");

        parames.put("type",type);
        parames.put("orderId",orderId);
        parames.put("bizId",bizId);
        parames.put("patientName",patientName);
        // sign is also always an empty string.
        parames.put("sign","");
        parames.put("wechatVersion","3.0");
        parames.put("createDate",createDate);
        parames.put("patientCard",patientCard);
        parames.put("customerId",customerId);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * The patientId argument is sent as customerId, and the first argument as patientCard.
     */
    public static void getUnPayRecorderList(String getpatientCard, String realName, String patientId, String currentPage, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 805004;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("patientCard",getpatientCard);
        parames.put("realName",realName);
        parames.put("customerId",patientId);
        parames.put("pageSize",100);
        parames.put("currentPage",currentPage);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Has the same keys and mapping as getUnPayRecorderList. Only the indentify code differs.
     */
    public static void  getPayRecorderList(String patientCard, String realName, String patientId, String currentPage, IResponseListener<MResponse> listener ){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 805005;
        Map<String,Object> parames = new HashMap<String, Object>();
        parames.put("patientCard",patientCard);
        parames.put("realName",realName);
        parames.put("customerId",patientId);
        parames.put("pageSize",100);
        parames.put("currentPage",currentPage);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * The map is raw, not generic. The patientId argument is stored as orderId, and the int
     * argument becomes orderStatus as a String, so 2 is sent as "2".
     */
    public static void UpdatePayRecorder(String patientId, int orderId, IResponseListener<MResponse> listener) {
        MRequest mRequest = new MRequest();
        mRequest.indentify = 805007;
        Map parames = new HashMap();
        parames.put("orderId",patientId);
        parames.put("orderStatus",""+orderId);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * patientCard is sent as idCard and patientId as serialNumber.
     */
    public static void sendCostsRequest4Data(String realName, String patientCard, String patientId, IResponseListener<MResponse> listener){
        MRequest mRequest = new MRequest();
        mRequest.indentify = 805008;

        Map<String ,Object> parames = new HashMap<String, Object>();
        parames.put("realName",realName);
        parames.put("idCard",patientCard);
        parames.put("serialNumber",patientId);

        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Unlike every other method here, this one is protected, so it can only be called from this
     * package or from subclasses. The fee is passed as a string without checks.
     */
    protected static void sendRequestIs4SerialPrePay( String realName ,String serialNumber, String customerId , String orderFee, String idCard,IResponseListener<MResponse> listener){
        MRequest mRequest = new MRequest();
        mRequest.indentify = 805009;

        Map<String ,Object> parames = new HashMap<String, Object>();
        parames.put("realName",realName);
        parames.put("serialNumber",serialNumber);
        parames.put("customerId",customerId);
        parames.put("orderFee",orderFee);
        parames.put("idCard",idCard);


        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * The phone argument is sent under customerId.
     */
    public static void getEvaluationList(String phone, String currentPage, IResponseListener<MResponse> listener) {
        MRequest mRequest = new MRequest();
        mRequest.indentify = 806007;

        Map<String ,Object> parames = new HashMap<String, Object>();
        parames.put("customerId",phone);
        parames.put("pageSize",100);
        parames.put("currentPage",currentPage);
        mRequest.object = parames;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Takes no arguments and sends an empty map.
     */
    public static void  getEvaluatonQusitionList(IResponseListener<MResponse> listener){
        MRequest mRequest = new MRequest();
        mRequest.indentify = 806002;
        mRequest.object = new HashMap<String, Object>();
        RequestFactory.request(mRequest,listener);
    }

    /**
     * orderInfo becomes registerId, surveyId becomes AppraiseQuestionId with a capital A, and
     * customerId becomes userId.
     */
    public static void getEvaluationDisplay(String orderInfo, String surveyId, String customerId, IResponseListener<MResponse> listener) {
        MRequest mRequest =new MRequest();
        mRequest.indentify = 806004;
        Map<String,Object> mapParams = new HashMap<String, Object>();
        mapParams.put("registerId",orderInfo);
        mapParams.put("AppraiseQuestionId",surveyId);
        mapParams.put("userId",customerId);
        mRequest.object = mapParams;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Unlike the other methods, this one sends a list of per-question results instead of a key
     * map. surveyObject and customerId are copied onto every entry.
     */
    public static void submitEvaluation(ArrayList<RspEvaluationQuestionItem> itemList, String surveyObject,String customerId, String starLevel, String extMsg, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 806010;
        ArrayList<EvaluationSubmitRequest> requestList = new ArrayList<>();
        // Makes one EvaluationSubmitRequest per item, in list order. An empty list sends an empty
        // list, and a null list throws NullPointerException here.
        for( RspEvaluationQuestionItem item :  itemList){
            EvaluationSubmitRequest requestItem = new EvaluationSubmitRequest();
            requestItem.resultItemId = item.itemId;
            requestItem.resultItemName = item.itemName;
            requestItem.appraiseObject = surveyObject;
            requestItem.resultQuestionId = item.appraiseId;
            requestItem.resultQuestionName = item.appraiseName;
            requestItem.userId = customerId;
            // The call is made on item.itemType, so a null type throws NullPointerException. Every
            // star-type item gets the same starLevel.
            if(item.itemType.equals("星级")){
                requestItem.result = starLevel;
            }

            // This is a separate if, not an else. An item of neither type keeps whatever result
            // EvaluationSubmitRequest starts with. For items typed star, text and other, the
            // results are starLevel, extMsg and untouched.
            if (item.itemType.equals("文本")){
                requestItem.result = extMsg;
            }
            requestList.add(requestItem);
        }

        // The list goes into objParams, not object, which this method leaves unset.
        mRequest.objParams = requestList;
        RequestFactory.request(mRequest,listener);
    }


    /**
     * Takes no arguments and sends an empty map under its own code.
     */
    public static void getSatisfactionSurvey(IResponseListener<MResponse> listener){

        MRequest mRequest =new MRequest();
        mRequest.indentify = 110001;
        mRequest.object = new HashMap<String, Object>();
        RequestFactory.request(mRequest,listener);

    }



    /**
     * The int position is sent as subType, together with departmentId.
     */
    public static void getAppointmentRegister(String departmentId,int position, IResponseListener<MResponse> listener ){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 120001;
        Map<String,Object> mapParams = new HashMap<String, Object>();
        mapParams.put("departmentId",departmentId);
        mapParams.put("subType",position);
        mRequest.object = mapParams;
        RequestFactory.request(mRequest,listener);
    }


    /**
     * drDepartmentId is sent as doctorId and pub_limit as clinicType. The int position is sent as
     * subType.
     */
    public static void getFastAppointmentRegister(String departmentId, String drDepartmentId, String pub_limit, int position,IResponseListener<MResponse> listener ){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 120002;
        Map<String,Object> mapParams = new HashMap<String, Object>();
        mapParams.put("departmentId",departmentId);
        mapParams.put("doctorId",drDepartmentId);
        mapParams.put("clinicType",pub_limit);
        mapParams.put("subType",position);
        mRequest.object = mapParams;
        RequestFactory.request(mRequest,listener);
    }


    /**
     * Sends realName and patientCard only.
     */
    public static void sendOneCardPay(String realName, String patientCard, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 130001;
        Map<String ,Object> hashMap = new HashMap<>();
        hashMap.put("realName",realName);
        hashMap.put("patientCard",patientCard);
        mRequest.object = hashMap;
        RequestFactory.request(mRequest,listener);
    }

    /**
     * Sends the caller's edition string as the only key.
     */
    public static void sendNewVersion(String edition, IResponseListener<MResponse> listener){
        MRequest mRequest =new MRequest();
        mRequest.indentify = 140001;
        Map<String,Object> hashMap = new HashMap<>();
        hashMap.put("edition",edition);
        mRequest.object = hashMap;
        RequestFactory.request(mRequest,listener);
    }


}
