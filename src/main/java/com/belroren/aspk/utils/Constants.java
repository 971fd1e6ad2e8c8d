/*
 * Holds app-wide settings: a debug switch that HttpUtil checks before logging, the server response
 * code that marks success, request codes, the name that SharedUtils uses for its preferences file,
 * and the service addresses, each built by appending an action path to BASE_URL.
 */
package com.belroren.aspk.utils;

public interface Constants {

    boolean DEBUG = true;
    int SUCCESS = 1001;
    int LOGOUT = 11;//退出登录
    int CODE_CAMERA_PIC = 5560;
    int CODE_ALBUM_PIC = 5561;
    String BASE_URL = "http://203.0.113.10/shiao/";
    String WEB = "http://portal.example:31009/";

    String APPNAME_ENGLISH = "aosen";

    /**
     * These are compile-time concatenations, so changing BASE_URL moves every endpoint below at
     * once.
     */
    String LOGIN = BASE_URL+"member/login.action";
    String REGISTER = BASE_URL+"member/register.action";
    String FORGET_PWD = BASE_URL+"member/forgetPassword.action";
    String GET_SMS= BASE_URL+"member/getPhoneCode.action";
    String INDEXNEWS = BASE_URL+"news/indexnewslist.action";//首页新闻列表
    String TITLE_DIC = BASE_URL+"active/queryTitleDic.action";//标题字典
    String HOME_BANNER = BASE_URL+"banner/queryBannerList.action";//首页banner
    String MYINFO = BASE_URL+"member/queryUserById.action";//用户信息
    String UPDATE_HEAD = BASE_URL+"member/updateUserImg.action";//修改用户头像
    String UPDATE_MYINFO = BASE_URL+"member/updateUser.action";//修改用户信息
    String UPDATE_PWD = BASE_URL+"member/updatePassword.action";//修改密码
    String FEEDBACK = BASE_URL+"member/feedback.action";//意见反馈



}
