/*
 * Turns Handler messages about the outcome of a cloud request into one of two callbacks for
 * subclasses. The sender must put an ENUM_CLOUD_MES ordinal in msg.what and an ENUM_REQUEST
 * ordinal in msg.arg1. A CLOUD_OK message carries the JSON root in msg.obj and reaches onSuccess
 * only when its responseCode is "success". Every other outcome ends in onError with a text.
 */
package com.torrivio.health.huashan.Utils;

import android.os.Handler;
import android.os.Message;

import valleza.network.framework.MyApplication;

import com.torrivio.health.huashan.R;

import org.json.JSONObject;

public abstract class MvpBaseHandler extends Handler {

    /**
     * Set from msg.arg1 before either callback runs, so a subclass can tell which request this
     * answer belongs to; it holds the type of the latest message.
     */
    protected CloudServer.ENUM_REQUEST enum_request_type;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // values()[ordinal] throws ArrayIndexOutOfBoundsException if msg.what or msg.arg1 is
        // outside the enum's range.
        CloudServer.ENUM_CLOUD_MES enum_cloud_mes = CloudServer.ENUM_CLOUD_MES.values()[msg.what];
        enum_request_type = CloudServer.ENUM_REQUEST.values()[msg.arg1];
        switch (enum_cloud_mes) {
            case CLOUD_OK:
                JSONObject root = (JSONObject) msg.obj;
                //默认结果正确进行下面的处理
                if (JSONUtils.getString(root, "responseCode", "").equals("success")) {
                    onSuccess(root);
                } else {
                    // In this case onError receives the responseCode value itself, not a text from
                    // the string resources.
                    String msgContent=JSONUtils.getString(root, "responseCode", "");
                    onError(msgContent);
                }
                break;
            case DISCONNECT_SERVER:
                onError(MyApplication.getInstance().getString(R.string.str_error_disconnect_server));
                break;

            case SERVER_ERROR:
                onError(MyApplication.getInstance().getString(R.string.str_error_server));
                break;

            case NO_NETWORK:
                onError("无网络连接");
                break;
            default:
                onError(MyApplication.getInstance().getString(R.string.str_error_unknow_ser));
                break;
        }
    }

    /**
     * 请求网络数据错误或者响应码不为success
     *
     * @param message
     */
    public abstract void onError(String message);


    /**
     * 请求网络数据返回正确结果
     *
     * @param root json类型
     */
    public abstract void onSuccess(JSONObject root);

}
