/*
 * Stores from each banner event whether the list is at its top (isTop 1) and which tab sent it.
 * bannerSelected is true only when that tab is also the pager's current item.
 */
package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer

import com.telvatia.platform.gamebox.model.event.BannerEvent

class HomeBannerTopObserver(val fragment: HomeFragment) : Observer<BannerEvent> {
    override fun onChanged(bannerEvent: BannerEvent) { //轮播图头图滑动事件
        fragment.bannerSelected =
            bannerEvent.isTop == 1 && fragment.mBinding.viewPager.currentItem == bannerEvent.index
        fragment.bannerTop = bannerEvent.isTop == 1
        fragment.bannerIndex = bannerEvent.index
    }
}
