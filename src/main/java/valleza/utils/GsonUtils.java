/*
 * Wraps one shared Gson instance. The Type overload serves generic targets such as lists built
 * with a TypeToken, and the Class overload returns the typed object directly.
 */
package valleza.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * json转换为响应bean
 */
public class GsonUtils {
	private static final Gson gson = new Gson();

	public static Object converntJson2ResultObj(String json, Type type) {
		return gson.fromJson(json, type);
	}

	public static <T> T converntJson2ResultObj(String json, Class<T> cls) {
		return gson.fromJson(json, cls);
	}
}
