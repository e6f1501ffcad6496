/*
 * Routes Volley transport failures into the same onError path as business failures, so a listener
 * handles both in one place. Subclasses supply onResponse and onError.
 */
package valleza.network.framework.core;

import com.android.volley.VolleyError;

/**
 * Presenter使用的回调：网络或解析错误也以带errorMsg的MResponse交给onError
 */
public abstract class ResponseListener<T> implements IResponseListener<T> {
	private static final String NETWORK_ERROR = "网络连接失败，请稍后重试";

	@Override
	public void onErrorResponse(VolleyError error) {
		MResponse response = new MResponse();
		// CostomRequest给自己的解析错误写好了提示，连接失败、超时等只带有异常本身
		response.errorMsg = error.getClass() == VolleyError.class && error.getMessage() != null
				? error.getMessage() : NETWORK_ERROR;
		onError((T) response);
	}
}
