/*
 * Volley request bound to the fixed server path that wraps each call in a common JSON envelope and
 * decodes the server's reply into an MResponse. On POST, the base constructor calls
 * addCommParamsResult, which merges device data, time and token fields with the caller's payload.
 * On reply, responseResult reads command, status and code, then either pulls an error message or
 * maps the command number through a properties resource to a bean class and hands the payload to
 * Gson. isSuccess then tells the base class which listener callback to use.
 */
package valleza.network.framework.request.requestImpl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.beantype.ListBeanAnnotation;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MRequest;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.request.CostomRequest;
import valleza.utils.DeviceInfo;
import valleza.utils.GsonUtils;
import valleza.utils.LogUtils;
import valleza.utils.StringUtils;

import com.google.gson.Gson;
import com.torrivio.health.huashan.constants.PathConstants;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class MResponseRequest extends CostomRequest<MResponse> {
	/**
	 * 以POST的请求方式
	 *
	 * @param request
	 *            请求参数，bean
	 * @param listener
	 *            响应监听器
	 */
	public MResponseRequest(MRequest request,
			IResponseListener<MResponse> listener) {
		// POST to the fixed server path; the body comes from addCommParamsResult during this super
		// call.
		super(PathConstants.SERVER_PATH, request, listener);
	}

	/**
	 * 以GET的请求方式
	 *
	 * @param params
	 *            请求参数,按照url来解析
	 * @param listener
	 *            响应监听器
	 */
	public MResponseRequest(Map<String, String> params,
			IResponseListener<MResponse> listener) {
		// GET to the same path, with params sent as the query string.
		super(PathConstants.SERVER_PATH, params, listener);
	}

	@Override
	public MResponse responseResult(String json) throws JSONException,
			IOException, ClassNotFoundException {
		MResponse result = new MResponse();
		// command, status and code are required: JSONObject getters throw JSONException when a key
		// is missing or has the wrong type, which the base class reports as a json parse error.
		JSONObject jsonObj = new JSONObject(json.trim());
			result.indentify=jsonObj.getInt("command");
			result.status=jsonObj.getBoolean("status");
			result.code=jsonObj.getInt("code");
			Object objJson = jsonObj.get("object");
			if (!result.status || objJson == null) {
				// 解析后台异常返回
				result.result = null;
				// Example: {"status":false,"code":10001,"object":{"phone":"bad"},"errorMsg":"x"}
				// gives result "bad", and errorMsg becomes "bad" rather than "x". Only the first
				// key the iterator yields is used.
				if (objJson != null && result.code == 10001) {
					String errorJson = jsonObj.getString("object");
					JSONObject errJsonObj = new JSONObject(errorJson);
					Iterator<String> iterator = errJsonObj.keys();
					if (iterator.hasNext()) {
						result.result = errJsonObj.getString(iterator.next());
					}
				}
				// errorMsg is required in this branch; if it is missing, the whole reply fails
				// with a JSONException.
				result.errorMsg = jsonObj.getString("errorMsg");
				if(result.result != null){
				    result.errorMsg = result.result.toString();
                }
			} else {
				// 正常数据解析
				String returnJson = jsonObj.getString("object");
				// An exact "{}" leaves result null, so the payload reaches the listener with no
				// bean.
				if(!returnJson.equals("{}"))
				    result.result = parseObjectByCommand(returnJson, (result.indentify));
			}
			return result;
	}

	/**
	 * 根据请求的方式，解析bean对象结果
	 * 
	 * @param json
	 *            json数据
	 * @param command
	 *            请求方式
	 */
	private static Object parseObjectByCommand(String json, int command)
			throws IOException, ClassNotFoundException {
		// The properties resource is read again on every call; it maps a command number, as text,
		// to a bean class name.
		Properties properties = new Properties();
		try (InputStream in = GsonUtils.class
				.getResourceAsStream("/assets/IndicateProtocol.properties")) {
			properties.load(in);
		}
		// If a command has no entry, getProperty gives null and Class.forName throws, and the base
		// class reports that through its generic error message.
		Class cls = Class.forName(properties.getProperty(""+command));
		ListBeanAnnotation beanAnnotation = (ListBeanAnnotation) cls
				.getAnnotation(ListBeanAnnotation.class);
		Object obj = null;
		// If the class has no ListBeanAnnotation, beanAnnotation is null and this line throws.
		// LIST beans use the per-command type token so Gson keeps the element type; others are
		// parsed straight into cls.
		if (beanAnnotation.Type().equals(ListBeanAnnotation.BEAN_TYPE.LIST)) {
			obj = GsonUtils.converntJson2ResultObj(json,
					PathConstants.getTypeToken(command));
		} else {
			obj = GsonUtils.converntJson2ResultObj(json, cls);
		}
		return obj;
	}

	@Override
	public boolean isSuccess(MResponse bean) {
		// Either condition is enough: status false with code 0 still counts as success and goes to
		// onResponse.
		if(bean.code==0||bean.status){
			return true;
		}
		return false;
	}

	private static final String OBJECT = "object";

	/** 添加公共传入参数 */
	@Override
	public String addCommParamsResult(MRequest request) {
		// If any step throws, this empty string is returned and becomes a zero-length POST body.
		String jsonStr = "";
		Map<String, Object> stringMap = new HashMap<String, Object>();
		try {
			stringMap.put("command", request.indentify);// 指定请求handler属性
			stringMap.put("platformType", "android");// 指定平台类型
			stringMap.put("deviceId", DeviceInfo.getDeviceId());
			stringMap.put("osVersion", DeviceInfo.getSdkVersion());
			stringMap.put("softwareVersion", DeviceInfo.getSoftVersion());
			stringMap.put("mobileType", DeviceInfo.getMobileType());
			stringMap.put("hospitalId", PathConstants.HOSPITAL_ID);
			// When time sync is on, the local clock is shifted by MyApplication.delta, and the
			// token is derived from that same timestamp so the two fields match. Example: local
			// 1000500 ms with delta 500 gives timestamp 1000000.
			if(MyApplication.isGetTime){//网络同步时间
				long timestamp=System.currentTimeMillis()-MyApplication.delta;
				stringMap.put("timestamp", timestamp);
				stringMap.put("app_id", "YOUR_APP_ID");
				stringMap.put("access_token", StringUtils.getAccessToken(timestamp));
			}else{
				stringMap.put("timestamp", System.currentTimeMillis());
				stringMap.put("app_id", "YOUR_APP_ID");
				stringMap.put("access_token", System.currentTimeMillis());
			}
			// object takes precedence over objParams; when both are null the envelope has no
			// "object" key at all.
			if (request.object != null) {
				stringMap.put(OBJECT, request.object);// 请求参数

			} else if (request.objParams != null) {
				stringMap.put(OBJECT, request.objParams);// 请求参数
			}
			Gson gson = new Gson();
			// 不记录含access_token的完整请求
			LogUtils.i("httpPostParam",  "request command=" + request.indentify);
			// Gson serializes the HashMap, so the key order in the JSON is not fixed.
			jsonStr = gson.toJson(stringMap);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonStr;
	}
}
