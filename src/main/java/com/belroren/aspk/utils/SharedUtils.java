/*
 * Gives typed read and write access to one private preferences file named after the app. singleton
 * creates the single instance lazily from the application context. put chooses the writer from
 * each value's runtime class, get chooses the reader from the default value's class, and clear
 * removes one key or all keys. Every write is committed before the call returns.
 */
package com.belroren.aspk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.belroren.aspk.utils.baseapp.BaseApplication;

public class SharedUtils {

    //单例
    private static SharedUtils sharedUtils;
    /**
     * Changing this after singleton has run has no effect, since the file is opened once in the
     * constructor.
     */
    public static String SHARED_PREFS_NAME = Constants.APPNAME_ENGLISH;

    private SharedPreferences mSharedPrefs;

    public static SharedUtils singleton() {
        if (sharedUtils == null) {
            sharedUtils = new SharedUtils(BaseApplication.getAppContext(), SHARED_PREFS_NAME);
        }
        return sharedUtils;
    }

    private SharedUtils(Context context, String sharedPrefsName) {
        mSharedPrefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
    }

    public <T> void put(String key, T value) {
        put(new String[]{key}, new Object[]{value});
    }

    public <T> void put(String[] keys, T[] values) {
        if (values != null && keys != null) {
            Editor edit = mSharedPrefs.edit();
            for (int i = 0; i < values.length; i++) {
                T t = values[i];
                // Values are paired with keys by index; when keys is shorter, each surplus value
                // goes under the last key, so keys {a} with values {1, 2} writes 1 then 2 to a,
                // leaving 2.
                String key = keys[i >= keys.length ? keys.length - 1 : i];
                Class<? extends Object> clz = t.getClass();
                // Types other than these five, for example Double, are skipped without being
                // stored.
                if (clz == Integer.class || clz == int.class)
                    edit.putInt(key, (Integer) t);
                else if (clz == Boolean.class || clz == boolean.class)
                    edit.putBoolean(key, (Boolean) t);
                else if (clz == Float.class || clz == float.class)
                    edit.putFloat(key, (Float) t);
                else if (clz == Long.class || clz == long.class)
                    edit.putLong(key, (Long) t);
                else if (clz == String.class)
                    edit.putString(key, (String) t);
            }
            // commit writes synchronously on the calling thread.
            edit.commit();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defValue) {
        Object t = null;
        // A null key or default returns null, as does a default whose type has no branch below, so
        // the default itself is not returned in those cases.
        if (defValue != null && key != null) {
            Class<? extends Object> clz = defValue.getClass();
            if (clz == Integer.class || clz == int.class)
                t = mSharedPrefs.getInt(key, (Integer) defValue);
            else if (clz == Boolean.class || clz == boolean.class)
                t = mSharedPrefs.getBoolean(key, (Boolean) defValue);
            else if (clz == Float.class || clz == float.class)
                t = mSharedPrefs.getFloat(key, (Float) defValue);
            else if (clz == Long.class || clz == long.class)
                t = mSharedPrefs.getLong(key, (Long) defValue);
            else if (clz == String.class)
                t = mSharedPrefs.getString(key, (String) defValue);
        }
        return (T) t;
    }

    public void clear() {
        Editor edit = mSharedPrefs.edit();
        edit.clear();
        edit.commit();
    }

    public void clear(String key) {
        Editor edit = mSharedPrefs.edit();
        edit.remove(key);
        edit.commit();
    }
}
