/*
 * Posts a BannerEvent on the "banner_scroll_status" bus channel each time the recommend list
 * scrolls. HomeRecommendObserver adds it once the content holds an item with modular 1.
 */
package com.telvatia.platform.gamebox.ui.fragment

import androidx.recyclerview.widget.RecyclerView

import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.model.event.BannerEvent

class HomeRecommendScrollListener(val observer: HomeRecommendObserver) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)

        // Only the shown tab reports; a tab laid out off screen also gets onScrolled.
        if (!observer.fragment.userVisibleHint) return
        val layoutManager = observer.fragment.layoutManager
        // The first value is 1 when position 0 is fully visible, and 2 otherwise, including when
        // there is no layoutManager; the tab's bannerIndex goes with it.
        LiveDataBus.getInstance().with("banner_scroll_status").postValue(
            BannerEvent(
                if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) 1 else 2,
                observer.fragment.bannerIndex
            )
        )
    }
}
