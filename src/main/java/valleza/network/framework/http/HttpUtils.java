/*
 * Holds one Volley RequestQueue, built lazily on the first addRequest from the application
 * instance, so MyApplication.onCreate must have run before any request is queued.
 */
package valleza.network.framework.http;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import valleza.network.framework.MyApplication;

/**
 * 全局唯一的Volley请求队列
 */
public class HttpUtils {
	private static RequestQueue requestQueue;

	public static synchronized void addRequest(Request<?> request) {
		// The method is synchronized, so concurrent first calls still create only one queue.
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(MyApplication.mInstance);
		}
		requestQueue.add(request);
	}
}
