/*
 * Carries a news or notice item that also acts as a banner entry, offering its image address as
 * the picture and no title.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

import com.stx.xhb.androidx.entity.BaseBannerInfo

/**
 * 资讯
 */
class InfoBean : BaseBannerInfo {
    override fun getXBannerTitle(): String? = null

    /**
     * 数据来源
     */
    var copy_from: String? = null
    /**
     * 轮播图地址
     */
    var image: String? = null
    /**
     * id
     */
    var id: String? = null
    /**
     * 发布时间
     */
    var publish_time: String? = null
    var type: Int? = null
    /**
     * 公告标题
     */
    var title: String? = null
    var content: String? = null
    /**
     * 类别名称
     */
    var type_name: String? = null

    /**
     * A null image becomes an empty string because the return type is non-null.
     */
    override fun getXBannerUrl(): Any = image ?: ""
}
