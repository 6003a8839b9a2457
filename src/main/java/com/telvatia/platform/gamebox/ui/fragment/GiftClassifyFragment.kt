package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.SimpleBindingAdapter
import app.databinding2.ItemGiftClassifyBinding
import app.databinding2.FragmentGiftClassifyBinding
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.ui.viewmodel.GiftClassifyViewModel
import com.qt.wfsy.R

/**
 * Lazily loaded gift list of one gift kind, chosen with the category buttons, sorted by initial.
 */
class GiftClassifyFragment : LazyLoadFragment<GiftClassifyViewModel, FragmentGiftClassifyBinding>() {

    override fun initView(state: Bundle?, content: View?) {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_gift_classify
    }

    var adapter: SimpleBindingAdapter<GiftBean, ItemGiftClassifyBinding>? = null
    /**
     * The category shown: the tag of the chosen category button (1 = all).
     */
    var giftType: Int = 1
    val giftList = ArrayList<GiftBean>()

    private fun setListeners() {
        mBinding.giftRecyclerView.setRefreshListener(GiftClassifyRefreshListener(this))

        // A category button in either group shows its kind and clears the other group.
        mBinding.firstGroup.setOnCheckedChangeListener(GiftClassifyFirstGroupListener(this))
        mBinding.secondGroup.setOnCheckedChangeListener(GiftClassifySecondGroupListener(this))

        // The kind's gifts come grouped; the observer merges and sorts them by initial.
        viewModel.giftListLiveData.observe(viewLifecycleOwner, GiftCatalogObserver(this))
    }

    private fun initAdapter() {
        adapter = GiftClassifyAdapter(
            this,
            mActivity, R.layout.item_gift_classify
        )
        // The observer changes giftList and then notifies this adapter.
        adapter?.list = giftList
        mBinding.giftRecyclerView.adapter = adapter
        mBinding.giftRecyclerView.layoutManager = LinearLayoutManager(mActivity)
    }

    override fun onFirstVisible() {
        initAdapter()
        setListeners()

    }

    override fun onLazyShow() {
        // Load only when nothing is held yet, so showing the tab again keeps its list and category.
        if (giftList.isEmpty()) {
            viewModel.getAllGifts(giftType)
        }
    }
}
