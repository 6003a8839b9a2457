/*
 * Pages a fixed list of already-built views. Each page object is the view itself, added to the
 * container when the page is shown and removed when it is destroyed.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class ViewPagerAdapter(mListViews: List<View>) : PagerAdapter() {
    private val views: List<View>

    init {
        views = mListViews
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(views[position])
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position], 0)
        return views[position]
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Matches by identity because instantiateItem returns that same view.
        return view === `object`
    }
}
