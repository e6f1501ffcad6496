/*
 * Handles one runtime permission per request; each public request method pairs a permission with a
 * fixed request code. If the permission is already held, the target's @PermissionGranted method
 * for that code runs at once. Otherwise the system dialog is shown, and the Activity must pass its
 * result to onRequestPermissionsResult, which calls the matching @PermissionGranted or
 * @PermissionDenied method.
 */
package valleza.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * 运行时权限：已有权限时直接调用@PermissionGranted方法，否则申请，
 * 结果按请求码分发到@PermissionGranted或@PermissionDenied方法
 */
public class PermissionManager {
	/**
	 * These codes link each request to its annotated handlers, so every permission needs its own
	 * value.
	 */
	private static final int REQUEST_CAMERA = 1;
	private static final int REQUEST_CALL_PHONE = 2;
	private static final int REQUEST_EXTERNAL = 3;
	private static final int REQUEST_PHONE_STATE = 4;

	public static void requestCameraPermission(Activity activity) {
		request(activity, REQUEST_CAMERA, Manifest.permission.CAMERA);
	}

	public static void requestCallPhonePermission(Activity activity) {
		request(activity, REQUEST_CALL_PHONE, Manifest.permission.CALL_PHONE);
	}

	public static void requestExternalPermission(Activity activity) {
		request(activity, REQUEST_EXTERNAL, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	public static void requestPhoneStatePermission(Activity activity) {
		request(activity, REQUEST_PHONE_STATE, Manifest.permission.READ_PHONE_STATE);
	}

	private static void request(Activity activity, int requestCode, String permission) {
		if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
			// Runs synchronously inside the request call, before it returns.
			invoke(activity, PermissionGranted.class, requestCode);
		} else {
			ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
		}
	}

	public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
		// Starts false for an empty result, as when the request is interrupted, so that case
		// counts as denied. Any refused entry also makes it false.
		boolean granted = grantResults.length > 0;
		for (int result : grantResults) {
			granted &= result == PackageManager.PERMISSION_GRANTED;
		}
		invoke(target, granted ? PermissionGranted.class : PermissionDenied.class, requestCode);
	}

	private static void invoke(Object target, Class<? extends Annotation> type, int requestCode) {
		// getMethods lists only public methods, inherited ones included, so handlers must be
		// public. They are invoked with no arguments.
		for (Method method : target.getClass().getMethods()) {
			Annotation annotation = method.getAnnotation(type);
			// Methods without the wanted annotation get -1, which none of the request codes above
			// uses.
			int code = annotation instanceof PermissionGranted ? ((PermissionGranted) annotation).requestCode()
					: annotation instanceof PermissionDenied ? ((PermissionDenied) annotation).requestCode() : -1;
			// Every method with a matching code is called, not just the first.
			if (code == requestCode) {
				try {
					method.invoke(target);
				} catch (Exception e) {
					// Exceptions thrown inside a handler, and argument mismatches, surface as an
					// unchecked RuntimeException.
					throw new RuntimeException(e);
				}
			}
		}
	}
}
