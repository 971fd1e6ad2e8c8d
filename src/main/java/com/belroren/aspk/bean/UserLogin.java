/*
 * Holds the login response's user id; isLogin reports the user as logged in exactly when
 * SharedUtils holds a non-empty value under the key userId.
 */
package com.belroren.aspk.bean;

import com.belroren.aspk.utils.SharedUtils;

/**
 * 登录返回的用户id
 */
public class UserLogin extends BaseRes<String> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    //登录后 userId 存在本地
    public static boolean isLogin() {
        return !SharedUtils.singleton().get("userId", "").isEmpty();
    }

    public static class DataBean {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
