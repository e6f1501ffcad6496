/*
 * Static helpers for null-aware equality, converting an object to a string, null-first ordering
 * and converting between primitive and boxed long and int arrays.
 */
package com.torrivio.health.huashan.Utils;

public class ObjectUtils {

    /**
     * Throwing here means even a reflective call can't create an instance.
     */
    private ObjectUtils() {
        throw new AssertionError();
    }

    /**
     * 比较两个对象是否相等
     *
     * @param actual
     * @param expected
     * @return
     */
    public static boolean isEquals(Object actual, Object expected) {
        // The reference check covers the same object and the case where both are null. After that,
        // a null actual equals only a null expected.
        return actual == expected
                || (actual == null ? expected == null : actual.equals(expected));
    }

    /**
     * 将null转为""
     *
     * @param o
     * @return
     */
    public static String nullStrToEmpty(Object o) {
        // Returns "" for null, returns a String unchanged and calls toString() on anything else.
        return (o == null ? "" : (o instanceof String ? (String) o : o
                .toString()));
    }

    /**
     * Object数据转换
     *
     * @param arr
     * @return
     */
    public static Long[] transformLongArray(long[] arr) {
        // A null array throws NullPointerException at arr.length; each value is autoboxed.
        Long arrLong[] = new Long[arr.length];
        for (int i = 0; i < arr.length; i++) {
            arrLong[i] = arr[i];
        }
        return arrLong;
    }

    /**
     * Object数据转换
     *
     * @param arr
     * @return
     */
    public static long[] transformLongArray(Long[] arr) {
        long arrLong[] = new long[arr.length];
        for (int i = 0; i < arr.length; i++) {
            // Unboxing a null element throws NullPointerException.
            arrLong[i] = arr[i];
        }
        return arrLong;
    }

    /**
     * Object数据转换
     *
     * @param arr
     * @return
     */
    public static Integer[] transformIntArray(int[] arr) {
        Integer arrLong[] = new Integer[arr.length];
        for (int i = 0; i < arr.length; i++) {
            arrLong[i] = arr[i];
        }
        return arrLong;
    }

    /**
     * Object数据转换
     *
     * @param arr
     * @return
     */
    public static int[] transformIntArray(Integer[] arr) {
        int arrLong[] = new int[arr.length];
        for (int i = 0; i < arr.length; i++) {
            arrLong[i] = arr[i];
        }
        return arrLong;
    }

    /**
     * 比较两个对象的大小，null视为最小
     *
     * @param str1
     * @param str2
     * @param <V>
     * @return
     */
    public static <V> int compare(V str1, V str2) {
        // handle null cases.
        if (str1 == null) {
            // Null ranks below any value: compare(null, "a") is -1 and compare(null, null) is 0.
            return (str2 == null) ? 0 : -1;
        } else if (str2 == null) {
            return 1;
        }
        // Unchecked cast: str1 must be Comparable to str2's type, or a ClassCastException is
        // thrown.
        return ((Comparable<? super V>) str1).compareTo(str2);
    }
}
