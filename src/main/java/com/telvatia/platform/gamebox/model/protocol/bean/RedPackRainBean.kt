/*
 * Describes one red-packet rain event with its timing, address, name and introduction, and is
 * Serializable so it can be passed whole.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

import java.io.Serializable

class RedPackRainBean : Serializable {

    var start_time : String? = null //开始时间
    var url : String? = null //红包雨地址
    var name : String? = null //倒计时名称

    var play_id : String? = null
    /**
     * 是否需要强制弹窗  1弹窗，0不弹窗
     */
    var need_pupop : Int? = 0

    var introduce : String? = null //活动介绍

    var rain_id: String? = null
}
