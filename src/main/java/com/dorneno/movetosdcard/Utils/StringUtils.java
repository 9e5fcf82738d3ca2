package com.dorneno.movetosdcard.Utils;

public class StringUtils {

    // Null and "" both count as empty.
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
