/*
 * Holds at most one Dialog for the given activity. showMessage builds it on first use, sets the
 * tip text and shows it if hidden; dismissDialog closes it and drops it, so the next call builds
 * it afresh.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding2.BaseLoadingBinding
import com.qt.wfsy.R

/**
 * Modal "loading" box over an activity: the dialog_loading layout with a message under the progress view.
 */
class LoadingDialog(private val activity: Activity) {
    private var dialog: Dialog? = null

    fun showMessage(msg: String) {
        // Showing a window on a finishing or destroyed activity fails, so the call is ignored.
        if (activity.isFinishing || activity.isDestroyed) return
        val shown = dialog ?: Dialog(activity).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding: BaseLoadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_loading, null, false)
            it.setContentView(binding.root)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Outside touches no longer cancel it; the back key still does.
            it.setCanceledOnTouchOutside(false)
            dialog = it
        }
        shown.findViewById<android.widget.TextView>(R.id.tip_view)?.text = msg
        if (!shown.isShowing) shown.show()
    }

    fun dismissDialog() {
        // Dismiss is skipped on a destroyed activity, but the reference is cleared either way.
        dialog?.let { if (it.isShowing && !activity.isDestroyed) it.dismiss() }
        dialog = null
    }

    fun isDialogShowing(): Boolean = dialog?.isShowing == true
}
