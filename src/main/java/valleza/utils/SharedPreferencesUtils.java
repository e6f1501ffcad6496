/*
 * Wraps the default shared preferences with one long-lived Editor. put and remove calls queue
 * changes on it and return this for chaining, and nothing reaches disk until commit. Because the
 * Editor is shared, changes queued by one caller are written by whichever caller commits next.
 */
package valleza.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 偏好设置：put/remove可链式调用，commit后写入
 */
public class SharedPreferencesUtils {
	private static SharedPreferencesUtils instance;
	private final Context context;
	private final SharedPreferences preferences;
	private final SharedPreferences.Editor editor;

	private SharedPreferencesUtils(Context context) {
		this.context = context;
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		editor = preferences.edit();
	}

	/**
	 * Keyed on the application context, so all Activities of the app share one instance. A
	 * different application context replaces it, and edits not yet committed on the old Editor are
	 * dropped.
	 */
	public static synchronized SharedPreferencesUtils getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.context != app) {
			instance = new SharedPreferencesUtils(app);
		}
		return instance;
	}

	public String getString(String key, String defValue) {
		// Reads see only committed values, not edits still queued on the editor.
		return preferences.getString(key, defValue);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	public SharedPreferencesUtils putString(String key, String value) {
		editor.putString(key, value);
		return this;
	}

	public SharedPreferencesUtils putInt(String key, int value) {
		editor.putInt(key, value);
		return this;
	}

	public SharedPreferencesUtils putBoolean(String key, boolean value) {
		editor.putBoolean(key, value);
		return this;
	}

	public SharedPreferencesUtils remove(String key) {
		editor.remove(key);
		return this;
	}

	public boolean commit() {
		// Writes synchronously and returns whether the write succeeded.
		return editor.commit();
	}
}
