/*
 * Provides the view holders for the home page's modules, each filling its views from a
 * HomePageBean. List modules share ModuleListViewHolder, which combines a RecyclerView found by
 * id, a layout manager and ModuleItemAdapter; the adapter sets each bean on its item binding under
 * a variable id. Banner modules wrap their beans in BannerItem for XBanner and fill cells through
 * bindBannerCell. The top banner also posts background and paging progress on the "banner_status"
 * LiveDataBus channel. Type6ViewHolder builds its category cells and tag views by hand. firstOf is
 * the depth-first view search used for cell and header lookups.
 */
package com.telvatia.platform.gamebox.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.databinding2.GameCategoryBindingBase
import app.ui.adapter.GameListAdapter
import app.ui.adapter.SimpleBindingAdapter
import com.qt.wfsy.R
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.BaseBannerInfo
import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.model.event.BannerEvent
import com.telvatia.platform.gamebox.model.protocol.bean.BannerBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameCategoryBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.telvatia.platform.gamebox.ui.activity.CatalogActivity
import com.telvatia.platform.gamebox.ui.view.HeadFlowLayout
import com.telvatia.platform.gamebox.utils.ImageUtils

/** Variable ids of the item layouts' bindings (the mapper's BR lookup). */
internal object HomeItemVariables {
    /**
     * These ids are passed to setVariable, so they must equal the variable ids the item layouts'
     * bindings declare. Otherwise setVariable finds no matching variable and the item stays
     * unfilled.
     */
    const val GAME_BEAN = 5
    const val CATEGORY_BEAN = 9
}

/** One item layout per bean, the bean set on the item's binding as variableId. */
internal class ModuleItemAdapter<M>(context: Context, @LayoutRes layout: Int, private val variableId: Int) :
    SimpleBindingAdapter<M, ViewDataBinding>(context, layout) {

    /**
     * Only sets the variable and does not execute pending bindings, so the item's views update on
     * the binding's next pass.
     */
    override fun onSimpleBindItem(binding: ViewDataBinding, item: M, holder: RecyclerView.ViewHolder) {
        binding.setVariable(variableId, item)
    }
}

/**
 * A home module whose RecyclerView (@id/recyclerView) lists the module's items, each in itemLayout.
 */
abstract class ModuleListViewHolder<T>(
    binding: ViewDataBinding,
    @LayoutRes itemLayout: Int,
    variableId: Int,
    layoutManager: RecyclerView.LayoutManager
) : BaseBindingViewHolder<ViewDataBinding>(binding) {

    /**
     * This is the list the item adapter is given. bind refills it in place.
     */
    protected val items = ArrayList<T>()
    protected val recyclerView: RecyclerView = binding.root.findViewById<RecyclerView>(R.id.recyclerView)!!

    init {
        recyclerView.layoutManager = layoutManager
        // Nested scrolling is off, so the module's list moves with the outer home list instead of
        // scrolling on its own.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = ModuleItemAdapter<T>(binding.root.context, itemLayout, variableId).also { it.list = items }
    }

    /**
     * Clears before adding, so a null list leaves the module empty rather than showing the
     * previous items.
     */
    open fun bind(item: HomePageBean<T>) {
        items.clear()
        item.list?.let { items.addAll(it) }
        recyclerView.adapter?.notifyDataSetChanged()
    }
}

/**
 * Each call creates a new manager, because a layout manager can be attached to only one
 * RecyclerView.
 */
private fun vertical(binding: ViewDataBinding) = LinearLayoutManager(binding.root.context)

private fun horizontal(binding: ViewDataBinding) =
    LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

private fun grid(binding: ViewDataBinding, columns: Int) = GridLayoutManager(binding.root.context, columns)

/** A game banner as an XBanner item. */
private class BannerItem(val bean: BannerBean) : BaseBannerInfo {
    // The banner image comes from img_url, and the title from name.
    override fun getXBannerUrl(): Any? = bean.img_url

    override fun getXBannerTitle(): String? = bean.name
}

/**
 * Banner modules (1, 5): an XBanner (@id/banner) paging item_home_banner_image cells. A banner that
 * reports its page (1) posts each page's background and paging progress on "banner_status".
 */
