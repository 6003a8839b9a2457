/*
 * Offers the game in the PackTipBean given to create. The text is the tip's detail, or a prompt
 * built from its name when detail is null or empty. Confirm passes the url to ApkDownload.start,
 * refuse does nothing more, and both close the dialog.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.os.Bundle
import android.view.View
import app.databinding2.DialogGameInstallBinding
import com.telvatia.common.base.BaseDialogFragment
import com.telvatia.platform.gamebox.model.protocol.bean.PackTipBean
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.qt.wfsy.R

/**
 * Offers to install a game the box recommends (pack tip): install downloads its APK and opens the installer when
 * done; the other button declines.
 */
class InstallGameDialog : BaseDialogFragment<DialogGameInstallBinding>() {
    private var bean: PackTipBean? = null

    override fun layoutId(): Int = R.layout.dialog_game_install

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen_Translucent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tip = bean
        // Example: an empty detail and the name X give 发现好游戏《X》，是否立即安装？; a null name leaves the
        // brackets empty.
        mBinding.updateTipText.text = tip?.detail?.takeIf { it.isNotEmpty() } ?: "发现好游戏《${tip?.name ?: ""}》，是否立即安装？"
        mBinding.refuseImage.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.confirmImage.setOnClickListener {
            val url = tip?.url
            // A null or empty url only shows a toast; the dialog still closes below.
            if (url.isNullOrEmpty()) {
                ToastUtils.showShort("安装包地址无效")
            } else {
                ToastUtils.showShort("开始下载${tip.name ?: ""}")
                // The key joins pack_ and ver, so ver 3 gives pack_3; the empty lambda ignores
                // every report.
                ApkDownload.start(mActivity, url, "pack_" + tip.ver) {}
            }
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun create(bean: PackTipBean): InstallGameDialog {
            val dialog = InstallGameDialog()
            dialog.bean = bean
            return dialog
        }
    }
}
