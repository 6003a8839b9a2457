/*
 * Offers the app update in the UpdateBean given to newInstance or create. Type 1 makes the dialog
 * non-cancelable and hides both close controls. The update button swaps itself for the progress
 * view and starts ApkDownload with the url and a pkversion key. Reports feed the progress view,
 * and a failure restores the button so the user can retry.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.os.Bundle
import android.view.View
import app.databinding2.DialogUpdateBinding
import com.telvatia.common.base.BaseDialogFragment
import com.telvatia.platform.gamebox.download.DownloadConstant
import com.telvatia.platform.gamebox.model.protocol.bean.UpdateBean
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.qt.wfsy.R

/**
 * A new version of the app: its notes, and "立即更新" downloads the APK with progress and opens the installer.
 * A forced update (type 1) cannot be closed.
 */
class UpdateDialog : BaseDialogFragment<DialogUpdateBinding>() {
    private var bean: UpdateBean? = null

    override fun layoutId(): Int = R.layout.dialog_update

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen_Translucent)
        // Type 1 blocks back and outside taps; with no bean the type is null and the dialog stays
        // cancelable.
        isCancelable = bean?.type != 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val update = bean
        mBinding.tipText.text = update?.detail
        mBinding.updateProgress.visibility = View.GONE
        mBinding.closeIv.visibility = if (update?.type == 1) View.GONE else View.VISIBLE
        // close_tv follows closeIv, so both close controls hide together.
        mBinding.root.findViewById<View>(R.id.close_tv).visibility = mBinding.closeIv.visibility
        mBinding.closeIv.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.updateText.setOnClickListener {
            val url = update?.url
            if (url.isNullOrEmpty()) {
                ToastUtils.showShort("下载地址无效")
                // The button stays visible and the dialog stays open.
                return@setOnClickListener
            }
            mBinding.updateText.visibility = View.GONE
            mBinding.updateProgress.visibility = View.VISIBLE
            // pkversion 12 gives app_update_12 and a null pkversion gives app_update_0; only
            // reports with a positive size reach the bar.
            ApkDownload.start(mActivity, url, "app_update_" + (update.pkversion ?: 0)) { info ->
                if (info.size > 0) mBinding.updateProgress.updateProgress(info)
                if (info.downloadStatus == DownloadConstant.STATUS_FAIL) {
                    ToastUtils.showShort("下载失败，请重试")
                    mBinding.updateProgress.visibility = View.GONE
                    mBinding.updateText.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        fun newInstance(bean: UpdateBean): UpdateDialog {
            val dialog = UpdateDialog()
            dialog.bean = bean
            return dialog
        }

        fun create(bean: UpdateBean): UpdateDialog = newInstance(bean)
    }
}
