/*
 * Holds one mutable string with a getter and setter, and it starts null.
 */
package com.telvatia.platform.gamebox.model.protocol.bean;

/**
 * 绑定手机结果
 */
public class BindPhoneBean {
    private String moblie;

    public String getMoblie() {
        return moblie;
    }

    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }
}
