/*
 * Shows the HomeAdBean handed to create through the data-bound layout. A tap on the picture routes
 * by type: 1 opens the game detail screen for appid, and any other type opens the link in the web
 * browser screen when the link is non-empty. The dialog then closes.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.os.Bundle
import android.view.View
import app.databinding2.DialogHomeAdBinding
import com.telvatia.common.base.BaseDialogFragment
import com.telvatia.platform.gamebox.model.protocol.bean.HomeAdBean
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.qt.wfsy.R

/**
 * The home page's pop-up ad: tapping the picture opens the game (type 1) or the link; the cross closes it.
 */
class HomeAdDialog : BaseDialogFragment<DialogHomeAdBinding>() {
    private var bean: HomeAdBean? = null

    override fun layoutId(): Int = R.layout.dialog_home_ad

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen_Translucent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.setHomeAd(bean)
        mBinding.adCloseIv.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.adIv.setOnClickListener {
            // With no ad the tap returns before dismissing, so only the cross closes the dialog.
            val ad = bean ?: return@setOnClickListener
            if (ad.type == 1) {
                GameDetailActivity.startThisActivity(mActivity, ad.appid)
            } else if (!ad.link.isNullOrEmpty()) {
                WebViewBrowserActivity.startThisActivity(mActivity, ad.link)
            }
            // Also reached for a non-game ad with an empty link, which simply closes.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun create(bean: HomeAdBean?): HomeAdDialog {
            val dialog = HomeAdDialog()
            dialog.bean = bean
            return dialog
        }
    }
}
