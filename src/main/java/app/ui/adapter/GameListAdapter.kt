/*
 * getItemViewType returns 1 for position 0 and 2 for every later position. onCreateViewHolder
 * inflates a data-bound layout for that type, and onBindViewHolder casts the holder by the same
 * type and hands it the game at that position. The two holders set different binding variables,
 * gameBean and game, on their bindings.
 */
package app.ui.adapter

import app.databinding2.ItemType4FirstBinding
import app.databinding2.ItemType4OthersBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.qt.wfsy.R

/*
* The first game uses its own layout, all others share one.
* */
class GameListAdapter(mDataList: List<GameBean>, context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater
    private val games: List<GameBean>

    init {
        this.games = mDataList
        this.inflater = LayoutInflater.from(context)
    }

    override fun getItemCount(): Int {
        return games.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getData(position)
        if (data != null) {
            // The cast relies on onCreateViewHolder having built the holder for this same type,
            // since type 1 always yields FirstItemViewHolder.
            when (getItemViewType(position)) {
                1 -> (holder as FirstItemViewHolder).bind(data)
                2 -> (holder as OtherItemViewHolder).bind(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 1 falls to the shared layout, so type 2 is handled by the else
        // branch.
        return when (viewType) {
            1 -> FirstItemViewHolder(inflate(R.layout.item_type4_first, parent))
            else -> OtherItemViewHolder(inflate(R.layout.item_type4_others, parent))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 2
    }

    private fun <DB : ViewDataBinding> inflate(layoutId: Int, parent: ViewGroup): DB {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the layout params resolve against it.
        return DataBindingUtil.inflate(this.inflater, layoutId, parent, false)
    }

    protected fun getData(position: Int): GameBean? {
        // Returns null for a position at or past the end of the list, and onBindViewHolder then
        // binds nothing.
        return if (position < itemCount) games[position] else null;
    }

    protected inner class FirstItemViewHolder(binding: ItemType4FirstBinding) :
            BaseBindingViewHolder<ItemType4FirstBinding>(binding) {

        fun bind(gameBean: GameBean) {
            mBinding.gameBean = gameBean
        }
    }

    protected inner class OtherItemViewHolder(binding: ItemType4OthersBinding) :
            BaseBindingViewHolder<ItemType4OthersBinding>(binding) {

        fun bind(gameBean: GameBean) {
            mBinding.game = gameBean
        }
    }
}
