/*
 * Shows the detail screen for one gift package. The gift id from the launching Intent is sent to
 * the view model, and each giftListLiveData result fills the game header, the ad, the title, the
 * gift list and the recommended-games grid. Both adapters are reached through nullable fields, so
 * any update that arrives before initView assigns them is silently skipped. The recommend grid is
 * given mGameBeans once; later updates change that list and call notifyDataSetChanged rather than
 * passing a new list. The change button sends the current game's appid and the appids already
 * shown, and gameListLiveData then replaces the grid contents.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.GameDetailBaseBinding
import app.databinding2.GameDownloadBinding
import app.databinding2.ItemGiftDetailChildBinding
import app.ui.adapter.SimpleBindingAdapter
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.ui.viewmodel.GiftDetailViewModel
import com.qt.wfsy.R

/**
 * 礼包详情
 */
class GiftDetailActivity : DdtActivity<GiftDetailViewModel,GameDetailBaseBinding>() {
    /**
     * Gift rows for the current game; null until initView builds it.
     */
    private var mAdapter: SimpleBindingAdapter<GiftBean,ItemGiftDetailChildBinding>? = null
    private var mRecommendAdapter: SimpleBindingAdapter<GameBean,GameDownloadBinding>? = null

    /**
     * Taken from the "id" extra; when it is absent, initData sends no request and the screen stays
     * unfilled.
     */
    private var mGiftId: String? = null
    /**
     * Backing list for the recommend grid; both observers edit it in place.
     */
    private var mGameBeans:ArrayList<GameBean> = ArrayList()
    /**
     * Game from the latest gift result; the change button needs its appid.
     */
    private var mGameBean: GameBean? = null
    override fun layoutId(): Int {
        return R.layout.activity_gift_detail
    }

    override fun initData() {
        mGiftId = intent.getStringExtra("id")
        mGiftId?.let { mViewModel.giftInfo(it) }
    }

    override fun initListener() {
        mViewModel.giftListLiveData.observe(this, Observer {
            mBinding.game = it.game
            mBinding.ad = it.ad

            mBinding.topBar.setTitle(it.game?.name + "礼包")

            it.gifts?.let { it1 ->
                mAdapter?.setDataList(it1)
            }
            // Runs even when gifts is null, which redraws whatever list the adapter already held.
            mAdapter?.notifyDataSetChanged()

            // Kept so the changeText click can send this game's appid.
            mGameBean = it.game

            // Appends instead of replacing, so each gift result adds to what the grid already
            // holds; only gameListLiveData clears it.
            it.recommend?.let { it1 ->
                mGameBeans.addAll(it1)
            }
            mRecommendAdapter?.notifyDataSetChanged()
        })

        mBinding.downloadImage.setOnClickListener {
            MyDownloadActivity.startThisActivity(this)
        }

        mBinding.receiveText.setOnClickListener {
            GiftAlreadyActivity.startThisActivity(this)
        }

        mBinding.changeText.setOnClickListener {
            // Collects the appids of the games now shown, skipping null ones; for example, three
            // games with one null appid give a two-element list. No request is made until a gift
            // result has set mGameBean with a non-null appid.
            val gameIds: ArrayList<String> = ArrayList()
            for (item: GameBean in mGameBeans) {
                item.appid?.let { it1 ->
                    gameIds.add(it1)
                }
            }
            mGameBean?.let {
                it.appid?.let { it1 ->
                    mViewModel.getRecommendGame(it1, gameIds)
                }
            }
        }

        mViewModel.gameListLiveData.observe(this, Observer {
            // Clearing first makes the new batch replace the grid rather than extend it.
            mGameBeans.clear()
            mGameBeans.addAll(it)
            mRecommendAdapter?.notifyDataSetChanged()
        })
    }

    override fun initView() {
        mAdapter = object : SimpleBindingAdapter<GiftBean, ItemGiftDetailChildBinding>(this,R.layout.item_gift_detail_child) {
            override fun onSimpleBindItem(binding: ItemGiftDetailChildBinding, item: GiftBean, holder: RecyclerView.ViewHolder) {
                binding.giftBean = item
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        mRecommendAdapter = object : SimpleBindingAdapter<GameBean, GameDownloadBinding>(this,R.layout.item_gift_recommend) {
            override fun onSimpleBindItem(binding: GameDownloadBinding, item: GameBean, holder: RecyclerView.ViewHolder) {
                binding.game = item
            }
        }
        mRecommendAdapter?.setDataList(mGameBeans)
        mBinding.recommendRecyclerView.adapter = mRecommendAdapter

        // Recommended games are laid out four per row.
        val mGridLayoutManager = GridLayoutManager(this, 4)
        mBinding.recommendRecyclerView.layoutManager = mGridLayoutManager
    }
    companion object {
        fun startThisActivity(context: Context, giftId: String?) {
            val intent = Intent(context, GiftDetailActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("id",giftId)
            context.startActivity(intent)
        }
    }
}
