/*
 * Shows a confirm/cancel dialog whose layout variant is chosen by an integer type stored in the
 * arguments. Title, content and button texts are held in fields and copied onto the views in
 * onViewCreated, but only when they are set. Ok and cancel clicks call the optional
 * SBquantuDialogListener and then dismiss. The two agreement links open fixed pages in
 * WebViewBrowserActivity and leave the dialog open. The listener reference is dropped in
 * onDestroy.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.qt.wfsy.R.id as ViewIds
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.qt.wfsy.R

class SBquantuDialog : androidx.fragment.app.DialogFragment(), View.OnClickListener {

    private var type = 0
    private var listener: SBquantuDialogListener? = null

    private var title: String? = null
    private var content: String? = null
    private var cancelText: String? = null
    private var okText: String? = null
    private var titleBold = false
    /**
     * onViewCreated calls setTextColor only when the value differs from -1, so -1 keeps the
     * layout's own color.
     */
    private var contentColor = -1
    private var okColor = -1

    /**
     * Stores the title and, if the view already exists, shows it right away; otherwise
     * onViewCreated applies it later. Returns this for chaining, as in
     * newInstance(1).setTitle(t).setListener(l).
     */
    fun setTitle(title: String?) : SBquantuDialog {
        this.title = title
        val titleTextView = view?.findViewById<TextView>(ViewIds.tv_title)
        if (titleTextView != null) {
            titleTextView.text = this.title
            titleTextView.visibility = View.VISIBLE
        }

        return this
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The listener is called before dismiss, so the callback runs while the dialog is
            // still showing. A null listener just closes the dialog.
            R.id.cancel_tv -> {
                if (listener != null) {
                    listener!!.onCancelClick()
                }
                dismiss()
            }
            R.id.ok_tv -> {
                if (listener != null) {
                    listener!!.onOkClick()
                }
                dismiss()
            }
            // The agreement links only open a page; the dialog stays open behind it.
            R.id.user_agreement_tv ->                 // 用户协议
                WebViewBrowserActivity.startThisActivity(context!!,"https://api.gamebox.example/Public/html/agreement.html","《用户协议》")
            R.id.privacy_agreement_tv ->                 // 隐私政策
                WebViewBrowserActivity.startThisActivity(context!!,"https://api.gamebox.example/Public/html/privacy.html","《隐私政策》")
            else -> {
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen_Translucent)
        // Missing arguments give type 0, which matches no branch in onViewCreated and keeps the
        // default layout.
        type = arguments?.getInt("type") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sb_quantu_dialog, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the caller's listener so the destroyed fragment keeps no reference to it.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(ViewIds.cancel_tv).setOnClickListener(this)
        view.findViewById<TextView>(ViewIds.ok_tv).setOnClickListener(this)
        view.findViewById<TextView>(ViewIds.user_agreement_tv).setOnClickListener(this)
        view.findViewById<TextView>(ViewIds.privacy_agreement_tv).setOnClickListener(this)
        // Type 1 hides ok and relabels cancel, so cancel becomes the single confirm button. Type 3
        // hides the content. Type 4 widens the content's top margin.
        when (type) {
            1 -> {
                view.findViewById<TextView>(ViewIds.ok_tv).visibility = View.GONE
                view.findViewById<TextView>(ViewIds.cancel_tv).text = "确认"
            }
            3 -> view.findViewById<TextView>(ViewIds.tv_content).visibility = View.GONE
            4 -> {
                val params = view.findViewById<TextView>(ViewIds.tv_content).layoutParams as LinearLayout.LayoutParams
                // Integer math rounds down: a 16px margin becomes 16*5/4 = 20, and 10px becomes
                // 50/4 = 12.
                params.topMargin = params.topMargin * 5 / 4
            }
        }
        // Title and content are made visible only when a value was set; null leaves the view as
        // the layout defines it.
        if (title != null) {
            view.findViewById<TextView>(ViewIds.tv_title).text = title
            view.findViewById<TextView>(ViewIds.tv_title).visibility = View.VISIBLE
            // isFakeBoldText is applied only when a title is present, since it sits inside this
            // branch.
            if (titleBold) view.findViewById<TextView>(ViewIds.tv_title).paint.isFakeBoldText = true
        }
        if (content != null) {
            view.findViewById<TextView>(ViewIds.tv_content).text = content
            view.findViewById<TextView>(ViewIds.tv_content).visibility = View.VISIBLE
            if (contentColor != -1) view.findViewById<TextView>(ViewIds.tv_content).setTextColor(contentColor)
        }
        // Null and empty button texts both keep the layout's labels. okColor takes effect only
        // together with a non-empty okText.
        if (!TextUtils.isEmpty(okText)) {
            view.findViewById<TextView>(ViewIds.ok_tv).text = okText
            if (okColor != -1) view.findViewById<TextView>(ViewIds.ok_tv).setTextColor(okColor)
        }
        if (!TextUtils.isEmpty(cancelText)) {
            view.findViewById<TextView>(ViewIds.cancel_tv).text = cancelText
        }
    }

    /**
     * Adds the fragment with commitAllowingStateLoss instead of DialogFragment's default show.
     * This lets the call go through without throwing after the host has saved its state.
     */
    override fun show(manager: androidx.fragment.app.FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this,tag).commitAllowingStateLoss()
    }

    fun setListener(listener: SBquantuDialogListener?): SBquantuDialog {
        this.listener = listener
        return this
    }

    interface SBquantuDialogListener {
        fun onCancelClick()
        fun onOkClick()
    }

    companion object SBquantuDialogFactory {
        /**
         * The type stored here is read back in onCreate and selects the layout variant in
         * onViewCreated.
         */
        fun newInstance(type: Int): SBquantuDialog{
            val args = Bundle()
            args.putInt("type", type)
            val fragment = SBquantuDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
