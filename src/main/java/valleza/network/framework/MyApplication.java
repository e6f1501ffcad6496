/*
 * Sets up process-wide state when the app starts: the instance other helpers use as a Context, the
 * preferences handle, and the clock offset from the server. The offset is filled in asynchronously
 * by a server-time request started from onCreate. isGetTime stays false until that response
 * arrives, and it stays false if the request fails or the reply carries no timestamp.
 */
package valleza.network.framework;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;

import com.torrivio.health.huashan.Utils.Myapp;
import com.torrivio.health.huashan.bean.RspServerTime;
import com.torrivio.health.huashan.request.NetWorkRequest;

/**
 * 应用入口：保存全局实例，启动时与服务器同步时间
 */
public class MyApplication extends Application {
	public static MyApplication mInstance;
	/** 保存云服务(CloudServer)登录后的responseToken */
	public static SharedPreferences sp_pref;
	/** 是否已取得服务器时间 */
	public static boolean isGetTime;
	/** 本机时间与服务器时间之差(毫秒)：本机 - 服务器 */
	public static long delta;

	public static MyApplication getInstance() {
		return mInstance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Must be set before syncServerTime runs, because HttpUtils builds its request queue from
		// mInstance on the first request.
		mInstance = this;
		sp_pref = getSharedPreferences(Myapp.PREF, Context.MODE_PRIVATE);
		syncServerTime();
	}

	/** 网络同步时间：服务器时间以秒为单位 */
	private void syncServerTime() {
		NetWorkRequest.getServerTime(new ResponseListener() {
			@Override
			public void onResponse(Object response) {
				RspServerTime time = (RspServerTime) ((MResponse) response).result;
				if (time != null && time.timestamp != null) {
					// The server sends seconds, so they are scaled to milliseconds. For example, a
					// local clock of 10,005,000 ms and a server value of "10000" give a delta of
					// 5000.
					delta = System.currentTimeMillis() - Long.parseLong(time.timestamp) * 1000;
					isGetTime = true;
				}
			}

			@Override
			public void onError(Object errorResponse) {
			}
		});
	}
}
