/*
 * One shared XBanner adapter: each cell's model is cast to InfoBean, so every banner model must be
 * one, and is bound through bindBannerCell with the info type and its image.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.view.View
import com.stx.xhb.androidx.XBanner
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean
import com.telvatia.platform.gamebox.ui.holder.bindBannerCell

/** Fills the info tab's banner cells (item_info_banner_image) with the top articles. */
object BannerBinder : XBanner.XBannerAdapter {
    override fun loadBanner(banner: XBanner, model: Any, view: View, position: Int) {
        val info = model as InfoBean
        bindBannerCell(view, InfoChildAdapter.INFO_BEAN, info, info.image)
    }
}
