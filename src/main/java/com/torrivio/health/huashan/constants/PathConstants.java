/*
 * Server path, hospital ids, and a lookup from command number to the Gson Type used to parse
 * list-shaped responses into ArrayList objects.
 */
package com.torrivio.health.huashan.constants;

import com.google.gson.reflect.TypeToken;
import com.torrivio.health.huashan.Utils.Myapp;
import com.torrivio.health.huashan.bean.HospNewsRsp;
import com.torrivio.health.huashan.bean.RspAppointHistory;
import com.torrivio.health.huashan.bean.RspCheckReportList;
import com.torrivio.health.huashan.bean.RspDoctorAdvisory;
import com.torrivio.health.huashan.bean.RspEvaluationQuestionItem;
import com.torrivio.health.huashan.bean.RspFastAppointment;
import com.torrivio.health.huashan.bean.RspFirstDepartmentInfo;
import com.torrivio.health.huashan.bean.RspHelpInfo;
import com.torrivio.health.huashan.bean.RspHospitalCategoryListInfo;
import com.torrivio.health.huashan.bean.RspMessageItem;
import com.torrivio.health.huashan.bean.RspPatientDetailsInfo;
import com.torrivio.health.huashan.bean.RspPayRecord;
import com.torrivio.health.huashan.bean.RspQueueDoctor;
import com.torrivio.health.huashan.bean.RspQueueRemind;
import com.torrivio.health.huashan.bean.RspSatisfactionSurvey;
import com.torrivio.health.huashan.bean.RspSearchResult;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 服务器地址、医院编号，以及列表类响应的解析类型
 */
public class PathConstants {
    /** 命令服务器地址 */
    public static final String SERVER_PATH = Myapp.SERVER_IP + "appServer";
    /** 命令服务器的医院编号 */
    public static final String HOSPITAL_ID = "huashan";
    /** 云服务(CloudServer)的医院编号 */
    public static final String HOSPITAL_ID2 = "huashan";

    /** LIST类型bean按命令号取得ArrayList的类型 */
    public static Type getTypeToken(int command) {
        // Each anonymous TypeToken subclass keeps ArrayList<item> in its generic superclass, which
        // lets Gson recover the element type despite erasure, so callers get a Type they can pass
        // to fromJson. Each case maps one command number to one item class; where two numbers
        // share a case they parse to the same item class.
        switch (command) {
            case 800202:
                return new TypeToken<ArrayList<RspHospitalCategoryListInfo>>() {}.getType();
            case 800207:
                return new TypeToken<ArrayList<HospNewsRsp>>() {}.getType();
            case 800301:
                return new TypeToken<ArrayList<RspFirstDepartmentInfo>>() {}.getType();
            case 800306:
                return new TypeToken<ArrayList<RspFastAppointment>>() {}.getType();
            case 800403:
                return new TypeToken<ArrayList<RspSearchResult>>() {}.getType();
            case 800504:
                return new TypeToken<ArrayList<RspPatientDetailsInfo>>() {}.getType();
            case 800704:
                return new TypeToken<ArrayList<RspAppointHistory>>() {}.getType();
            case 800903:
                return new TypeToken<ArrayList<RspHelpInfo>>() {}.getType();
            case 800904:
                return new TypeToken<ArrayList<RspDoctorAdvisory>>() {}.getType();
            case 800906:
                return new TypeToken<ArrayList<RspQueueDoctor>>() {}.getType();
            case 800909:
                return new TypeToken<ArrayList<RspQueueRemind>>() {}.getType();
            case 801001:
                return new TypeToken<ArrayList<RspCheckReportList>>() {}.getType();
            // These two commands share one item type, RspMessageItem.
            case 802005:
            case 802006:
                return new TypeToken<ArrayList<RspMessageItem>>() {}.getType();
            // These two commands share one item type, RspPayRecord.
            case 805004:
            case 805005:
                return new TypeToken<ArrayList<RspPayRecord>>() {}.getType();
            case 806002:
                return new TypeToken<ArrayList<RspEvaluationQuestionItem>>() {}.getType();
            case 110001:
                return new TypeToken<ArrayList<RspSatisfactionSurvey>>() {}.getType();
            // Any command not listed gets null, so callers must treat null as a reply that is not
            // a list.
            default:
                return null;
        }
    }
}
