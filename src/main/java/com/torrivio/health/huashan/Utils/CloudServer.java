/*
 * Sends JSON POST requests to cloud URLs on a new background thread and reports each outcome to
 * the handler given at construction. Each public method pairs an ENUM_REQUEST with a URL and
 * alternating parameter name and value strings. post checks the data connection, builds the JSON
 * body, adds the saved token header when one is stored, and reads the reply. Every outcome becomes
 * a Message whose what is the ENUM_CLOUD_MES ordinal and whose arg1 is the ENUM_REQUEST ordinal,
 * so reordering either enum changes the numbers receivers see.
 */
package com.torrivio.health.huashan.Utils;

import android.os.Message;

import valleza.network.framework.MyApplication;
import valleza.utils.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 云服务接口：在子线程POST json请求，结果以Message发给MvpBaseHandler
 * (what为ENUM_CLOUD_MES，arg1为ENUM_REQUEST，CLOUD_OK时obj为返回的JSONObject)
 */
public class CloudServer {
    /**
     * Outcome codes; the ordinal is sent as Message.what, so the order of constants matters to the
     * handler.
     */
    public enum ENUM_CLOUD_MES {
        CLOUD_OK, DISCONNECT_SERVER, SERVER_ERROR, NO_NETWORK
    }

    /**
     * Request kinds; the ordinal is sent as Message.arg1 so the handler can tell which call a
     * reply belongs to.
     */
    public enum ENUM_REQUEST {
        LOGIN, HOSPITAL_PREVIEW, BUILDING_PREVIEW, WAITING_PEOPLE, BODY_PARTS, OUTPATIENT_SOURCE
    }

    /**
     * Milliseconds, used for both the connect and the read timeout, so each phase may take up to
     * 30 seconds.
     */
    private static final int TIMEOUT = 30000;
    private final MvpBaseHandler handler;

    public CloudServer(MvpBaseHandler handler) {
        this.handler = handler;
    }

    public void login(String loginName, String pwd) {
        post(ENUM_REQUEST.LOGIN, Myapp.URL_REQUEST_LOGIN, "loginName", loginName, "password", pwd);
    }

    public void getHospitalPreView(String hospitalId) {
        post(ENUM_REQUEST.HOSPITAL_PREVIEW, Myapp.URL_REQUEST_HOSPITAL_LAYOUT, "hospital_id", hospitalId);
    }

    public void getBuildingPreview(String buildingId) {
        post(ENUM_REQUEST.BUILDING_PREVIEW, Myapp.URL_REQUEST_BUILDING_LAYOUT, "building_id", buildingId);
    }

    public void getWaitingPeople(String floorId, String hospitalId) {
        post(ENUM_REQUEST.WAITING_PEOPLE, Myapp.URL_REQUEST_WAITING_PEOPLE, "floor_id", floorId, "hospital_id", hospitalId);
    }

    public void getBodyPartsList(String hospitalId) {
        post(ENUM_REQUEST.BODY_PARTS, Myapp.URL_REQUEST_GET_ALLBODYPARTSINFO, "hospital_id", hospitalId);
    }

    public void queryOutpatientSource(String symptomId, String hospitalId) {
        post(ENUM_REQUEST.OUTPATIENT_SOURCE, Myapp.URL_REQUEST_QUERYOUTPATIENT, "symptom_id", symptomId, "hospital_id", hospitalId);
    }

    /** keyValues为参数名、参数值交替排列；登录后带上保存的responseToken */
    private void post(final ENUM_REQUEST request, final String url, final String... keyValues) {
        // With no data connection NO_NETWORK is sent right away on the calling thread, and no
        // thread is started.
        if (!NetworkUtil.dataConnected()) {
            send(ENUM_CLOUD_MES.NO_NETWORK, request, null);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    JSONObject params = new JSONObject();
                    // Pairs are read two at a time and a trailing key with no value is skipped,
                    // e.g. ("a", "1", "b") gives {"a":"1"}.
                    for (int i = 0; i + 1 < keyValues.length; i += 2) {
                        params.put(keyValues[i], keyValues[i + 1]);
                    }
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(TIMEOUT);
                    connection.setReadTimeout(TIMEOUT);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    // An empty default means nothing is saved yet, so the header is left off.
                    String token = MyApplication.sp_pref.getString("responseToken", "");
                    if (!token.isEmpty()) {
                        connection.setRequestProperty("responseToken", token);
                    }
                    OutputStream out = connection.getOutputStream();
                    out.write(params.toString().getBytes("UTF-8"));
                    out.close();
                    // Any status other than 200, including other 2xx codes, is reported as
                    // SERVER_ERROR without reading the body.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        send(ENUM_CLOUD_MES.SERVER_ERROR, request, null);
                        return;
                    }
                    // A reply body that is not a JSON object throws JSONException and is reported
                    // as SERVER_ERROR instead.
                    send(ENUM_CLOUD_MES.CLOUD_OK, request, new JSONObject(read(connection.getInputStream())));
                } catch (JSONException e) {
                    send(ENUM_CLOUD_MES.SERVER_ERROR, request, null);
                } catch (IOException e) {
                    // Timeouts, refused connections and a malformed URL all arrive here as
                    // IOException.
                    send(ENUM_CLOUD_MES.DISCONNECT_SERVER, request, null);
                } finally {
                    // connection is still null when the URL could not be opened, so there is
                    // nothing to disconnect.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    private void send(ENUM_CLOUD_MES result, ENUM_REQUEST request, Object obj) {
        // obtainMessage(what, arg1, arg2, obj): arg2 is always 0 and obj is null for all outcomes
        // except CLOUD_OK.
        handler.sendMessage(handler.obtainMessage(result.ordinal(), request.ordinal(), 0, obj));
    }

    /**
     * Collects every byte in 4096-byte chunks and decodes UTF-8 only at the end, so a multi-byte
     * character split across two reads stays intact.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int length;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
