/*
 * Confirm dialog fragment made by newInstance, which stores the type in the arguments, then
 * configured through the chained setters before show. onCreate reads the type back, and
 * onViewCreated applies title, message and type to the start_dialog_affirm views and wires both
 * buttons. Either listener kind, or both, may be set; a click calls each one present,
 * AffirmDialogListener first, then dismisses.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.qt.wfsy.R

/**
 * Confirm dialog: a title, a message and cancel/ok. Type 1 has the single button "确定" (a notice); types 0 and 2
 * ask with both buttons. Each button tells the listener, then closes the dialog.
 */
class CommonAffirmDialog : DialogFragment() {
    /**
     * Read in onCreate; every value other than 1 shows both buttons.
     */
    private var type = 0
    private var title: String? = null
    private var message: String? = null
    private var affirmListener: AffirmDialogListener? = null
    private var dialogListener: DialogListener? = null

    /** Callers implement either spelling: onOkClick/onCancelClick or onConfirm/onCancel. */
    interface AffirmDialogListener {
        /**
         * Forwards to onConfirm by default, so an implementer may override either name; an
         * override of onOkClick that does not call super never reaches onConfirm.
         */
        fun onOkClick() {
            onConfirm()
        }

        fun onCancelClick() {
            onCancel()
        }

        fun onConfirm() {}

        fun onCancel() {}
    }

    interface DialogListener {
        fun onOkClick()
        fun onCancelClick()
    }

    fun setTitle(title: String): CommonAffirmDialog {
        this.title = title
        return this
    }

    fun setMessage(message: String?): CommonAffirmDialog {
        this.message = message
        return this
    }

    fun setContent(content: String): CommonAffirmDialog = setMessage(content)

    fun setAffirmListener(listener: AffirmDialogListener): CommonAffirmDialog {
        affirmListener = listener
        return this
    }

    /**
     * Alias of setAffirmListener; a later call replaces the earlier listener, just as
     * setDialogListener replaces the held DialogListener.
     */
    fun setListener(listener: AffirmDialogListener): CommonAffirmDialog = setAffirmListener(listener)

    fun setOnAffirmListener(listener: DialogListener): CommonAffirmDialog {
        dialogListener = listener
        return this
    }

    fun setDialogListener(listener: DialogListener): CommonAffirmDialog = setOnAffirmListener(listener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen_Translucent)
        // Without arguments, as when built by the plain constructor, type is 0 and both buttons
        // show.
        type = arguments?.getInt("type") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.start_dialog_affirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleTv = view.findViewById<TextView>(R.id.tv_title)
        val contentTv = view.findViewById<TextView>(R.id.tv_content)
        val okTv = view.findViewById<TextView>(R.id.ok_tv)
        val cancelTv = view.findViewById<TextView>(R.id.cancel_tv)
        // The title view is only made visible here; a null or empty title leaves it as the layout
        // defines it.
        if (!title.isNullOrEmpty()) {
            titleTv.text = title
            titleTv.visibility = View.VISIBLE
        }
        contentTv.text = message
        // A null or empty message removes the content view from the layout instead of leaving a
        // blank gap.
        contentTv.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (type == 1) cancelTv.visibility = View.GONE
        okTv.setOnClickListener {
            affirmListener?.onOkClick()
            dialogListener?.onOkClick()
            dismissAllowingStateLoss()
        }
        cancelTv.setOnClickListener {
            affirmListener?.onCancelClick()
            dialogListener?.onCancelClick()
            dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Commits with state loss allowed, so showing after the host saved its state does not
        // throw.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    companion object {
        fun newInstance(type: Int): CommonAffirmDialog {
            val dialog = CommonAffirmDialog()
            dialog.arguments = Bundle().apply { putInt("type", type) }
            return dialog
        }
    }
}
