/*
 * Holder that keeps a row's data binding and passes its root view to RecyclerView.
 */
package com.telvatia.common.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmField

open class BaseBindingViewHolder<DB : ViewDataBinding>(@JvmField protected var mBinding: DB) :
    RecyclerView.ViewHolder(mBinding.root)
