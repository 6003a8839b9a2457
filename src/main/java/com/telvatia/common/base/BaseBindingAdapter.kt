/*
 * Base RecyclerView adapter that inflates each row through data binding and hands the binding and
 * item to subclasses. onCreateViewHolder inflates the layout for the view type, lets onCreate
 * prepare the fresh binding and wraps its root; onBindViewHolder gets that binding back from the
 * item view and passes it to onBindItem.
 */
package com.telvatia.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmField

abstract class BaseBindingAdapter<M, DB: ViewDataBinding>(private val mContext: Context)
	: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	@JvmField
	var list: List<M> = ArrayList()

	inner class BaseBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

	@LayoutRes
	protected abstract fun getLayoutResId(viewType: Int): Int

	protected abstract fun onBindItem(binding: DB, item: M?, holder: RecyclerView.ViewHolder)

	protected open fun onCreate(binding: DB) {}

	override fun getItemCount(): Int {
		return list.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val binding = DataBindingUtil.getBinding<DB>(holder.itemView)
		onBindItem(binding!!, list[position], holder)
		// Applies the new values right away, so the row is correct before it is measured.
		binding.executePendingBindings()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding = DataBindingUtil.inflate<DB>(
			LayoutInflater.from(mContext),
			getLayoutResId(viewType),
			parent,
			false
		)
		onCreate(binding)
		return BaseBindingViewHolder(binding.root)
	}

	fun setDataList(list: List<M>) {
		// Only swaps the reference; nothing here notifies the RecyclerView.
		this.list = list
	}
}
