/*
 * Base for list adapters that use one layout for every row and bind each item through
 * onSimpleBindItem, which subclasses implement.
 */
package app.ui.adapter

import android.content.Context

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.telvatia.common.base.BaseBindingAdapter

/**
 * context must not be null, because the !! throws NullPointerException before the base adapter is
 * built.
 */
abstract class SimpleBindingAdapter<M, DB : ViewDataBinding>(context: Context?,
                                                             @param:LayoutRes private val layout: Int) :
        BaseBindingAdapter<M, DB>(context!!) {

    @LayoutRes
    override fun getLayoutResId(position: Int): Int {
        return this.layout
    }

    protected fun getData(position: Int): M? {
        return if (position < itemCount) list[position] else null;
    }

    protected override fun onBindItem(binding: DB, item: M?, holder: RecyclerView.ViewHolder) {
        // The cast to M is not checked at run time, so a null item passes through to
        // onSimpleBindItem.
        onSimpleBindItem(binding, item as M, holder);
    }

    /**
     *
     * @param binding DataBinding 参数
     * @param item 数据模型
     */
    protected abstract fun onSimpleBindItem(binding: DB, item: M, holder: RecyclerView.ViewHolder);
}
