/*
 * Mutable user record with plain getters and setters. Every field starts null, including the
 * Integer flags, so check for null before comparing is_mobile or is_autonym with 1. repregister is
 * a String, so compare it with the text 1, not a number. The accessors for is_mobile are named
 * is_mobile() and set_mobile, unlike the get and set names of the other fields.
 */
package com.telvatia.platform.gamebox.model.protocol.bean;

import java.util.List;

/**
 * 登录/注册返回的用户信息，整体以 JSON 缓存
 */
public class LoginBean {
    private String uid;
    private String uname;
    private String username;
    private String pwd;
    /**
     * HttpRequestClient copies token and uid from the cached user into every request body, but
     * only when uid is not empty.
     */
    private String token;
    /**
     * "1" 一键登录时新注册
     */
    private String repregister;
    /**
     * 1 已绑定手机
     */
    private Integer is_mobile;
    private String mobile;
    /**
     * 1 已实名
     */
    private Integer is_autonym;
    private String realname;
    private String idcard;
    /**
     * 首次登录的活动，id 1 为代金券
     */
    private List<ActivityBean> activity;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRepregister() {
        return repregister;
    }

    public void setRepregister(String repregister) {
        this.repregister = repregister;
    }

    /**
     * Returns the boxed value, so unboxing it to int throws when the field was never set.
     */
    public Integer is_mobile() {
        return is_mobile;
    }

    public void set_mobile(Integer is_mobile) {
        this.is_mobile = is_mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getIs_autonym() {
        return is_autonym;
    }

    public void setIs_autonym(Integer is_autonym) {
        this.is_autonym = is_autonym;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    /**
     * One entry of activity. Its id is a boxed Integer and stays null until set.
     */
    public static class ActivityBean {
        private Integer id;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
