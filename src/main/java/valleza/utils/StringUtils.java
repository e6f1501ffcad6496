/*
 * Validates phone numbers, passwords and ID numbers, hashes strings with MD5, and masks and
 * colours text for display. Null or unparsable input becomes an empty string or 0 in the
 * conversion helpers.
 */
package valleza.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 字符串校验、加密与显示处理
 */
public class StringUtils {
	/**
	 * Per-digit weights for the first 17 digits of an 18-digit ID; ID_CARD_CHECK is indexed by the
	 * weighted sum mod 11.
	 */
	private static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
	private static final String ID_CARD_CHECK = "10X98765432";

	/** 密码加密(MD5)，发送和保存的都是加密后的值 */
	public static String getEncryStr(String str) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			StringBuilder hex = new StringBuilder();
			for (byte b : md5.digest(str.getBytes("UTF-8"))) {
				// Masking with 0xff keeps negative bytes from sign-extending, so each byte gives
				// exactly two lowercase hex digits and the result is 32 characters.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
			// Java requires every runtime to provide MD5 and UTF-8, so these checked exceptions
			// are only rewrapped.
			throw new IllegalStateException(e);
		}
	}

	/** 请求的access_token，由校正后的时间戳生成 */
	public static String getAccessToken(long timestamp) {
		// Hashes the decimal text of the timestamp, so equal timestamps give equal tokens.
		return getEncryStr(String.valueOf(timestamp));
	}

	/** 手机号：1开头的11位数字 */
	public static boolean isMobileNum(String mobile) {
		// The second digit must be 3–9, so an 11-digit number starting 12 is rejected.
		return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
	}

	/** 密码：6~16位字母或数字 */
	public static boolean isPwd(String pwd) {
		// Letters and digits only, so "abc-12" fails on the hyphen and "abc" is too short.
		return pwd != null && pwd.matches("^[A-Za-z0-9]{6,16}$");
	}

	/** 身份证号：15位数字，或18位且校验码正确 */
	public static boolean isIdCard(String idCard) {
		if (idCard == null) {
			return false;
		}
		// A 15-digit number is accepted without any check digit.
		if (idCard.matches("^\\d{15}$")) {
			return true;
		}
		if (!idCard.matches("^\\d{17}[\\dXx]$")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (idCard.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
		}
		// For example, a weighted sum of 189 gives 189 % 11 = 2, so the last character must be X.
		// A lower-case x is accepted through toUpperCase.
		return ID_CARD_CHECK.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
	}

	/** 保留前head位和后tail位，中间用*代替 */
	public static String hideMiddleString(String str, int head, int tail) {
		// A null string, or one no longer than head + tail, is returned unchanged.
		if (str == null || str.length() <= head + tail) {
			return str;
		}
		StringBuilder builder = new StringBuilder(str.substring(0, head));
		for (int i = head; i < str.length() - tail; i++) {
			builder.append('*');
		}
		// For example, "13800138000" with head 3 and tail 4 gives "138****8000".
		return builder.append(str.substring(str.length() - tail)).toString();
	}

	/** 将[start, end)之间的文字设为color颜色 */
	public static CharSequence getHighLightText(String text, int color, int start, int end) {
		SpannableString spannable = new SpannableString(text);
		// Exclusive-exclusive flags keep the colour from spreading to text inserted at either edge
		// of the range.
		spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannable;
	}

	public static String isEmptyString(String str) {
		return str == null ? "" : str;
	}

	public static int stringToInt(String str) {
		if (TextUtils.isEmpty(str)) {
			return 0;
		}
		try {
			// Surrounding spaces are trimmed, so " 42 " gives 42. Non-numeric text, or text
			// outside the int range, gives 0.
			return Integer.parseInt(str.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
