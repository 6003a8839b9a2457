/*
 * Cross-fades the home banner background as the banner slides, driven by each BannerEvent. The
 * fragment's bgUrl keeps the URL last loaded so an unchanged URL is not loaded again. The image
 * view's current alpha picks the path: a faint image is only swapped, a visible one also has its
 * alpha set from the event's offset.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.Observer

import com.telvatia.platform.gamebox.model.event.BannerEvent
import com.telvatia.platform.gamebox.utils.ImageUtils

class HomeBannerObserver(val fragment: HomeFragment) : Observer<BannerEvent> {
    override fun onChanged(bannerEvent: BannerEvent) { //轮播图背景事件
        val binding = fragment.mBinding

        // Below 0.66 alpha the image is faint enough to swap without a visible jump, so only a
        // changed URL is loaded and alpha stays as it is.
        if (binding.bannerBgIv.alpha < 0.66) {
            if (!TextUtils.equals(
                    fragment.bgUrl,
                    bannerEvent.bg_url
                )
            ) {
                bannerEvent.bg_url?.let {
                    ImageUtils.loadImage(
                        binding.bannerBgIv,
                        it
                    )
                } //加载背景
                fragment.bgUrl = bannerEvent.bg_url
            }
        } else {
            // With no background recorded yet, the event's image is loaded whatever the offset.
            if (TextUtils.isEmpty(fragment.bgUrl)) { //之前从没有显示过背景时
                fragment.bgUrl = bannerEvent.bg_url
                bannerEvent.bg_url?.let {
                    ImageUtils.loadImage(
                        binding.bannerBgIv,
                        it
                    )
                } //加载背景
            }
            // Offset 0.4 gives alpha 1 - 0.2 = 0.8; at 0.66 or more a changed URL is loaded and
            // alpha equals the offset, so 0.9 gives 0.9.
            if (bannerEvent.positionOffset < 0.66) {
                binding.bannerBgIv.alpha = (1 - bannerEvent.positionOffset / 2)
            } else {
                if (!TextUtils.equals(
                        fragment.bgUrl,
                        bannerEvent.bg_url
                    )
                ) {
                    bannerEvent.bg_url?.let {
                        ImageUtils.loadImage(
                            binding.bannerBgIv,
                            it
                        )
                    } //加载背景
                    fragment.bgUrl = bannerEvent.bg_url
                }
                binding.bannerBgIv.alpha = bannerEvent.positionOffset
            }
        }
    }
}