open class BannerModuleViewHolder(binding: ViewDataBinding, private val reportsPage: Boolean) :
    BaseBindingViewHolder<ViewDataBinding>(binding) {

    private val banner: XBanner = binding.root.findViewById<XBanner>(R.id.banner)!!
    private val items = ArrayList<BannerItem>()

    init {
        // Every cell is filled through bindBannerCell with the banner bean set under the game-bean
        // variable id.
        banner.setBindAdapter { _, model, view, _ ->
            val bean = (model as BannerItem).bean
            bindBannerCell(view, HomeItemVariables.GAME_BEAN, bean, bean.img_url)
        }
        if (reportsPage) {
            banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Returns early with no items, which avoids a modulo by zero below.
                    if (items.isEmpty()) return
                    // Past the middle of a swipe the next page's background takes over.
                    val shown = if (positionOffset > 0.5f) (position + 1) % items.size else position % items.size
                    // The offset is reported from the shown page's side and is always at least
                    // 0.5. For example, with 3 items at position 2, an offset of 0.7 reports page
                    // 0 at 0.7, and an offset of 0.3 reports page 2, also at 0.7.
                    val offset = if (positionOffset > 0.5f) positionOffset else 1 - positionOffset
                    LiveDataBus.getInstance().with("banner_status")
                        .postValue(BannerEvent(1, shown, items[shown].bean.bg_url, offset))
                }
            })
        }
    }

    fun bind(item: HomePageBean<BannerBean>) {
        items.clear()
        item.list?.forEach { items.add(BannerItem(it)) }
        // Replaces the banner's data with the rebuilt items, each shown in item_home_banner_image.
        banner.setBannerData(R.layout.item_home_banner_image, items)
        // Posts page 0 at full progress right away, so the background is set before any swipe
        // happens.
        if (reportsPage && items.isNotEmpty()) {
            LiveDataBus.getInstance().with("banner_status").postValue(BannerEvent(1, 0, items[0].bean.bg_url, 1f))
        }
    }
}

/**
 * Fills a banner cell inflated without data binding: the cell's own binding (found by its layout
 * tag) shows the item and opens it; without one only the image is shown.
 */
internal fun bindBannerCell(view: View, variableId: Int, model: Any, imageUrl: String?) {
    // Uses the cell's data binding when one is found. When the result is null, it falls back to
    // loading the image directly.
    val cell = DataBindingUtil.bind<ViewDataBinding>(view)
    if (cell != null) {
        cell.setVariable(variableId, model)
        cell.executePendingBindings()
    } else {
        // Uses the view itself if it is an ImageView; otherwise it takes the first ImageView found
        // depth-first inside it.
        val image = view as? ImageView ?: (view as? ViewGroup)?.let { firstOf(it, ImageView::class.java) }
        // A null or empty URL leaves the image untouched.
        if (image != null && !imageUrl.isNullOrEmpty()) ImageUtils.loadImage(image, imageUrl)
    }
}

/**
 * Searches depth-first in child order, going down each child's subtree before the next sibling.
 * For example, in [FrameLayout[ImageView A], ImageView B] it returns A. It returns null when
 * nothing matches.
 */
internal fun <V : View> firstOf(group: ViewGroup, type: Class<V>): V? {
    for (i in 0 until group.childCount) {
        val child = group.getChildAt(i)
        if (type.isInstance(child)) return type.cast(child)
        if (child is ViewGroup) firstOf(child, type)?.let { return it }
    }
    return null
}

/** Module 1: the top banner, whose pages set the home background. */
class BannerViewHolder(binding: ViewDataBinding) : BannerModuleViewHolder(binding, true)

/** Module 5: a banner inside the list. */
class Type5ViewHolder(binding: ViewDataBinding) : BannerModuleViewHolder(binding, false)

/** Module 2: large game cards, one under the other. */
class Type2ViewHolder(binding: ViewDataBinding) :
    ModuleListViewHolder<GameBean>(binding, R.layout.item_type2, HomeItemVariables.GAME_BEAN, vertical(binding))

