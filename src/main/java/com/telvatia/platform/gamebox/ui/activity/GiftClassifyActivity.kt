/*
 * Shows all gifts of the selected category tab as one list ordered by the first letter of each
 * gift name, with a letter header on the first gift of each letter. Two radio groups act as a
 * single tab bar. The checked button's tag gives the tab number, which is kept in mCurTab and sent
 * to the view model, as it is on refresh. The reply on giftListLiveData is turned into a map of
 * JSON strings, then merged, sorted and copied into mGiftBeans, the list the adapter shares.
 * Header placement in getItemViewType relies on that sort having put equal letters next to each
 * other.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemGiftClassifyBinding
import app.databinding2.TabPageBinding
import app.ui.adapter.SimpleBindingAdapter
import com.telvatia.common.jsonadapter.ParameterizedTypeImpl
import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.ui.viewmodel.GiftClassifyViewModel
import com.telvatia.platform.gamebox.utils.TextSpellUtils
import com.qt.wfsy.R
import java.lang.reflect.Type
import java.text.Collator
import java.util.Locale

class GiftClassifyActivity : DdtActivity<GiftClassifyViewModel, TabPageBinding>() {

    private val mGiftBeans = ArrayList<GiftBean>()

    private var mAdapter: SimpleBindingAdapter<GiftBean, ItemGiftClassifyBinding>? = null

    /**
     * Tab number sent with every request; it starts at 1 and otherwise comes from the tag of the
     * checked radio button.
     */
    private var mCurTab = 1

    companion object {

        @JvmStatic
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, GiftClassifyActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_gift_classify

    override fun initData() {
        mViewModel.getAllGifts(mCurTab)
    }

    override fun initListener() {
        mBinding.recyclerView.setRefreshListener {
            mViewModel.getAllGifts(mCurTab)
        }

        mBinding.firstGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                val radioBtn: RadioButton? = group.findViewById(checkedId)
                // clearCheck on the other group calls that group's listener with no checked
                // button, so findViewById returns null there and this guard stops a second
                // request.
                if (radioBtn != null && radioBtn.isChecked) {
                    // The tag must hold an integer string such as "3", or parseInt throws.
                    mCurTab = Integer.parseInt(radioBtn.tag.toString())
                    // Unchecking the other group keeps exactly one tab selected across both
                    // groups.
                    mBinding.secondGroup.clearCheck()
                    mViewModel.getAllGifts(mCurTab)
                }
            }
        })

        mBinding.secondGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                val radioBtn: RadioButton? = group.findViewById(checkedId)
                if (radioBtn != null && radioBtn.isChecked) {
                    mCurTab = Integer.parseInt(radioBtn.tag.toString())
                    mBinding.firstGroup.clearCheck()
                    mViewModel.getAllGifts(mCurTab)
                }
            }
        })

        mViewModel.giftListLiveData.observe(this, object : Observer<Any> {
            override fun onChanged(classifyTeam: Any) {
                // The payload arrives untyped, so it is written back to JSON and read again as a
                // map.
                val json = GsonUtils.getInstance().toJson(classifyTeam)
                val classifyTeamObj = GsonUtils.createObj(json)

                // Each map value is a JSON array of gifts; merge them all into one list
                val giftType = ParameterizedTypeImpl(List::class.java, arrayOf<Type>(GiftBean::class.java), List::class.java)
                val sortedList = ArrayList<GiftBean>()
                for ((_, value) in classifyTeamObj.entries) {
                    // Every value must be a String holding a JSON array of gifts; a value of any
                    // other type fails this cast.
                    val data = value as String
                    val dataList = GsonUtils.getInstance().fromJson<List<GiftBean>>(data, giftType)
                    sortedList.addAll(dataList)
                }

                // Only first letters are compared; a gift with no name counts as "". The sort is
                // stable, so gifts with the same letter keep the order in which they were merged.
                sortedList.sortWith(kotlin.Comparator { t, t2 ->
                    val p1Str = t.name?.let { TextSpellUtils.getFirstLetter(it) } ?: ""
                    val p2Str = t2.name?.let { TextSpellUtils.getFirstLetter(it) } ?: ""
                    // English collation orders letters regardless of case at the first level:
                    // first letters "B", "a" and "" sort as "", "a", "B", while plain String
                    // comparison would give "", "B", "a".
                    Collator.getInstance(Locale.ENGLISH).compare(p1Str, p2Str)
                })

                // Copied into the existing list rather than replacing it, because the adapter
                // holds this same list object.
                mGiftBeans.clear()
                mGiftBeans.addAll(sortedList)
                mAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun initView() {
        mAdapter = object : SimpleBindingAdapter<GiftBean, ItemGiftClassifyBinding>(this, R.layout.item_gift_classify) {
            override fun onSimpleBindItem(binding: ItemGiftClassifyBinding, item: GiftBean, holder: RecyclerView.ViewHolder) {
                binding.gift = item
                val first = item.name?.let { TextSpellUtils.getFirstLetter(it) }
                // Type 1 rows show the letter header and other rows hide it, since a recycled view
                // may still have it visible.
                if (holder.itemViewType == 1) {
                    binding.firstLetterTv.text = first
                    binding.firstLetterTv.visibility = View.VISIBLE
                } else {
                    binding.firstLetterTv.visibility = View.GONE
                }
            }

            // Type 1 marks the first item of a new initial letter, which shows the letter header
            override fun getItemViewType(position: Int): Int {
                // Starting from "" makes position 0 a header; a nameless first gift also gets type
                // 1, because null differs from "", and its header text is null.
                var preFirst: String? = ""
                if (position > 0) {
                    preFirst = getData(position - 1).let {
                        it?.name?.let { TextSpellUtils.getFirstLetter(it) }
                    }
                }
                val curFirst = getData(position).let {
                    it?.name?.let { TextSpellUtils.getFirstLetter(it) }
                }
                // For example, first letters A, A, B give types 1, 0, 1, while consecutive
                // nameless gifts compare null with null and share one header.
                return when (!TextUtils.equals(preFirst, curFirst)) {
                    true -> 1
                    else -> 0
                }
            }
        }
        // The adapter shares mGiftBeans, so the observer only has to refill that list and notify.
        mAdapter?.list = mGiftBeans
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }
}
