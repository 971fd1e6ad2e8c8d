/*
 * Holds the string keys under which user profile, login, certification, search-history, settings
 * and push values are kept in a key-value store, which the class comment names as
 * SharedPreferences. The class has only public static final String constants and no methods or
 * state, so callers pass these names to their own read and write calls. Each key string here is
 * distinct, so no two constants address the same entry. A new constant must not reuse an existing
 * string, or the two values would overwrite each other.
 */
package com.belroren.aspk.utils.baseapp;

/*SharedPreferenced 存储key-value文件和路径*/
public class SpData {
    //获取用户其他信息
    public static final String USER_SEX = "userSex";
    /**
     * Keys are matched as exact, case-sensitive strings, so the stored string decides which entry
     * is read, not the Java constant name. Renaming a constant is harmless, but editing its string
     * leaves values saved under the old string unreachable.
     */
    public static final String USER_BIRTHDAY = "userBirthday";
    /**
     * A lookup finds this entry only under exactly "userPrivince". A lookup under any other
     * spelling, such as "userProvince", returns nothing that was saved with this constant.
     */
    public static final String USER_PROVINCE = "userPrivince";
    /**
     * City and district are separate keys next to the province key, so each region level is its
     * own entry, apart from the USER_ADDRESS entry below.
     */
    public static final String USER_CITY = "userCity";
    public static final String USER_DISTRICT = "userDistrict";
    /**
     * The constant fixes only the key. The code that writes "userWeight" decides what type of
     * value is stored there, whether text or number, and every read must ask for that same type.
     */
    public static final String USER_WEIGHT = "userWeight";
    public static final String USER_ADDRESS = "userAddress";
    /**
     * Like the other profile keys, "userHeight" has no prefix, so it shares one flat namespace
     * with every other key in this class, including short ones such as "id" and "type".
     */
    public static final String USER_HEIGHT = "userHeight";
//获取用户id
    public static final String ID = "id";
    //是否是服务器
    public static final String isServer = "isServer";
    //app是第一次运行 用于下载数据库
    public static final String IS_FIRST_START_APP = "isFirstStartApp";
    //用户进入后 是否需要显示认证界面
    public static final String IS_FIRST_ENTRY_DOC_ATTEST = "isFirstEntryDocAttest";
    //是否是第一次登录
    public static final String IS_FIRST_LOGIN = "isFirstLogin";
    //是否认证完成进入APP主页面
    public static final String IS_ENTRY_ATTEST = "entry_attest";


    //是否是否是第一次运行app, 如果数据库重置后，退出app，设为false，然后跳转splashactivity
    public static final String IS_FIRST = "isFirst";

    //用户实名认证身份证正面照
    public static final String ID_CARD_POSITIVE = "positive";
    //用户实名认证身份证反面照
    public static final String ID_CARD_REVERSE = "reverse";
    //用户所得真实姓名
    public static final String REAL_NAME = "realName";
    //存储用户名
    public static final String LONGING_NAME = "loginName";
    //存储encry_token
    public static final String ENCRY_TOKEN = "encry_token";
    //存储token  每次有接口凭证
    public static final String TOKEN = "token";
    //手机号
    public static final String MOBILE_NUM = "mobile";

    //存储科室名称
    public static final String CER_DEPART = "cerderart";
    //存储科室id
    public static final String CER_DEPART_ID = "cerderartid";
    //存储职称名称
    public static final String CER_POSITION = "cerposition";
    //存储职称ID
    public static final String CER_POSITION_ID = "cerpositionid";
    //存储常驻医院名称
    public static final String CER_INFIRMARY = "cerinfirmary";
    //存储常驻医院id
    public static final String CER_INFIRMARY_ID = "cerinfirmaryid";
    //存储所擅长疾病类型名称
    public static final String CER_ILLCLASS = "cerillclass";
    //存储所擅长疾病类型id
    public static final String CER_ILLCLASS_ID = "cerillclassid";
    //存储从业状态  0，全职 1 兼职
    public static final String TYPE_DOC = "typedoc";
    //头像
    public static final String HEAD_ICON = "headicon";

    //历史记录搜索保存
    public static final String HISTORY_SERCH = "history_search";

    //线上坐诊历史记录搜索
    public static final String ONLINE_HISTORY_SERCH = "online_history_search";

    //云会诊历史记录搜索
    public static final String CLUB_HISTORY_SERCH = "club_history_search";

    //云会诊发布历史记录搜索
    public static final String CLUB_RELEASE_HISTORY_SERCH = "club_release_history_search";
    //搜索医院保存
    public static final String HOSPITAL_SEARCH = "hospitalSearch";
    //搜索珠海执照 搜索医师
    public static final String SEARCH_ZZ = "SEARCH_ZZ";
    //二次认证的标识  0  一次认证 1   二次认证通过   2  二次认证被驳回
    public static final String TITLE_THREE = "title_three";
    //二次认证的标识  0  一次认证 1   一次认证通过   2  一次认证被驳回
    public static final String TITLE_TWO = "title_two";

    //执业证书
    public static final String LICENSED_TWO = "licensed_two";
    //医师资格证书
    public static final String LICENSED_THREE = "licensed_three";
    //珠海执照认证
    public static final String LICENSED_FOUR = "licensed_four";
    //科室名称
    public static final String HOME_PAGE_JSON1 = "home_page_json1";

    //教育机构、职称 名称
    public static final String HOME_PAGE_JSON2 = "home_page_json2";

    //二次认证的拒绝原因
    public static final String RENZHENG_TYPE = "renzhengtype";

    //用户的角色
    public static final String USER_ROLE = "usertypecode";

    //推送 uuid
    public static final String PUSH_UUID = "push_uuid";

    //声音开关
    public static final String SET_VOICE_SWITCH = "set_voice_switch";
    //震动开关
    public static final String SET_VIBRAT_SWITCH = "set_vibrat_switch";

    //申请id
    public static final String APPLY_ID = "applyId";

    //是否接受医生问诊
    public static final String Is_AccpetAsk = "Is_AccpetAsk";

    //经度
    public static final String Longitude = "Longitude";

    //纬度
    public static final String Latitude = "Latitude";

    //微信使用类型 type : 1 个人  2 集团
    public static final String WEI_XIN_TYPE = "wei_xin_type";
    //微信收益金额
    public static final String WEI_XIN_AMOUNT = "wei_xin_amount";
    //定位位置经度
    public static final String LOCATION_LNG = "location_lng";
    //定位位置纬度
    public static final String LOCATION_LA = "location_lat";
    //会话列表聊天最新信息的时间显示
    public static final String IM_LISTDATA = "im_listdata";
    //设置 登录状态
    public static final String LOGIN_STATE = "login_state";

    //手势密码
    public static final String GESTURE_PASSWORD = "gesture_password";

    //保密密码
    public static final String SECRET_PASSWORD = "secret_password";

    //绘制开关   如果在app中，首次登陆 ，需要密码登陆，那么不需要从手势绘制 跳转到密码登陆界面 而是直接进入app
    public static final String DRAW_PASSWORD = "draw_password";

    //开关
    public static final String TOGGLE_BUTTON = "toggle_button";

    //扫描详情
    public static final String TYPE = "type";

    //领取报销单
    public static final String TO_OBTAIN = "to_obtain";

    //华为token
    public static final String HUA_WEI_TOKEN = "hua_wei_token";

    //小米token
    public static final String XIAO_MI_TOKEN = "xiao_mi_token";

    //获取剪贴板内容
    public static final String CopyBarCode = "CopyBarCode";
}
