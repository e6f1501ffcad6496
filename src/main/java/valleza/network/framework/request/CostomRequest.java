/*
 * Base Volley request that sends either a GET with parameters in the query string or a POST whose
 * JSON body comes from a subclass, then turns the response text into a T. A constructor picks the
 * mode, builds the URL or body, turns caching off and sets the retry policy before Volley ever
 * sees the request. Volley then calls getHeaders and getBody to send it, parseNetworkResponse to
 * build the T through responseResult, and deliverResponse, which uses isSuccess to pick between
 * the listener's success and error callbacks. Subclasses supply the body text, the parsing and the
 * business-success rule.
 */
package valleza.network.framework.request;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MRequest;
import valleza.utils.LogUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 定制方法，包括添加公共参数、解析数据等方法
 */
public abstract class CostomRequest<T> extends Request<T> {
	/**
	 * These mirror Volley's Method values, so the private constructor's POST test compares like
	 * with like.
	 */
	public static final int GET = Method.GET;
	public static final int POST = Method.POST;
	/**
	 * The same object goes to Volley as the error listener in super, so network and parse failures
	 * reach it through Volley's error path, while parsed responses reach it only through
	 * deliverResponse.
	 */
	private final IResponseListener<T> listener;
	//错误提示
	private String errorMessage;
	
	//请求的参数转为字符串的json
	private String body;

	/**
	 * @param method 请求method
	 * @param url 请求url
	 * @param params put在URL后面的参数
	 * @param request 请求的参数，POST时，请求参数必须为非空
	 * @param listener  响应数据回调接口
	 */
	private CostomRequest(int method, String url, Map<String, String> params,
						  MRequest request, IResponseListener<T> listener) {
		// Only GET gets a query string; for POST the params map is ignored, and the public POST
		// constructor passes null for it anyway.
		super(method, method == POST ? url : buildUrlWithParams(url, params),
				listener);
		this.listener = listener;
		if (method == POST) {
			// This calls the abstract addCommParamsResult while the superclass constructor is
			// still running, so a subclass implementation runs before that subclass's own fields
			// and constructor body are set and may rely only on its argument and static state.
			applyCommParams(request);
		}
		// Each response is parsed fresh rather than read from Volley's cache, even though
		// parseNetworkResponse still computes cache headers.
		setShouldCache(false);
		initRetryPolicy();
	}
	/**
	 * 以POST的请求方式
	 *
	 * @param url 请求url
	 * @param  mRequest
	 *            封装MRequest对象的Map参数，包括key以及相应的value
	 * @param listener
	 *            响应数据回调接口
	 */
	public CostomRequest(String url, MRequest mRequest, IResponseListener<T> listener) {
		this(Method.POST, url, null,mRequest,  listener);
	}
	
	/**
	 * 以GET的请求方式
	 * @param url 请求url 
	 * @param params 封装请求参数，包括key以及相应的value
	 * @param listener  响应数据回调接口
	 */
	public CostomRequest(String url, Map<String, String> params,
						 IResponseListener<T> listener) {
		this(Method.GET, url, params,null, listener);
	}
	
	/**
	 * 设置请求超时时间，最大尝试次数，退避乘数
	 */
	private void initRetryPolicy() {
		// Timeout 20000 ms, one retry, backoff 1.0: DefaultRetryPolicy adds timeout times
		// multiplier on each retry, so the first try waits 20000 ms and the single retry waits
		// 40000 ms.
		setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0F));
	}
	
	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Content-Type", "application/json");
		headers.put("Accept", "application/json");
		headers.put("Charset", "utf-8");
		return headers;
	}
	
	/**
	 * Keys are appended as given and values URL-encoded as UTF-8, in map iteration order. For example, {a=1,
	 * b=2} gives url?a=1&b=2, and a null or empty map returns the URL unchanged.
	 */
	private static String buildUrlWithParams(String url, Map<String, String> params) {
		if (params == null || params.isEmpty())
			return url;

		StringBuffer param = null;
		for (String key : params.keySet()) {
			String value = params.get(key);
			if (param == null) {
				param = new StringBuffer();
				param.append("?");
			} else {
				param.append("&");
			}
			try {
				// Keys are appended without encoding; String.valueOf turns a null value into the
				// text "null" before it is encoded.
				param.append(key).append("=").append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				// Every Java platform must support UTF-8, so this only wraps the checked
				// exception.
				throw new RuntimeException(e);
			}
		}
		// param cannot be null here because the empty-map case returned earlier.
		return url + param.toString();
	}
	
	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		Response<T> result = null;
		try {
			// The charset comes from the response Content-Type header; Volley's parseCharset falls
			// back to ISO-8859-1 when none is given.
			String jsonStr = new String(response.data,
					HttpHeaderParser.parseCharset(response.headers));
			LogUtils.i("httpPostParam", "responseJsonStr="+ jsonStr.toString());
			// Any exception from the subclass parser lands in the catches below, and each becomes
			// a Response.error carrying its own message.
			result = Response.success(responseResult(jsonStr),
					HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			result = Response.error(new ParseError(e));
		} catch (JsonSyntaxException e) {
			errorMessage = "JavaBean声明异常或者服务器返回json格式异常！";
			e.printStackTrace();
			result = Response.error(new VolleyError(errorMessage, e));
		} catch (ClassNotFoundException e) {
			errorMessage = "Asset下的properties文件解析异常！";
			e.printStackTrace();
			result = Response.error(new VolleyError(errorMessage, e));
		} catch (JSONException e) {
			errorMessage = "json数据解析异常！";
			e.printStackTrace();
			result = Response.error(new VolleyError(errorMessage, e));
		} catch (Exception e) {
			errorMessage = "数据交互异常，请在\\\"关于页面\\\"联系客服！";
			e.printStackTrace();
			result = Response.error(new VolleyError(errorMessage, e));
		}
		return result;
	}
	
	@Override
    protected void deliverResponse(T response) {
        // Only a successful parse reaches here, so a well-formed reply that fails the business
        // rule still reaches the listener with its parsed object through onError, not through
        // Volley's error callback.
        if (isSuccess(response)) {
        	 listener.onResponse(response);
        } else {
        	listener.onError(response);
        }
    }
	
	@Override
    public byte[] getBody() throws AuthFailureError {
		byte[] body = null;
		try {
			// For GET no body was ever built, so null is returned, meaning the request has no
			// body.
			if (this.body != null) {
				body = this.body.getBytes("utf-8");
			}
		} catch (UnsupportedEncodingException uee) {
			VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", this.body,
					"utf-8");
		}
		return body;
	}

		/**
		 * Runs once, at construction; getBody re-encodes this stored string to UTF-8 bytes on
		 * every call.
		 */
		private void applyCommParams(MRequest request) {
			body = addCommParamsResult(request);
		}

	/**
	 * 拼接请求参数
	 */
	public abstract String addCommParamsResult(MRequest request);
	
	/**
	 * 获取网络响应的对象
	 * @param json 网络响应的字符串
	 * @return 请求响应的对象
	 */
	public abstract T responseResult(String json) throws JSONException,
			IOException, ClassNotFoundException;
	
	/**
	 * 网络响应数据bean对象是否是业务逻辑成功的
	 * @param bean 网络响应的bean对象
	 * @return true表示业务成功，false表示业务不成功
	 */
	public abstract boolean isSuccess(T bean);
}