/** Module 3: a sideways row of game cards. */
class Type3ViewHolder(binding: ViewDataBinding) :
    ModuleListViewHolder<GameBean>(binding, R.layout.item_type8, HomeItemVariables.GAME_BEAN, horizontal(binding))

/** Module 4: a game list, the first game in its own layout. */
class Type4ViewHolder(binding: ViewDataBinding) : BaseBindingViewHolder<ViewDataBinding>(binding) {
    private val games = ArrayList<GameBean>()
    private val recyclerView: RecyclerView = binding.root.findViewById<RecyclerView>(R.id.recyclerView)!!

    init {
        recyclerView.layoutManager = vertical(binding)
        recyclerView.isNestedScrollingEnabled = false
        // GameListAdapter receives the games list at construction, and bind refills that same
        // list.
        recyclerView.adapter = GameListAdapter(games, binding.root.context)
    }

    /**
     * Clears before adding, so a null list leaves the module empty.
     */
    fun bind(item: HomePageBean<GameBean>) {
        games.clear()
        item.list?.let { games.addAll(it) }
        recyclerView.adapter?.notifyDataSetChanged()
    }
}

/** Module 7: image games, one under the other. */
class Type7ViewHolder(binding: ViewDataBinding) :
    ModuleListViewHolder<GameBean>(binding, R.layout.item_type7, HomeItemVariables.GAME_BEAN, vertical(binding))

/** Module 8: game icons, four a row. */
class Type8ViewHolder(binding: ViewDataBinding) :
    ModuleListViewHolder<GameBean>(binding, R.layout.item_type8, HomeItemVariables.GAME_BEAN, grid(binding, 4))

/** Module 9: game pictures, two a row. */
class Type9ViewHolder(binding: ViewDataBinding) :
    ModuleListViewHolder<GameBean>(binding, R.layout.item_type9, HomeItemVariables.GAME_BEAN, grid(binding, 2))

/** Module 10 (and unknown modules): game rows with a download button. */
class Type10ViewHolder(binding: ViewDataBinding) :
    ModuleListViewHolder<GameBean>(binding, R.layout.item_type10, HomeItemVariables.GAME_BEAN, vertical(binding))

/**
 * Module 6: the module title and, in its flow layout, one item_type6 cell per category with its tags; a cell
 * or tag opens the catalog screen on it.
 */
class Type6ViewHolder(binding: ViewDataBinding) : BaseBindingViewHolder<ViewDataBinding>(binding) {
    /**
     * The module's layout root must be a ViewGroup, or this cast throws.
     */
    private val root = binding.root as ViewGroup
    /**
     * Looked up once, at construction, as the first TextView anywhere in the layout.
     */
    private val titleView: TextView? = firstOf(root, TextView::class.java)
    private val categories: HeadFlowLayout? = firstOf(root, HeadFlowLayout::class.java)

    fun bind(item: HomePageBean<GameCategoryBean>) {
        titleView?.text = item.title ?: ""
        // Without a HeadFlowLayout, only the title is set.
        val flow = categories ?: return
        // Old cells are removed first, so rebinding a recycled holder does not stack categories.
        flow.removeAllViews()
        val inflater = LayoutInflater.from(flow.context)
        item.list?.forEach { category ->
            val cell = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_type6, flow, false)
            val view = if (cell != null) {
                cell.setVariable(HomeItemVariables.CATEGORY_BEAN, category)
                cell.executePendingBindings()
                (cell as? GameCategoryBindingBase)?.tagsLayout?.let { tags ->
                    // Its tags (sub-categories) open the catalog on the tag.
                    tags.removeAllViews()
                    category.tags?.forEach { tag ->
                        tags.addView(TextView(flow.context).also {
                            it.text = tag.name
                            // The padding is in raw pixels, not dp.
                            it.setPadding(16, 8, 16, 8)
                            it.setOnClickListener { v -> CatalogActivity.startThisActivity(v.context, tag.name) }
                        })
                    }
                }
                cell.root
            } else {
                // A plain TextView with the category title is used when no cell binding was
                // produced.
                TextView(flow.context).also { it.text = category.title }
            }
            // A category opens the catalog screen on it.
            view.setOnClickListener { CatalogActivity.startThisActivity(it.context, category.title) }
            flow.addView(view)
        }
    }
}
