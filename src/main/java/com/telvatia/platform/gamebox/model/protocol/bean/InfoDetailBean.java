/*
 * Holds the article in Data, a recommended InfoBean list and an ad, each with a getter and setter
 * and each null until set. Data has only getters and no constructor that takes values. Its four
 * private fields can therefore be filled only by reflection-based parsing and stay null otherwise.
 */
package com.telvatia.platform.gamebox.model.protocol.bean;

import java.util.List;

/**
 * 资讯详情：正文、相关推荐和广告位
 */
public class InfoDetailBean {
    private Data data;
    private List<InfoBean> recommend;
    private AdBean ad;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public List<InfoBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<InfoBean> recommend) {
        this.recommend = recommend;
    }

    public AdBean getAd() {
        return ad;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    /**
     * 正文，content 为 HTML 片段
     */
    public static class Data {
        private String id;
        private String title;
        private String publish_time;
        private String content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getContent() {
            return content;
        }
    }
}
