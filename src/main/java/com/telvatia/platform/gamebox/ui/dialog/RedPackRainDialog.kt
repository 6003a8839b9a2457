/*
 * Shows a dialog that cannot be cancelled, built from a RedPackRainBean passed in through the
 * fragment arguments. The bean is bound to the layout, and the dialog offers a button that opens
 * the bean's url in WebViewBrowserActivity when a url is present. newInstance serializes the bean
 * under the key "RedPackRainDialog". onViewCreated reads it back in bindButtonText before calling
 * bindClickListeners, so the click handler finds the bean already on mBinding.redPack.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.os.Bundle
import android.view.View
import app.databinding2.BaseRedPackRainBinding
import com.telvatia.common.base.BaseDialogFragment
import com.telvatia.platform.gamebox.model.protocol.bean.RedPackRainBean
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.qt.wfsy.R

class RedPackRainDialog :
    BaseDialogFragment<BaseRedPackRainBinding>() {

    companion object RedPackRainDialogFactory {
        /**
         * Create the dialog through this factory, not the constructor. The bean travels in the
         * arguments so that it survives re-creation, and bindButtonText reads it back under this
         * exact key.
         */
        fun newInstance(redPacketAdsBean: RedPackRainBean): RedPackRainDialog {
            val args = Bundle()
            args.putSerializable("RedPackRainDialog", redPacketAdsBean)
            val fragment = RedPackRainDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private fun bindButtonText() {
        val redPacketAdsBean =
            (arguments?.getSerializable("RedPackRainDialog") as RedPackRainBean?)
        mBinding.redPack = redPacketAdsBean
        // An empty url, a null url or a missing bean all turn the button into a plain confirm that
        // only dismisses.
        val isLinkEmpty = mBinding.redPack?.url.isNullOrEmpty()
        if (isLinkEmpty) {
            mBinding.beginTv.text = "确定"
        } else {
            mBinding.beginTv.text = "开始"
        }
    }

    private fun bindClickListeners() {
        mBinding.beginTv.setOnClickListener {
            val url = mBinding.redPack?.url
            if (!url.isNullOrEmpty()) {
                WebViewBrowserActivity.startThisActivity(
                    requireContext(),
                    mBinding.redPack?.url, true
                )

            }
            // The dialog is dismissed in both cases, so it closes whether or not a page was
            // opened.
            dismiss()
        }
        mBinding.closeIv.setOnClickListener {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel and outside touch disabled, the dialog closes only through beginTv or
        // closeIv.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        bindButtonText()
        bindClickListeners()
    }


    override fun layoutId(): Int = R.layout.dialog_red_packet

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
