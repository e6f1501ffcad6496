/*
 * Callback contract for one request: onResponse and onError receive the same type T, and Volley's
 * ErrorListener adds onErrorResponse on top.
 */
package valleza.network.framework.core;

import com.android.volley.Response;

/**
 * 响应回调：业务成功走onResponse，业务失败走onError；网络错误由Volley交给onErrorResponse
 */
public interface IResponseListener<T> extends Response.ErrorListener {
	void onResponse(T response);

	void onError(T errorResponse);
}
