/*
 * Holds one gift pack as read from the protocol, and turns its draw and total counts into a
 * whole-number percentage of the pack that remains.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 礼包，领取礼包
 */
class GiftBean {
    var name: String? = null
    var appid: String? = null
    var detail: String? = null
    var logo: String? = null
    var id: String? = null
    var draw: Int? = null
    var total: Int? = null
    /**
     * 1:新手礼包，2:其它礼包，3:vip礼包，4:活动礼包，5：排行礼包，6：新游礼包，7:热门礼包，8:进品礼包，9:功能礼包 10=试玩授权书 11=赞助礼包
     */
    var class_id: Int? = null
    /**
     * 礼包数量 2阶段礼包区间值（**~**）
     */
    var gift_count: String? = null
    /**
     * 存储进度  默认0   （  2=已领取   1=不可领取）
     */
    var checked: Int = 0

    /**
     * 礼包标题
     */
    var gift_name: String? = null
    /**
     * 礼包种类
     */
    var class_name: String? = null

    var today: String? = null

    /**
     * Returns 0 whenever total is null or not positive, or draw is null.
     */
    fun getProgress(): Int {
        if (total != null) {
            val totalCount = total!!
            if (totalCount > 0) {
                if (draw != null) {
                    val progress = draw!! * 100 / totalCount
                    // Integer division truncates, so a small nonzero draw can round to 0;
                    // returning 99 keeps any draw visible. For example, draw 1 of total 200 gives
                    // 0 and so 99, while draw 3 of total 10 gives 30 and so 70.
                    return if (progress == 0 && draw!! > 0) 99 else 100 - progress
                }
            } else {
                return 0
            }
        }
        return 0
    }
}
