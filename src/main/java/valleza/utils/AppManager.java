/*
 * Keeps live Activities in the order they were added and treats the last one as the current
 * screen. Callers register screens with addActivity and end them through the finish methods, which
 * also drop them from the list. A single shared instance is created lazily on first use.
 */
package valleza.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理
 */
public class AppManager {
	private static AppManager instance;
	private final List<Activity> activityStack = new ArrayList<Activity>();

	public static synchronized AppManager getAppManager() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	/** 当前(最后加入)的Activity */
	public Activity currentActivity() {
		// Returns null on an empty list; UIUtils.hideSoftKeyboard checks for that.
		return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
	}

	/** 移除并结束指定的Activity */
	public void finishActivity(Activity activity) {
		if (activity != null) {
			activityStack.remove(activity);
			// A screen that is already finishing is only removed from the list, not finished
			// again.
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}

	/** 结束该类的所有Activity */
	public void finishActivity(Class<?> cls) {
		// Iterates over a copy because finishActivity removes from activityStack, which would
		// break an iterator over the live list.
		for (Activity activity : new ArrayList<Activity>(activityStack)) {
			// Matches the exact class only, so subclasses of cls are left alone.
			if (activity.getClass().equals(cls)) {
				finishActivity(activity);
			}
		}
	}

	/** 结束该类以外的所有Activity */
	public void finishOtherActivity(Class<?> cls) {
		for (Activity activity : new ArrayList<Activity>(activityStack)) {
			if (!activity.getClass().equals(cls)) {
				finishActivity(activity);
			}
		}
	}
}
