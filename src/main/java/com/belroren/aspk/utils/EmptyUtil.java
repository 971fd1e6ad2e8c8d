/*
 * Maps null, an empty sequence or the literal text "null" to an empty string and returns any other
 * input unchanged.
 */
package com.belroren.aspk.utils;

public class EmptyUtil {
    public static CharSequence isEmpty(CharSequence s) {
        return s == null || s.length() == 0 || s.equals("null") ? "" : s;
    }
}
