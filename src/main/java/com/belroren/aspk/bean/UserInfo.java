/*
 * Holds the user-profile response: a head icon, a real name, a birthday kept as a plain string,
 * and sex as an int code rather than text, each exposed through a getter with no setters.
 */
package com.belroren.aspk.bean;

/**
 * 用户信息
 */
public class UserInfo extends BaseRes<String> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String headicon;
        private String realname;
        private String birthday;
        //0 男 1 女
        private int sex;

        public String getHeadicon() {
            return headicon;
        }

        public String getRealname() {
            return realname;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getSex() {
            return sex;
        }
    }
}
