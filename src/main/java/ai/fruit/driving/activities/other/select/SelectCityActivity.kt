/*
 * Shows a picker of cities grouped under index letters and returns the tapped city as the screen's
 * result. The view model's map of letter to cities is flattened into one list of headers and
 * cities, which CityController renders. mLatterIndexMap records where each header sits in that
 * list, so the side letter bar can scroll to it. The index map is rebuilt on every refresh so it
 * stays aligned with the list last given to the controller. Retrying from the load view calls
 * loadData again, and the result arrives through the same observer.
 */
package ai.fruit.driving.activities.other.select

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.data.bean.bindView
import ai.fruit.driving.data.remote.mode.DictCityBean
import ai.fruit.driving.databinding.OtherSelectCityActivityBinding
import ai.fruit.driving.extensions.addVerticalItemDecoration
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import ai.fruit.driving.items.LetterModel_
import ai.fruit.driving.items.TextModel_

import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.TypedEpoxyController

class SelectCityActivity : CommonActivity<SelectCityViewModel, OtherSelectCityActivityBinding>() {

    companion object {
        /**
         * The side bar always offers all 26 letters, whether or not the data has a group for each
         * one.
         */
        private val DEFAULT_INDEX_ITEMS = arrayOf(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W",
            "X", "Y", "Z"
        )
    }

    private val mStarter by lazy { SelectCityActivityStarter(this) }

    // Index letter -> position of its header row in the list
    private val mLatterIndexMap = HashMap<String, Int>()

    /**
     * A tap on a city passes it to mStarter as the result and then ends the activity.
     */
    private val mController = CityController {
        mStarter.setResult(it)
        finish()
    }

    override fun viewBindingInflater(): (LayoutInflater) -> OtherSelectCityActivityBinding {
        return OtherSelectCityActivityBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        mBinding.recycler.addVerticalItemDecoration(this)
        mBinding.recycler.setController(mController)

        mBinding.waveSideBar.setIndexItems(*DEFAULT_INDEX_ITEMS)
        mBinding.waveSideBar.setOnSelectIndexItemListener {
            scrollTo(it)
        }
        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }

        // Null values are ignored; bindView gets the load view, the content layout and a lambda
        // that rebuilds the list from the loaded map.
        mViewModel.data.observe(this, Observer {
            if (it != null) {
                it.bindView(mBinding.viewLoad, mBinding.layoutContent) { data ->
                    refreshUI(data)
                }
            }
        })
    }

    fun refreshUI(data: Map<String, List<DictCityBean>>) {
        // Each entry becomes its key followed by its cities, in the map's iteration order. For
        // example, {"A": [a1, a2], "B": [b1]} gives ["A", a1, a2, "B", b1].
        val list = data.flatMap {
            listOf(it.key, *it.value.toTypedArray())
        }
        mLatterIndexMap.clear()
        // Only the keys in this list are Strings, so each String marks a header row. In the
        // example above, "A" maps to 0 and "B" maps to 3.
        list.forEachIndexed { index, item ->
            if (item is String) {
                mLatterIndexMap[item] = index
            }
        }
        mController.setData(list)
    }

    private fun scrollTo(letter: String) {
        // A letter with no header returns without scrolling; offset 0 puts the header row at the
        // top.
        val position = mLatterIndexMap[letter] ?: return
        (mBinding.recycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    class CityController(val callback: (DictCityBean) -> Unit) : TypedEpoxyController<List<Any>>() {

        override fun buildModels(data: List<Any>?) {
            data?.forEachIndexed { index, any ->
                if (any is String) {
                    LetterModel_().apply {
                        // The list index makes header ids unique even if two headers share the
                        // same text.
                        id("latter${index}")
                        text(any)
                    }.addTo(this)
                } else if (any is DictCityBean) {
                    TextModel_().apply {
                        // The index keeps the id unique when the same city appears under more than
                        // one letter.
                        id("city${index}_${any.id}")
                        text(any.cityName)
                        clickListener {
                            callback(any)
                        }
                    }.addTo(this)
                }
            }
        }
    }

}
