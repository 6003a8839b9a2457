/*
 * Claims the gift whose id newInstance put in the arguments, through a GiftReceiveViewModel scoped
 * to this dialog, and keeps the card invisible until an answer comes. A gift code is bound into
 * the layout, the card is revealed and the listener's drawGift is called. An error's throwable
 * goes to HttpRequestClient.checkThrowable with "礼包领取失败", and the dialog closes.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding2.GiftCodeBinding
import com.telvatia.common.base.BaseDialogFragment
import com.telvatia.platform.gamebox.net.request.HttpRequestClient
import com.telvatia.platform.gamebox.ui.viewmodel.GiftReceiveViewModel
import com.qt.wfsy.R

/**
 * Claims a gift for the signed-in user and shows its code, content and how to redeem it; the code can be copied.
 * The listener hears of a claimed code; a refusal (e.g. "礼包已领完") is shown as a toast and closes the dialog.
 */
class GiftReceiveDialog : BaseDialogFragment<GiftCodeBinding>() {
    private var listener: DrawGiftListener? = null

    interface DrawGiftListener {
        fun drawGift()
    }

    override fun layoutId(): Int = R.layout.dialog_gift_receive

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen_Translucent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Invisible, not gone, so the layout keeps its size while the request is pending and an
        // empty card never shows.
        mBinding.rootLayout.visibility = View.INVISIBLE
        mBinding.backIv.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.copyTv.setOnClickListener {
            val clipboard = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever codeTv currently shows, as set by the bound gift code.
            clipboard.setPrimaryClip(ClipData.newPlainText("gift code", mBinding.codeTv.text))
            mBinding.copySuccessLayout.visibility = View.VISIBLE
        }
        val viewModel = ViewModelProvider(this)[GiftReceiveViewModel::class.java]
        viewModel.giftCodeLiveData.observe(viewLifecycleOwner, Observer { bean ->
            mBinding.setGiftCode(bean)
            // Applies the binding now rather than on the next frame, so the card is filled before
            // it appears.
            mBinding.executePendingBindings()
            mBinding.rootLayout.visibility = View.VISIBLE
            listener?.drawGift()
        })
        viewModel.errorData.observe(viewLifecycleOwner, Observer { result ->
            HttpRequestClient.checkThrowable(result.throwable, "礼包领取失败")
            dismissAllowingStateLoss()
        })
        // A missing id is sent as an empty string; requireArguments throws if the dialog was built
        // without arguments.
        viewModel.receiveGift(requireArguments().getString("gift_id", ""))
    }

    companion object {
        fun newInstance(giftId: String, listener: DrawGiftListener): GiftReceiveDialog {
            val dialog = GiftReceiveDialog()
            dialog.arguments = Bundle().apply { putString("gift_id", giftId) }
            dialog.listener = listener
            return dialog
        }
    }
}
