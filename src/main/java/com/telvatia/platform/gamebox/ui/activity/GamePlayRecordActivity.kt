/*
 * Lists the games the signed-in user has played, and sends logged-out users to the login guide.
 * The view model's getMyPlayGame runs on the first load and on pull-to-refresh. The observer of
 * gameListLiveData copies each result into mGameBeans, the list given to the adapter in initView.
 * Only a refresh listener is set, so responses normally replace the list rather than add to it.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ActivityGamePlayRecordBinding
import app.databinding2.ItemSearchGameBinding
import app.ui.adapter.SimpleBindingAdapter
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.ui.viewmodel.GamePlayRecordViewModel
import com.qt.wfsy.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 游戏记录界面
 */
class GamePlayRecordActivity : DdtActivity<GamePlayRecordViewModel, ActivityGamePlayRecordBinding>() {
    companion object {
        fun startThisActivity(context: Context) {
            if (!AccountManager.getInstance().isLogin) {
                LoginGuideActivity.startThisActivity(context)
            } else {
                // Unlike CouponActivity's launcher this adds no FLAG_ACTIVITY_NEW_TASK, so the
                // context should be an Activity.
                context.startActivity(Intent(context, GamePlayRecordActivity::class.java))
            }
        }
    }


    private var mAdapter: SimpleBindingAdapter<GameBean, ItemSearchGameBinding>? = null
    private val mGameBeans = ArrayList<GameBean>()


    override fun initData() {
        mViewModel.getMyPlayGame()
    }

    override fun initListener() {
        mBinding.recyclerView.setRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getMyPlayGame()
            }
        })
        // A null result still clears the rows and adds nothing, which leaves an empty list. The
        // clear is skipped only while the list view reports that it is loading more.
        mViewModel.gameListLiveData.observe(this, object : Observer<List<GameBean>?> {
            override fun onChanged(gameBeans: List<GameBean>?) {
                if (!mBinding.recyclerView.isLoadingMore()) {
                    mGameBeans.clear()
                }
                gameBeans?.let {
                    mGameBeans.addAll(it)
                }
                mAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun initView() {
        // Each row binds its GameBean to the item layout's gameBean variable.
        mAdapter = object : SimpleBindingAdapter<GameBean, ItemSearchGameBinding>(this, R.layout.item_search_game) {
            override fun onSimpleBindItem(binding: ItemSearchGameBinding, item: GameBean, holder: RecyclerView.ViewHolder) {
                binding.gameBean = item
            }
        }
        mAdapter!!.list = mGameBeans
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun layoutId(): Int {
        return R.layout.activity_game_play_record
    }
}
