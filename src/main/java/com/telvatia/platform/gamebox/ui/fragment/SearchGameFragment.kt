/*
 * Shows game search results for the keyword in the "gameName" argument. initView reads the
 * keyword, builds the adapter and a header binding, wires the load-more, refresh and result
 * listeners, then sends the first search. Results come back through gameListLiveData to
 * SearchGameResultObserver. SearchLoadMoreListener and SearchGameRefreshListener work through the
 * PagedSearchResult members page, keyword and loadPage. The header's three clickable views open
 * the detail screen for the first game in games.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.SimpleBindingAdapter
import app.databinding2.ItemSearchGameFirstBinding
import app.databinding2.FragmentSearchDetailBinding
import app.databinding2.ItemSearchGameBinding
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity
import com.telvatia.platform.gamebox.ui.viewmodel.SearchListViewModel
import com.qt.wfsy.R

/**
 * 搜索-游戏页面
 *
 */
class SearchGameFragment : BaseFragment<SearchListViewModel, FragmentSearchDetailBinding>(), PagedSearchResult {

    //页码
    override var page = 1
    //游戏数据
    internal var games: List<GameBean>? = null
    //游戏详情头数据
    internal var headerBinding: ItemSearchGameFirstBinding? = null
    //游戏数据Adapter(搜索-游戏数据)
    internal var gameAdapter: SimpleBindingAdapter<GameBean, ItemSearchGameBinding>? = null
    //关键词
    override var keyword: String? = ""

    override fun layoutId(): Int {
        return R.layout.fragment_search_detail
    }

    override fun initView(bundle: Bundle?, view: View?) {
        arguments?.let {
            // A bundle without "gameName" sets keyword to null, and searchKeyword then sends no
            // search; a non-String value throws on the cast.
            keyword = it.get("gameName") as String?
        }
        // initAdapter must run before bindListeners because it creates headerBinding; otherwise
        // the null-safe header click setups would be skipped.
        initAdapter()
        bindListeners()
        searchKeyword()
    }

    private fun bindListeners() {
        //绑定滑动监听器
        mBinding.recyclerView.setOnLoadMoreListener(SearchLoadMoreListener(this@SearchGameFragment))
        mBinding.recyclerView.setRefreshListener(SearchGameRefreshListener(this@SearchGameFragment))
        //数据监听
        viewModel.gameListLiveData
            .observe(viewLifecycleOwner, SearchGameResultObserver(this@SearchGameFragment))
        //首位数据跳转监听
        headerBinding?.detailView?.setOnClickListener(object :View.OnClickListener{
            // Opens the detail screen for the first result with index 0, while the giftView and
            // guideView handlers pass 2 and 1. When games is null, a null appid is passed.
            override fun onClick(v: View) {
                GameDetailActivity.startThisActivity(mActivity, games?.get(0)?.appid, 0)
            }
        })
        headerBinding?.giftView?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                GameDetailActivity.startThisActivity(mActivity, games?.get(0)?.appid, 2)
            }
        })
        headerBinding?.guideView?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                GameDetailActivity.startThisActivity(mActivity, games?.get(0)?.appid, 1)
            }
        })
    }

    /**
     * Called by the shared paging listeners with their keyword and page. Unlike searchKeyword, it
     * always sends the request.
     */
    override fun loadPage(keyword: String, page: Int) {
        viewModel.searchGameList(keyword, page)
    }

    /**
     * Uses page as it stands, which is 1 on a fresh fragment.
     */
    fun searchKeyword() {
        keyword?.let {
            viewModel.searchGameList(it, page)
        }
    }

    /**
     * headerBinding is inflated against the recycler view but not attached to it, since the last
     * argument is false. It is kept so bindListeners can reach its views.
     */
    private fun initAdapter() {
        //加载首位游戏的头部布局
        headerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mActivity),
            R.layout.item_search_game_first,
            mBinding.recyclerView,
            false
        )
        mBinding.recyclerView.setIsShowEmpty(true)
        gameAdapter = SearchGameAdapter(this@SearchGameFragment, mActivity, R.layout.item_search_game)
        mBinding.recyclerView.setAdapter(gameAdapter)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(context))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
