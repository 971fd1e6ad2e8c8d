/*
 * Declares the verification-code request and countdown operations, with SECOND_TIME as the
 * countdown start in seconds.
 */
package com.belroren.aspk.my.inteface;

public interface AutoCodeInterface {

    //设置倒计时的时间
    int SECOND_TIME = 60;

    /**
     * 获取验证码
     *
     * @param loginName
     */
    void getAutoCode(String loginName);

    /**
     * 更新验证码倒计时界面
     */
    void updateAutoCodeView();
}
