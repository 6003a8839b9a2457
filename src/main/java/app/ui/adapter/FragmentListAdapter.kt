/*
 * Serves a fixed list of fragments to a FragmentPagerAdapter, one page per list entry in list
 * order, so page i is fragment i and the page count is the list size.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentListAdapter(fm: FragmentManager, fragmentList: List<Fragment>) :
        FragmentPagerAdapter(fm) {
    private var fragments: List<Fragment> = ArrayList<Fragment>()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    init {
        fragments = fragmentList
    }
}
