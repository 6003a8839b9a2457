/*
 * Hosts one of three search fragments, chosen by an int extra, and passes the key typed in the
 * shared search box to that fragment. initView reads the type once into mType and creates the
 * matching fragment. Both listeners then cast mCurSearchFragment by mType, so the type and the
 * fragment class must stay paired. Home and gift searches only save history, while info searches
 * save the key and run the search. Back handling pops the fragment back stack before closing the
 * activity.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import app.databinding2.ActivitySearchBinding
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.fragment.search.GiftSearchFragment
import com.telvatia.platform.gamebox.ui.fragment.search.HomeSearchFragment
import com.telvatia.platform.gamebox.ui.fragment.search.InfoSearchFragment
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.qt.wfsy.R

class SearchActivity : DdtActivity<BaseViewModel, ActivitySearchBinding>() {
    companion object {
        /**
         * Extra key whose value should be one of TYPE_HOME, TYPE_GIFT or TYPE_INFO.
         */
        const val SEARCH_TYPE = "search_type"
        const val TYPE_HOME = 0
        const val TYPE_GIFT = 1
        const val TYPE_INFO = 2
        fun startThisActivity(context: Context, type: Int) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(SEARCH_TYPE, type)
            context.startActivity(intent)
        }
    }

    private var mCurSearchFragment: BaseFragment<*, *>? = null
    private var mType = TYPE_HOME
    override fun layoutId(): Int {
        return R.layout.activity_search
    }

    override fun initView() {
        // A missing extra falls back to the home search. Any value other than 0, 1 or 2 adds no
        // fragment and leaves mCurSearchFragment null.
        mType = intent.getIntExtra(SEARCH_TYPE, TYPE_HOME)
        when (mType) {
            TYPE_HOME -> {
                mCurSearchFragment = HomeSearchFragment()
                // The fragment is added without addToBackStack, so back stack entries come only
                // from transactions made elsewhere.
                supportFragmentManager.beginTransaction()?.run {
                    if (mCurSearchFragment != null) {
                        add(R.id.fragment_fy, mCurSearchFragment!!)
                        commit()
                    }
                }
            }
            TYPE_GIFT -> {
                mCurSearchFragment = GiftSearchFragment()
                supportFragmentManager.beginTransaction()?.run {
                    if (mCurSearchFragment != null) {
                        add(R.id.fragment_fy, mCurSearchFragment!!)
                        commit()
                    }
                }
            }
            TYPE_INFO -> {
                mCurSearchFragment = InfoSearchFragment()
                supportFragmentManager.beginTransaction()?.run {
                    if (mCurSearchFragment != null) {
                        add(R.id.fragment_fy, mCurSearchFragment!!)
                        commit()
                    }
                }
            }
        }

    }

    override fun initListener() {
        mBinding.backIcon.setOnClickListener {
            // The back icon pops the stack immediately, while onBackPressed uses the asynchronous
            // popBackStack.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStackImmediate()
            } else {
                finish()
            }
        }

        mBinding.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN) {
                val searchKey = mBinding.searchEt.text.toString().trim { it <= ' ' }
                // Returning true for an empty key consumes the action without searching.
                if (TextUtils.isEmpty(searchKey)) {
                    return@setOnEditorActionListener true
                }
                // Each cast assumes the fragment created in initView for the same mType.
                when (mType) {
                    TYPE_HOME -> {
                        (mCurSearchFragment as HomeSearchFragment).saveHistory(searchKey)
                    }
                    TYPE_GIFT -> {
                        (mCurSearchFragment as GiftSearchFragment).saveHistory(searchKey)
                    }
                    TYPE_INFO -> {
                        (mCurSearchFragment as InfoSearchFragment).saveAndSearch(
                            searchKey
                        )
                    }
                }
                return@setOnEditorActionListener true
            }
            // Returning false leaves other editor actions to the default handling.
            return@setOnEditorActionListener false
        }

        mBinding.searchText.setOnClickListener {
            // The search text button repeats the keyboard path's trim, empty check and dispatch.
            val searchKey = mBinding.searchEt.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(searchKey)) {
                return@setOnClickListener
            }
            when (mType) {
                TYPE_HOME -> {
                    (mCurSearchFragment as HomeSearchFragment).saveHistory(searchKey)
                }
                TYPE_GIFT -> {
                    (mCurSearchFragment as GiftSearchFragment).saveHistory(searchKey)
                }
                TYPE_INFO -> {
                    (mCurSearchFragment as InfoSearchFragment).saveAndSearch(
                        searchKey
                    )
                }
            }
        }
    }

    public override fun initData() {

    }

    override fun onBackPressed() {
        // Closes the activity only when no fragment back stack entry is left to pop.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
