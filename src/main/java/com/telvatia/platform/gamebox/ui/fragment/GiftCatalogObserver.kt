/*
 * Builds one sorted gift list for GiftClassifyFragment. The observed value goes through JSON into
 * a map, each map value is parsed as a GiftBean list, and all gifts are merged. The result is
 * sorted with GiftComparator, then swapped into giftList before the adapter redraws.
 */
package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.telvatia.common.jsonadapter.ParameterizedTypeImpl
import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import java.lang.reflect.Type

/**
 * 礼包分类数据观察者，把各分类下的礼包合并成一个列表并排序
 */
internal class GiftCatalogObserver(private val fragment: GiftClassifyFragment) :
    Observer<Any> {

    override fun onChanged(any: Any) {
        val map: Map<String, Any> = GsonUtils.createObj(GsonUtils.getInstance().toJson(any))
        val type: Type =
            ParameterizedTypeImpl(List::class.java, arrayOf<Type>(GiftBean::class.java), List::class.java)
        val list: MutableList<GiftBean> = ArrayList()
        // Map keys are ignored. Each value must be a JSON string, or the cast throws.
        map.forEach { (key: String?, value: Any) ->
            list.addAll(
                GsonUtils.getInstance().fromJson(value as String?, type)
            )
        }
        list.sortWith(GiftComparator.comparator)
        fragment.giftList.clear()
        fragment.giftList.addAll(list)
        fragment.adapter?.notifyDataSetChanged()
    }

}
