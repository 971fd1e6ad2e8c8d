/*
 * Generic response wrapper that pairs a payload of type T with an integer code, exposed through
 * getMsg/setMsg and getCode/setCode.
 */
package com.belroren.aspk.bean;

/**
 * Javabean的基类
 */
public class BaseRes<T> {
    public T respMsg;
    public int respCode;

    public T getMsg() {
        return respMsg;
    }

    public void setMsg(T msg) {
        this.respMsg = msg;
    }

    public int getCode() {
        return respCode;
    }

    public void setCode(int code) {
        this.respCode = code;
    }
}
