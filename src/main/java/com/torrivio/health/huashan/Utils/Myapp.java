/*
 * Holds the server request URLs, each built from one base address, the app path and an endpoint,
 * plus a preferences name. The base comes from the system property huashan.server when Myapp is
 * first loaded; otherwise the default is used.
 */
package com.torrivio.health.huashan.Utils;

public class Myapp {
    // 服务器地址可用系统属性huashan.server指定
    public static final String SERVER_IP = System.getProperty("huashan.server", "http://d2.server.example/");
    public static final String APP_NAME = "eHospital2/";
    /**
     * Each URL is joined once, when the class loads. The property must therefore be set before
     * Myapp is first used, and the base must end in "/", since APP_NAME is appended directly.
     */
    public static final String URL_REQUEST_LOGIN = SERVER_IP + APP_NAME + "login";
    public static final String URL_REQUEST_QUERYOUTPATIENT = SERVER_IP + APP_NAME + "smartGuide/queryOutpatientSource";
    public static final String URL_REQUEST_GET_ALLBODYPARTSINFO = SERVER_IP + APP_NAME + "smartGuide/getPartList";
    public static final String URL_REQUEST_WAITING_PEOPLE = SERVER_IP + APP_NAME + "busyness/queryWaitingPerson";
    public static final String URL_REQUEST_BUILDING_LAYOUT= SERVER_IP+APP_NAME+"busyness/floorList";
    public static final String URL_REQUEST_HOSPITAL_LAYOUT= SERVER_IP+APP_NAME+"busyness/overallPreview";

    public static final String PREF="com.torrivio.huashan";

}
