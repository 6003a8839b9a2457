/*
 * Shows the signed-in user's vouchers in a paged, pull-to-refresh list filtered by three status
 * tabs, and sends logged-out users to the login guide instead. The tab's status and the page
 * number live in fields. Every load-more, refresh or tab switch updates them and calls getCoupon.
 * One observer on the view model's voucher data writes each response into mDataList, the list
 * handed to the adapter. The base onCreate runs initView before initListener, so the starting tab
 * is chosen before any checked-change listener exists, and initData then sends the first request.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean
import com.telvatia.platform.gamebox.ui.dialog.TipDialog
import com.telvatia.platform.gamebox.ui.viewmodel.CouponViewModel
import app.databinding2.ActivityVoucherBinding
import app.databinding2.ItemVoucherBinding
import app.ui.adapter.SimpleBindingAdapter
import com.qt.wfsy.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class CouponActivity : DdtActivity<CouponViewModel, ActivityVoucherBinding>() {
    companion object {

        //未使用
        const val STATUS_NOT_USED = 2

        //已使用
        const val STATUS_USED = 1

        //已过期
        const val STATUS_OVERDUE = 5

        private const val TAG = "CouponActivity"

        /**
         * The id is stored under the key "CouponActivity" and read back in initView to choose the
         * starting tab. FLAG_ACTIVITY_NEW_TASK is added for non-Activity contexts because Android
         * requires it when an activity is started outside an existing task.
         */
        fun startThisActivity(context: Context, id: String?) {
            Log.i("logout", "" + AccountManager.getInstance().isLogin);
            if (!AccountManager.getInstance().isLogin) {
                LoginGuideActivity.startThisActivity(context)
            } else {
                val intent = Intent(context, CouponActivity::class.java)
                intent.putExtra("CouponActivity", id)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }

        fun startThisActivity(context: Context) {
            if (!AccountManager.getInstance().isLogin) {
                LoginGuideActivity.startThisActivity(context)
            } else {
                val intent = Intent(context, CouponActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }

    }

    private var mAdapter: SimpleBindingAdapter<VoucherBean, ItemVoucherBinding>? = null
    /**
     * The data observer fills this list in place and then calls notifyDataSetChanged, so the
     * adapter that was given it in initView shows the new rows; the field is never reassigned.
     */
    private val mDataList = ArrayList<VoucherBean>()
    /**
     * One-based page index: load-more increments it, while refresh and each tab switch reset it to
     * 1. For example, two load-mores after the first load request page 3.
     */
    private var mPage = 1
    private var mCurStatus = STATUS_NOT_USED

    override fun initData() {
        mViewModel.getCoupon(mCurStatus, mPage)
    }

    override fun initListener() {

        mBinding.recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                mViewModel.getCoupon(mCurStatus, mPage)
            }
        })
        mBinding.recyclerView.setRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mViewModel.getCoupon(mCurStatus, mPage)
            }
        })

        // The observer chooses between replacing and appending by the list view's load-more state.
        // After a refresh, a tab switch or the first load it clears mDataList and turns paging
        // back on. A load-more response is added after the rows already shown.
        mViewModel.getVoucherLiveModel()
            .observe(this, Observer<BaseListBean<VoucherBean>> { baseListBean ->
                if (!mBinding.recyclerView.isLoadingMore()) {
                    mDataList.clear()
                    mBinding.recyclerView.setHasMore(true)
                }
                baseListBean.list?.let {
                    mDataList.addAll(it)
                }
                // An empty page is past the last one: paging ends until the next refresh or tab.
                if (baseListBean.list.isNullOrEmpty()) mBinding.recyclerView.setHasMore(false)
                mAdapter?.notifyDataSetChanged()
            })

        // Each radio's listener acts only when b is true. When checking one radio unchecks
        // another, only the newly checked tab sends a request, starting again from page 1.
        mBinding.unusedRadio.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                mPage = 1
                mCurStatus = STATUS_NOT_USED
                mViewModel.getCoupon(mCurStatus, mPage)
            }
        }
        mBinding.usedRadio.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                mPage = 1
                mCurStatus = STATUS_USED
                mViewModel.getCoupon(mCurStatus, mPage)
            }
        }
        mBinding.overdueRadio.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                mPage = 1
                mCurStatus = STATUS_OVERDUE
                mViewModel.getCoupon(mCurStatus, mPage)
            }
        }

        mBinding.tipView.setOnClickListener {
            TipDialog.newInstance().show(supportFragmentManager, "")
        }
    }

    override fun initView() {
        // The extra is a string that picks the starting tab: "1" opens the used tab, "3" opens the
        // overdue tab (status 5), and "2", null or any other value opens the not-used tab.
        val coupon = intent.getStringExtra("CouponActivity")
        // Listeners are not attached yet, so the tab's status is set here for the first load
        if (TextUtils.equals(coupon, "1")) {
            mCurStatus = STATUS_USED
            mBinding.usedRadio.isChecked = true
        } else if (TextUtils.equals(coupon, "2")) {
            // mCurStatus already starts as STATUS_NOT_USED, so only the checked state needs
            // setting here.
            mBinding.unusedRadio.isChecked = true
        } else if (TextUtils.equals(coupon, "3")) {
            mCurStatus = STATUS_OVERDUE
            mBinding.overdueRadio.isChecked = true
        } else {
            mBinding.unusedRadio.isChecked = true
        }




        mAdapter =
            object : SimpleBindingAdapter<VoucherBean, ItemVoucherBinding>(this, R.layout.item_voucher) {
                override fun onSimpleBindItem(
                    binding: ItemVoucherBinding,
                    item: VoucherBean,
                    holder: RecyclerView.ViewHolder
                ) {
                    binding.voucher = item
                }

            }
        mAdapter!!.list = mDataList
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun layoutId(): Int {
        return R.layout.activity_voucher
    }
}
