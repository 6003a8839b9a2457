/*
 * Shows fixed voucher rules: onViewCreated writes a fixed title and a four-point text into the
 * dialog_tip layout, and the close view dismisses the dialog.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.os.Bundle
import android.view.View
import app.databinding2.AbstractTipDialogBinding
import com.telvatia.common.base.BaseDialogFragment
import com.qt.wfsy.R

/**
 * The voucher rules, opened from the voucher screen's tip.
 */
class TipDialog : BaseDialogFragment<AbstractTipDialogBinding>() {

    override fun layoutId(): Int = R.layout.dialog_tip

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen_Translucent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.titleView.text = "代金券使用说明"
        // The four rules are joined into one string with newlines, so they show as four lines in
        // one view.
        mBinding.tipView.text = "1. 代金券仅可在平台内指定游戏充值时抵扣使用；\n" +
            "2. 每笔订单限用一张，不找零、不可兑换现金；\n" +
            "3. 请在有效期内使用，过期自动失效；\n" +
            "4. 已使用和已过期的代金券可在对应标签下查看。"
        mBinding.closeView.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        /**
         * Takes no arguments; all content is fixed.
         */
        fun newInstance(): TipDialog = TipDialog()
    }
}
