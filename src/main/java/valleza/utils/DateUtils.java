/*
 * Formats today's date and steps a given date back one day, both as yyyy-MM-dd text in the China
 * locale.
 */
package valleza.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具，格式为yyyy-MM-dd
 */
public class DateUtils {
	private static final String PATTERN = "yyyy-MM-dd";

	public static String getCurrentDate() {
		return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
	}

	/** 指定日期的前一天 */
	public static String getDayBefore(String date) {
		// A new SimpleDateFormat is made on each call, since that class is not thread-safe.
		SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(format.parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Calendar.add rolls over month and year boundaries.
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		return format.format(calendar.getTime());
	}
}
