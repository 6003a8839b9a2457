/*
 * Lists the gifts returned for the logged-in user page by page, each row holding its own nested
 * list of codes and a download or H5 launch button. initData asks the view model for page 1. The
 * refresh and load-more listeners reset or advance mPage and ask again. Every reply arrives
 * through giftListLiveData, whose observer fills mGiftAlreadyBeans. The adapter shares that list
 * by reference, so rows change only through that list followed by notifyDataSetChanged.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ActivityGiftAlreadyBinding
import app.databinding2.GiftAlreadyBinding
import app.databinding2.GiftCodeItemBaseBinding
import app.ui.adapter.SimpleBindingAdapter
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView
import com.telvatia.platform.gamebox.ui.viewmodel.GiftAlreadyViewModel
import com.qt.wfsy.R

class GiftAlreadyActivity : DdtActivity<GiftAlreadyViewModel, ActivityGiftAlreadyBinding>() {

    /**
     * Backing list shared with mAdapter, which is set in initView; it is changed in place and
     * never reassigned, so the adapter always sees the current rows.
     */
    private val mGiftAlreadyBeans = ArrayList<GiftAlreadyBean>()

    private var mAdapter: SimpleBindingAdapter<GiftAlreadyBean, GiftAlreadyBinding>? = null

    /**
     * Page last requested: it starts at 1, goes up by one per load-more and returns to 1 on
     * refresh, so two load-mores and then a refresh request pages 2, 3 and then 1.
     */
    private var mPage = 1

    companion object {
        fun startThisActivity(context: Context) {
            // Without a login the user is sent to the login guide, and this screen is not opened.
            if (!AccountManager.getInstance().isLogin()) {
                LoginGuideActivity.startThisActivity(context)
            } else {
                context.startActivity(Intent(context, GiftAlreadyActivity::class.java))
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_gift_already

    override fun initData() {
        mViewModel.acquireGifts(mPage)
    }

    override fun initListener() {
        mBinding.topBar.setOnRightCallBack(object : TopBarView.OnRightClickListener {
            override fun onRightIvClick() {
                MyDownloadActivity.startThisActivity(this@GiftAlreadyActivity)
            }
        })

        mBinding.recyclerView.setOnLoadMoreListener {
            mPage += 1
            mViewModel.acquireGifts(mPage)
        }

        mBinding.recyclerView.setRefreshListener {
            mPage = 1
            mViewModel.acquireGifts(mPage)
        }

        mViewModel.giftListLiveData.observe(this, object : Observer<BaseListBean<GiftAlreadyBean>> {
            override fun onChanged(bean: BaseListBean<GiftAlreadyBean>) {
                // A refresh replaces the list, a load-more appends to it
                if (!mBinding.recyclerView.isLoadMore()) {
                    // The branch reads the list view's load-more state when the reply arrives, so
                    // that state must still match the request that produced the reply.
                    mGiftAlreadyBeans.clear()
                }

                bean.list?.let { list ->
                    mGiftAlreadyBeans.addAll(list)
                }
                // An empty page is past the last one: paging ends until a refresh brings rows again.
                mBinding.recyclerView.setHasMore(!bean.list.isNullOrEmpty())
                // A full redraw, since both appended and replaced rows go through the same shared
                // list.
                mAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun initView() {
        mAdapter = object : SimpleBindingAdapter<GiftAlreadyBean, GiftAlreadyBinding>(this, R.layout.item_gift_already) {
            private var mChildAdapter: SimpleBindingAdapter<GiftCodeBean, GiftCodeItemBaseBinding>? = null

            // Runs when a row view is created, so each view holder gets one child adapter that
            // later binds reuse.
            override fun onCreate(binding: GiftAlreadyBinding) {
                mChildAdapter = object : SimpleBindingAdapter<GiftCodeBean, GiftCodeItemBaseBinding>(this@GiftAlreadyActivity, R.layout.item_gift_already_child) {
                    override fun onSimpleBindItem(binding: GiftCodeItemBaseBinding, item: GiftCodeBean, holder: RecyclerView.ViewHolder) {
                        binding.giftCode = item
                    }
                }
                // Each row keeps its own code list.
                binding.recyclerView.adapter = mChildAdapter
            }

            override fun onSimpleBindItem(binding: GiftAlreadyBinding, item: GiftAlreadyBean, holder: RecyclerView.ViewHolder) {
                binding.gift = item
                // The row reads back the adapter it attached in onCreate rather than the
                // mChildAdapter field, which holds only the adapter of the most recently created
                // row.
                val childAdapter = binding.recyclerView.adapter as SimpleBindingAdapter<GiftCodeBean, GiftCodeItemBaseBinding>
                // A null code list is shown as an empty child list, so a recycled row never keeps
                // the previous gift's codes.
                childAdapter.setDataList(item.list ?: emptyList())
                childAdapter.notifyDataSetChanged()
                // A new layout manager is attached to the child list on every bind of the row.
                binding.recyclerView.layoutManager = LinearLayoutManager(this@GiftAlreadyActivity)
                // Game type 4 is an H5 game, everything else is a downloadable game
                if (item.gtype_id == null || item.gtype_id != 4) {
                    // The four values are read back by index in the order given: name, download
                    // URL, appid, logo; gamePackName is passed as it is and may be null.
                    Utils.whenAllNotNull(item.name, item.downurl, item.appid, item.logo) {
                        binding.progress.setDownloadInfo(it[0], it[1], it[2], it[3], item.gamePackName)
                    }
                } else {
                    Utils.whenAllNotNull(item.appid, item.float_url) {
                        // A missing direction falls back to 0.
                        binding.progress.setH5ButtonInfo(it[0], it[1], item.direction ?: 0)
                    }
                }
            }
        }
        mAdapter?.list = mGiftAlreadyBeans
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }
}
