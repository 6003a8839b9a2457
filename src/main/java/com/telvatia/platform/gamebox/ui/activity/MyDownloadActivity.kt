/*
 * Lists the user's downloaded games. initData asks the view model for the list, and the observer
 * set in initListener replaces the adapter data and redraws it. Each row binds its GameBean and
 * sets up its progress bar with the game's name, download url, app id, size, package name and the
 * current manager mode. The top bar's right icon flips isManagerMode, and a full redraw passes the
 * new mode to every row.
 */
package com.telvatia.platform.gamebox.ui.activity

import app.databinding2.ItemMyDownloadBinding
import app.databinding2.RecyclerPageBinding
import app.ui.adapter.SimpleBindingAdapter

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView
import com.telvatia.platform.gamebox.ui.viewmodel.MyDownloadViewModel
import com.qt.wfsy.R

class MyDownloadActivity : DdtActivity<MyDownloadViewModel, RecyclerPageBinding>() {

    /**
     * Null until initView builds it, so every call goes through ?. and does nothing before then.
     */
    private var mAdapter: SimpleBindingAdapter<GameBean, ItemMyDownloadBinding>? = null

    /**
     * Read by each row's progress bar only at bind time, so a change reaches rows already on
     * screen only after a redraw.
     */
    private var isManagerMode= false

    companion object {

        @JvmStatic
        fun startThisActivity(context: Context) {
            val intent = Intent(context, MyDownloadActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        mViewModel.gameList()
    }

    override fun initListener() {
        mViewModel.gameListLiveData.observe(this) {
            // Each emission replaces the whole list and redraws every row.
            mAdapter?.setDataList(it)
            mAdapter?.notifyDataSetChanged()

        }

        mBinding.topBar.setOnRightCallBack(object : TopBarView.OnRightClickListener {
            override fun onRightIvClick() {
                // Each tap enters or leaves manager mode; redrawing rebinds every row, so each
                // progress bar is given the new isManagerMode.
                isManagerMode = !isManagerMode
                mAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun initView() {
        mAdapter =
            object : SimpleBindingAdapter<GameBean, ItemMyDownloadBinding>(
                this,
                R.layout.item_my_download
            ) {
                override fun onSimpleBindItem(
                    binding: ItemMyDownloadBinding,
                    item: GameBean,
                    holder: RecyclerView.ViewHolder
                ) {
                    binding.gameBean = item
                    // The four values reach the lambda as it in the order they are passed: it[0]
                    // is the name, it[1] the download url, it[2] the app id and it[3] the size.
                    Utils.whenAllNotNull(
                        item.name,
                        item.downurl,
                        item.appid,
                        item.gamesize
                    ) {
                        Log.e("fdsgfcg", "${item.gamePackName}sgchszgczhscvh=============" )
                        binding.progressBar.setDownloadInfo(
                            it[0], it[1], it[2], it[3],item.gamePackName,isManagerMode
                        )
                    }
                    // Clicking any progress bar redraws the whole list, so every row rebinds with
                    // the current state and manager mode.
                    binding.progressBar.setOnClickListener {
                        notifyDataSetChanged()
                    }
                }

            }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun layoutId(): Int {
        return R.layout.activity_my_download
    }

}
