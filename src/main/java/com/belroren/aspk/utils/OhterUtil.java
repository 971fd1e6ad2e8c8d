/*
 * Holds two unrelated helpers: one hides the soft keyboard for whichever view has focus in an
 * activity, and the other parses a string with a given pattern into epoch milliseconds.
 */
package com.belroren.aspk.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OhterUtil {
    /**
     * 隐藏软键盘
     * @param mContext
     */
    public static void hideKeyboard(Activity mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs a focused view with a window token; with no focused view nothing is done.
        if (imm.isActive() && mContext.getCurrentFocus() != null) {
            if (mContext.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(mContext.getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 将时间字符转换为毫秒 格式可选yyyy-MM-dd HH:mm:ss
     *
     * @param time
     * @param pattern
     * @return
     */
    public static long getTimetoMill(String time, String pattern) {
        // Stays 0 when parsing throws, so an unparsable string returns the same value as the epoch
        // instant.
        long timeInMillis = 0;
        try {
            Calendar c = Calendar.getInstance();
            // The formatter uses the device's default time zone and locale, so the same text can
            // yield different milliseconds on devices set to different zones.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            Date date = sdf.parse(time);
            c.setTime(date);
            timeInMillis = c.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }
}
