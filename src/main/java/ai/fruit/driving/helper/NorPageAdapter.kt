/*
 * Feeds a ViewPager2 with fragments built on demand, either from a list of factory lambdas or from
 * a page count plus one position-based creator. Both the count and fragment creation use whichever
 * source the chosen constructor filled.
 */
package ai.fruit.driving.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class NorPageAdapter : FragmentStateAdapter {
    private var mPages: List<() -> Fragment>? = null
    private var mPageSize: Int = 0
    private var mPageCreater: ((Int) -> Fragment)? = null

    constructor(activity: FragmentActivity, pages: List<() -> Fragment>) : super(activity) {
        mPages = pages
    }

    constructor(activity: FragmentActivity, size: Int, pageCreater: (Int) -> Fragment) : super(activity) {
        mPageSize = size
        mPageCreater = pageCreater
    }

    constructor(fragment: Fragment, pages: List<() -> Fragment>) : super(fragment) {
        mPages = pages
    }

    override fun getItemCount(): Int {
        return mPages?.size ?: mPageSize
    }

    /**
     * A set creator is used first; otherwise the list is indexed, so a position past its end
     * throws.
     */
    override fun createFragment(position: Int): Fragment {
        return mPageCreater?.run {
            return this.invoke(position)
        }
            ?: mPages!![position]()
    }
}
