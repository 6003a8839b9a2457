/*
 * Shows a two-pane catalog screen. initData first asks the view model for the categories. Once
 * they arrive, a category is chosen and the first page of games is loaded. Tapping a tab, pulling
 * to refresh, loading more, or switching the sort radios all go through load(). load() records the
 * requested page, and the game-list observer then either replaces or appends rows in games before
 * showing a copy of the list. catalog, page and tabs are shared state: load() cannot send a
 * request until tabs holds the chosen category.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemCatalogGameBinding
import app.databinding2.ActivityCatalogBinding
import app.databinding2.ModularBaseBinding
import app.ui.adapter.SimpleBindingAdapter
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean
import com.telvatia.platform.gamebox.ui.fragment.BindingRefreshListener
import com.telvatia.platform.gamebox.ui.viewmodel.CatalogViewModel
import com.qt.wfsy.R

/**
 * Games by category: the categories on the left, the chosen one's games on the right (paged, pull to refresh),
 * newest first (最新) or most downloaded first (最热). A tapped game opens its detail.
 */
class CatalogActivity : DdtActivity<CatalogViewModel, ActivityCatalogBinding>() {
    /**
     * The name of the selected category. It starts from the intent extra, but the catalog observer
     * replaces it with the first category when that name is not in the list.
     */
    private var catalog: String? = null
    /**
     * The page last requested, not the page last received. The list observer reads it to decide
     * whether to clear or append.
     */
    private var page = 1
    /**
     * The category list as received, mapped to ModularBean so the tab adapter can bind it. load()
     * looks up the chosen category's id here.
     */
    private var tabs: List<ModularBean> = emptyList()
    /**
     * Holds all game rows loaded so far across pages.
     */
    private val games = ArrayList<GameBean>()
    private lateinit var tabAdapter: SimpleBindingAdapter<ModularBean, ModularBaseBinding>
    private lateinit var gameAdapter: SimpleBindingAdapter<GameBean, ItemCatalogGameBinding>

    override fun layoutId(): Int = R.layout.activity_catalog

    override fun initView() {
        mBinding.toolbar.setTitle("分类")
        catalog = intent.getStringExtra(KEY_CATALOG)
        tabAdapter = object : SimpleBindingAdapter<ModularBean, ModularBaseBinding>(this, R.layout.item_catalog_tab) {
            override fun onSimpleBindItem(binding: ModularBaseBinding, item: ModularBean, holder: RecyclerView.ViewHolder) {
                binding.setModularBean(item)
                // Each tab's checked state comes from the catalog name. select() therefore only
                // changes catalog and refreshes the whole adapter, which checks the new tab and
                // unchecks the old one.
                binding.radioButton.isChecked = item.name == catalog
                binding.radioButton.setOnClickListener { select(item.name) }
            }
        }
        mBinding.tabRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.tabRecycler.adapter = tabAdapter
        gameAdapter = object : SimpleBindingAdapter<GameBean, ItemCatalogGameBinding>(this, R.layout.item_catalog_game) {
            override fun onSimpleBindItem(binding: ItemCatalogGameBinding, item: GameBean, holder: RecyclerView.ViewHolder) {
                binding.setBean(item)
                binding.root.setOnClickListener { GameDetailActivity.startThisActivity(this@CatalogActivity, item.appid) }
            }
        }
        mBinding.gameRecycler.setLayoutManager(LinearLayoutManager(this))
        mBinding.gameRecycler.setAdapter(gameAdapter)
        mBinding.newestRadio.isChecked = true
    }

    override fun initListener() {
        mBinding.gameRecycler.setRefreshListener(object : BindingRefreshListener {
            override fun onRefresh() {
                load(1)
            }

            override fun onLoadMore() {
                load(page + 1)
            }
        })
        mBinding.newestRadio.setOnCheckedChangeListener { _, checked -> if (checked) load(1) }
        mBinding.hotRadio.setOnCheckedChangeListener { _, checked -> if (checked) load(1) }
    }

    override fun initData() {
        mViewModel.catalogLiveData.observe(this, Observer { list ->
            tabs = list.map { ModularBean().apply { id = it.id; name = it.name } }
            tabAdapter.setDataList(tabs)
            // Falls back to the first category when the requested one is absent. For example, an
            // extra naming a category the server no longer lists ends up on list[0]. An empty list
            // leaves catalog null, and load() then does nothing.
            if (list.none { it.name == catalog }) catalog = list.firstOrNull()?.name
            tabAdapter.notifyDataSetChanged()
            load(1)
        })
        mViewModel.gameListLiveData.observe(this, Observer { bean ->
            val rows = bean.list.orEmpty()
            // A page-1 response replaces the list, and any later page is appended to it.
            if (page == 1) games.clear()
            games.addAll(rows)
            // An empty page turns off load-more, so paging stops at the first page that returns no
            // rows.
            mBinding.gameRecycler.setHasMore(rows.isNotEmpty())
            show()
        })
        mViewModel.getCatalogs()
    }

    private fun select(name: String?) {
        catalog = name
        tabAdapter.notifyDataSetChanged()
        load(1)
    }

    private fun load(nextPage: Int) {
        // Returns without a request, and without changing page, until the categories have arrived
        // and one matches catalog.
        val id = tabs.firstOrNull { it.name == catalog }?.id ?: return
        page = nextPage
        // The sort argument is 2 when the hot radio is checked and 1 otherwise, which covers the
        // newest radio.
        mViewModel.getGames(id, if (mBinding.hotRadio.isChecked) 2 else 1, nextPage)
    }

    private fun show() {
        // The adapter gets a copy, so later clear and addAll calls on games do not change its list
        // between notifications.
        gameAdapter.setDataList(ArrayList(games))
        gameAdapter.notifyDataSetChanged()
    }

    companion object {
        private const val KEY_CATALOG = "catalog"

        fun startThisActivity(context: Context, catalog: String?) {
            val intent = Intent(context, CatalogActivity::class.java)
            intent.putExtra(KEY_CATALOG, catalog)
            // A non-activity context has no task to start into, so NEW_TASK is needed there.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
