/*
 * Shows a full-screen translucent share dialog with two buttons. Each button fires an ACTION_SEND
 * intent with fixed text, aimed at a hard-coded activity in another installed app. onViewCreated
 * underlines three labels by OR-ing UNDERLINE_TEXT_FLAG into their paint flags, which keeps any
 * flags already set, and wires the two buttons. No arguments are read, so newInstance only
 * attaches an empty Bundle.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.content.ComponentName
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import app.databinding2.DialogShareBinding
import com.telvatia.common.base.BaseDialogFragment
import com.qt.wfsy.R

class ShareDialog : BaseDialogFragment<DialogShareBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the theme is not applied.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen_Translucent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.momentsTv.paint.flags = mBinding.momentsTv.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        mBinding.qqTv.paint.flags = mBinding.qqTv.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        mBinding.wxTv.paint.flags = mBinding.wxTv.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        // Set button click listeners
        mBinding.qqButton.setOnClickListener { shareToQq() }
        mBinding.wxButton.setOnClickListener { shareToWeChat() }
    }
    private fun shareToQq() {
        val intent = Intent()
        // Setting the component makes the intent explicit, so no chooser appears and the system
        // goes straight to that activity. This requires the target package to be installed.
        intent.component = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
        intent.action = Intent.ACTION_SEND
        intent.type = "text/*"
        intent.putExtra(Intent.EXTRA_TEXT, "这是分享内容")
        startActivity(intent)
    }

    private fun shareToWeChat() {
        val intent = Intent()
        // Built the same explicit way as shareToQq, but this intent also carries EXTRA_STREAM
        // holding a fixed string next to the text.
        val componentName = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        intent.component = componentName
        intent.action = Intent.ACTION_SEND
        intent.type = "text/*"
        intent.putExtra(Intent.EXTRA_TEXT, "这是分享内容")
        intent.putExtra(Intent.EXTRA_STREAM, "http://www.weixin.com")
        startActivity(intent)
    }

    override fun layoutId(): Int = R.layout.dialog_share

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object ShareDialogFactory{
        fun newInstance(): ShareDialog{
            val args = Bundle()
            val fragment = ShareDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
