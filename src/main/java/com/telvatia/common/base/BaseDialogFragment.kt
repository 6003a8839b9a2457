/*
 * Dialog fragment base that inflates a subclass layout, binds it through data binding, and shows
 * the dialog window without a title and with a transparent background.
 */
package com.telvatia.common.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment<DB : ViewDataBinding> : DialogFragment() {

    lateinit var mBinding: DB
    lateinit var mView: View
    lateinit var mActivity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not an Activity throws ClassCastException here.
        mActivity = context as Activity
    }

    protected abstract fun layoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Window features must be requested before content is added, so this runs before the view
        // is returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //将对话框窗口背景设为透明
        mView = inflater.inflate(layoutId(), container, false)
        // Throws if the layout has no data binding root.
        mBinding = DataBindingUtil.bind(mView)!!
        mBinding.lifecycleOwner = this
        return mView
    }

}
