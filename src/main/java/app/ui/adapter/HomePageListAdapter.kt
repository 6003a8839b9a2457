/*
 * Renders home page modules, each a HomePageBean whose modular number chooses one of ten
 * data-bound holders. onCreateViewHolder maps the number to a layout. onBindViewHolder maps the
 * same number to a concrete data type, re-reads the item with parseItem as a HomePageBean of that
 * type, and binds it to the holder cast by type. Types 1 and 5 carry BannerBean, type 6 carries
 * GameCategoryBean, and the rest carry GameBean. The two when blocks must agree case by case, or a
 * holder cast fails.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.telvatia.common.jsonadapter.ParameterizedTypeImpl
import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.model.protocol.bean.BannerBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameCategoryBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.telvatia.platform.gamebox.ui.holder.BannerViewHolder
import com.telvatia.platform.gamebox.ui.holder.Type10ViewHolder
import com.telvatia.platform.gamebox.ui.holder.Type2ViewHolder
import com.telvatia.platform.gamebox.ui.holder.Type3ViewHolder
import com.telvatia.platform.gamebox.ui.holder.Type4ViewHolder
import com.telvatia.platform.gamebox.ui.holder.Type5ViewHolder
import com.telvatia.platform.gamebox.ui.holder.Type6ViewHolder
import com.telvatia.platform.gamebox.ui.holder.Type7ViewHolder
import com.telvatia.platform.gamebox.ui.holder.Type8ViewHolder
import com.telvatia.platform.gamebox.ui.holder.Type9ViewHolder
import com.qt.wfsy.R

import java.lang.reflect.Type

/*
* Home page modules; the view type is the item's modular value.
* */
class HomePageListAdapter(mDataList: List<HomePageBean<*>>, context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater
    /**
     * The wildcard leaves each item's data type open, and parseItem fixes it per module.
     */
    private var items: List<HomePageBean<*>>

    init {
        this.items = mDataList
        this.inflater = LayoutInflater.from(context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null modular maps to 0, which like any unknown type is shown as type 10.
        return items[position].modular ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the item, so the holder built for that same type always
        // matches the cast in each branch.
        when (getItemViewType(position)) {
            1 -> {
                // A null parse result skips binding and leaves the holder unbound for this
                // position.
                val item = parseItem<BannerBean>(position, BannerBean::class.java)
                if (item != null) (holder as BannerViewHolder).bind(item)
            }
            2 -> {
                val item = parseItem<GameBean>(position, GameBean::class.java)
                if (item != null) (holder as Type2ViewHolder).bind(item)
            }
            3 -> {
                val item = parseItem<GameBean>(position, GameBean::class.java)
                if (item != null) (holder as Type3ViewHolder).bind(item)
            }
            4 -> {
                val item = parseItem<GameBean>(position, GameBean::class.java)
                if (item != null) (holder as Type4ViewHolder).bind(item)
            }
            5 -> {
                val item = parseItem<BannerBean>(position, BannerBean::class.java)
                if (item != null) (holder as Type5ViewHolder).bind(item)
            }
            6 -> {
                val item = parseItem<GameCategoryBean>(position, GameCategoryBean::class.java)
                if (item != null) (holder as Type6ViewHolder).bind(item)
            }
            7 -> {
                val item = parseItem<GameBean>(position, GameBean::class.java)
                if (item != null) (holder as Type7ViewHolder).bind(item)
            }
            8 -> {
                val item = parseItem<GameBean>(position, GameBean::class.java)
                if (item != null) (holder as Type8ViewHolder).bind(item)
            }
            9 -> {
                val item = parseItem<GameBean>(position, GameBean::class.java)
                if (item != null) (holder as Type9ViewHolder).bind(item)
            }
            else -> {
                // Unknown modules are parsed as GameBean, the same data type used by modules 2 to
                // 4 and 7 to 9.
                val item = parseItem<GameBean>(position, GameBean::class.java)
                if (item != null) (holder as Type10ViewHolder).bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown types, including 0 and anything above 10, get a Type10ViewHolder and are bound
        // as type 10.
        return when (viewType) {
            // Each numbered case returns the holder that the same case in onBindViewHolder casts
            // to, so adding a module means adding a case to both blocks.
            1 -> BannerViewHolder(inflate(R.layout.item_home_banner, parent))
            2 -> Type2ViewHolder(inflate(R.layout.item_home_type2, parent))
            3 -> Type3ViewHolder(inflate(R.layout.item_home_type3, parent))
            4 -> Type4ViewHolder(inflate(R.layout.item_home_type4, parent))
            5 -> Type5ViewHolder(inflate(R.layout.item_home_type5, parent))
            6 -> Type6ViewHolder(inflate(R.layout.item_home_type6, parent))
            7 -> Type7ViewHolder(inflate(R.layout.item_home_type7, parent))
            8 -> Type8ViewHolder(inflate(R.layout.item_home_type8, parent))
            9 -> Type9ViewHolder(inflate(R.layout.item_home_type9, parent))
            else -> Type10ViewHolder(inflate(R.layout.item_home_type10, parent))
        }
    }

    private fun <DB : ViewDataBinding> inflate(layoutId: Int, parent: ViewGroup): DB {
        // attachToRoot is false because RecyclerView attaches each row view itself.
        return DataBindingUtil.inflate(this.inflater, layoutId, parent, false)
    }

    // Re-parses the item through JSON so its data gets the concrete type
    protected fun <T> parseItem(position: Int, dataType: Type): HomePageBean<T>? {
        // Builds the runtime type HomePageBean<dataType>, for example HomePageBean<BannerBean> for
        // module 1. Gson needs this because type parameters are erased.
        val type: Type = ParameterizedTypeImpl(
                HomePageBean::class.java,
                arrayOf(dataType),
                HomePageBean::class.java
        )
        // In this round trip, the item is written out as it is and read back with the
        // parameterized type, so its data field is rebuilt as an instance of dataType.
        val json = GsonUtils.getInstance().toJson(items[position])
        // T and dataType must name the same class, and every call in onBindViewHolder passes a
        // matching pair.
        return GsonUtils.getInstance().fromJson(json, type)
    }
}
