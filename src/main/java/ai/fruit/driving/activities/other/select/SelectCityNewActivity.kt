/*
 * Builds a city picker screen that lists hot cities and letter-grouped cities, offers a letter
 * sidebar for jumping, a text search, and the located current city. Whenever the view model's city
 * data or hot list changes, refreshUI flattens the groups into one row list of letter strings and
 * DictCityBean items. It also records each letter's adapter position in mLatterIndexMap and the
 * header positions in mStickyHeaders, which scrollTo and CityController then read. Picking a city
 * from either list, or loading the located city, passes it to the starter's setResult and then
 * finishes the activity.
 */
package ai.fruit.driving.activities.other.select

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.data.bean.bindActivity
import ai.fruit.driving.data.bean.bindView
import ai.fruit.driving.data.remote.mode.DictCityBean
import ai.fruit.driving.databinding.OtherSelectCityNewActivityBinding
import ai.fruit.driving.extensions.addVerticalItemDecoration
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import ai.fruit.driving.items.letter
import ai.fruit.driving.items.text
import ai.fruit.driving.services.LocationServiceHelper
import ai.fruit.driving.utils.L
import ai.fruit.driving.utils.PermissionUtils
import ai.fruit.driving.view.gridCarousel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.garvaria.extensions.ioThreadToMainThread
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Single

import androidx.recyclerview.widget.LinearLayoutManager

class SelectCityNewActivity : CommonActivity<SelectCityNewViewModel, OtherSelectCityNewActivityBinding>() {
    private val mStarter by lazy { SelectCityNewActivityStarter(this) }
    /**
     * Maps an index letter to its adapter position and is rebuilt on every refreshUI; a sidebar
     * letter with no cities has no entry, so tapping it does nothing.
     */
    private val mLatterIndexMap = HashMap<String, Int>()
    /**
     * Positions of the header rows; it stays null until the first refreshUI, so no row is sticky
     * before then.
     */
    private var mStickyHeaders: List<Int>? = null
    private val mController = CityController {
        mStarter.setResult(it)
        finish()
    }
    private val mSearchController = SearchCityController {
        mStarter.setResult(it)
        finish()
    }
    private val mRxPermissions by lazy { RxPermissions(this) }

    override fun viewBindingInflater(): (LayoutInflater) -> OtherSelectCityNewActivityBinding =
        OtherSelectCityNewActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        mBinding.recycler.addVerticalItemDecoration(this)
        // The sticky layout manager is what makes CityController.isStickyHeader take effect;
        // scrollTo casts it to LinearLayoutManager.
        mBinding.recycler.layoutManager = StickyHeaderLinearLayoutManager(this)
        mBinding.recycler.setController(mController)
        mBinding.recyclerSearch.addVerticalItemDecoration(this)
        mBinding.recyclerSearch.setController(mSearchController)
        mBinding.waveSideBar.apply {
            this.setIndexItems(*DEFAULT_INDEX_ITEMS)
            this.setOnSelectIndexItemListener {
                scrollTo(it)
            }
        }
        mBinding.btnCity.setOnSingleClickListener {
            // Uses the last located city name; when none is known the click is ignored, and the
            // button is only enabled for a non-blank name.
            mViewModel.getLocationCityName().value?.also {
                mViewModel.loadCityInfoByName(it)
            }
        }

        mBinding.viewLoad.setListener { mViewModel.loadData() }
        // Both the data and the hot-list observers rebuild the list, so it is correct whichever
        // arrives first; refreshUI waits until the grouped data exists.
        mViewModel.getData().observe(this) {
            it?.bindView(mBinding.viewLoad, mBinding.layoutContent) { refreshUI() }
        }
        mViewModel.getHotCity().observe(this) {
            refreshUI()
        }

        mViewModel.getLocationCityName().observe(this) {
            mBinding.tvCity.text = it
            mBinding.btnCity.isEnabled = !it.isNullOrBlank()
        }

        mViewModel.getLoadLocationCityInfo().observe(this) {
            // On success the loaded city info becomes the screen's result, just as a tapped city
            // does.
            it.status.bindActivity(this, "加载城市信息", it.error, {
                mStarter.setResult(it.data!!)
                finish()
            })
        }
        checkLocationPermissions()

        mBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val startVal = s?.toString()?.trim()
                // A query that is empty or only whitespace hides the search results and shows the
                // grouped list again.
                if (startVal.isNullOrEmpty()) {
                    mBinding.recyclerSearch.visibility = View.GONE
                    mBinding.layoutList.visibility = View.VISIBLE
                } else {
                    mBinding.recyclerSearch.visibility = View.VISIBLE
                    mBinding.layoutList.visibility = View.GONE
                    doSearch(startVal)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        })
    }

    /**
     * Binds location when permission is already held; otherwise it asks, and a denial shows a
     * re-locate button whose click runs this check again.
     */
    fun checkLocationPermissions() {
        if (PermissionUtils.checkPermissions(this, PermissionUtils.LOCATION)) {
            bindLocation()
        } else {
            PermissionUtils.requestPermissions(this, PermissionUtils.LOCATION, mRxPermissions, "权限提醒", "需要定位权限来获取当前城市") {
                if (it) {
                    bindLocation()
                } else {
                    mBinding.btnReLocation.visibility = View.VISIBLE
                    mBinding.btnReLocation.setOnSingleClickListener {
                        checkLocationPermissions()
                    }
                }
            }
        }
    }

    fun bindLocation() {
        mBinding.btnReLocation.visibility = View.GONE
        // Each location update that carries a city name is pushed to the view model, which drives
        // the city label and button state.
        LocationServiceHelper.bind(this).observe(this) {
            it?.city?.also {
                mViewModel.setLocationCity(it)
            }
        }
    }


    /**
     * Flattens every letter group into one list and keeps cities whose name contains the query as
     * a case-sensitive substring; with no data loaded the search result is an empty list.
     */
    private fun doSearch(text: String) {
        Single.just(text)
            .map {
                mViewModel.getData().value?.data?.let {
                    val allCities = mutableListOf<DictCityBean>()
                    it.forEach { _, array ->
                        allCities.addAll(array)
                    }
                    allCities.filter { it.cityName.contains(text) }
                } ?: emptyList()
            }.ioThreadToMainThread(this.newSingleObserver("doSearch", {
                mSearchController.setData(it)
            }))
    }

    /**
     * For example, data {A: [a1, a2], B: [b1]} gives rows [A, a1, a2, B, b1]; with hot cities the
     * map becomes ↑→0, A→2, B→5, and without them it becomes A→0, B→3.
     */
    fun refreshUI() {
        val hotList = mViewModel.getHotCity().value
        val data = mViewModel.getData().value?.data ?: return
        var rows = arrayOf<Any>()
        data.forEach { letter, cities ->
            rows = rows.plus(letter)
            cities.forEach {
                rows = rows.plus(it)
            }
        }
        mLatterIndexMap.clear()
        val hasHot = hotList?.isNotEmpty() == true
        if (hasHot) {
            mLatterIndexMap["\u2191"] = 0
        }
        // The hot-city header and its grid occupy the first two rows
        val offset = if (hasHot) 2 else 0
        rows.forEachIndexed { index, data ->
            when {
                data is String -> {
                    mLatterIndexMap[data] = index + offset
                }
            }

        }
        // The sticky header positions are the map's values, so the hot header at position 0 counts
        // too when present.
        mStickyHeaders = mLatterIndexMap.values.toList()
        mController.setData(hotList, rows.toList())
    }

    /**
     * Scrolls with offset 0, so the chosen letter header lands at the top of the list.
     */
    private fun scrollTo(letter: String) {
        mLatterIndexMap[letter]?.also { position ->
            mBinding.recycler.layoutManager
                .let {
                    (it as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                }
        }
    }

    inner class CityController(private val callback: (DictCityBean) -> Unit) : Typed2EpoxyController<List<DictCityBean>?, List<Any>?>() {
        override fun isStickyHeader(position: Int): Boolean = mStickyHeaders?.contains(position) ?: false

        override fun buildModels(hotData: List<DictCityBean>?, data: List<Any>?) {
            if (!hotData.isNullOrEmpty()) {
                letter {
                    id("latterHOT")
                    text("热门城市")
                }
                L.i("热门城市:${hotData.size}")
                // The counter gives each hot-city model a distinct id, since ids must be unique
                // within the carousel.
                var index = 0
                gridCarousel {
                    id("hot")
                    models(hotData.map {
                        HotCityModel_()
                            .id("hot${index++}")
                            .city(it)
                            .clickListener { _ ->
                                callback(it)
                            }
                    })
                }
            }
            if (data != null) {
                // The row index is part of every id, so a repeated letter or city still yields
                // distinct model ids; positions follow the rows order that refreshUI indexed.
                data.forEachIndexed { index, any ->
                    when {
                        any is String -> letter {
                            id("latter${index}")
                            text(any)
                        }
                        any is DictCityBean -> text {
                            id("city${index}_${any.id}")
                            text(any.cityName)
                            clickListener {
                                callback(any)
                            }
                        }
                    }

                }
            }
        }
    }

    inner class SearchCityController(private val callback: (DictCityBean) -> Unit) : TypedEpoxyController<List<DictCityBean>?>() {
        override fun buildModels(data: List<DictCityBean>?) {
            data?.forEachIndexed { index, dictCityBean ->
                text {
                    id("city${index}_${dictCityBean.id}")
                    text(dictCityBean.cityName)
                    clickListener {
                        callback(dictCityBean)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The first entry, ↑, resolves to the hot section only when the hot list is non-empty;
         * otherwise refreshUI gives it no position.
         */
        private val DEFAULT_INDEX_ITEMS = arrayOf(
            "\u2191", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
        )
    }
}
