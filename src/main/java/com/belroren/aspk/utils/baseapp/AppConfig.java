/*
 * Holds a fixed log tag and three non-final static identifier strings, which any code can reassign
 * at runtime.
 */
package com.belroren.aspk.utils.baseapp;

/**
 * description:  配置文件
 **/
public class AppConfig {
    public static final String DEBUG_TAG = "logger";
    public static String API_FIRE_TOKEN = "YOUR_API_FIRE_TOKEN";
    public static String APP_FIRE_ID = "YOUR_APP_FIRE_ID";

    public static String APP_ID = "YOUR_WECHAT_APP_ID";

}
