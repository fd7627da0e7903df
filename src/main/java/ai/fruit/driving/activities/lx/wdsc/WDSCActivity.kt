/*
 * Shows the user's favorited questions grouped by chapter, and opens a practice screen with one
 * chapter's questions when its row is tapped. onCreate passes the starter's subject and city to
 * WDSCViewModel. It observes data to fill the Epoxy controller and reloads the list on every
 * onResume. A tap calls loadIds, and the list observer then launches LXActivityStarter with an
 * LxType.WDSC bean before resetting list to null.
 */
package ai.fruit.driving.activities.lx.wdsc

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.activities.lx.items.LxItemModel_
import ai.fruit.driving.data.bean.bindActivity
import ai.fruit.driving.data.bean.bindView
import ai.fruit.driving.data.remote.mode.MyFavoritesBean
import ai.fruit.driving.databinding.LxWdscActivityBinding
import ai.fruit.driving.extensions.showToolbarWithBackBtn

import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.Observer

import com.airbnb.epoxy.TypedEpoxyController

/**
 * 我的收藏
 */
class WDSCActivity : CommonActivity<WDSCViewModel, LxWdscActivityBinding>() {

    /**
     * Built on first use; its subjectId and cityId go to the view model and to the practice screen
     * launch.
     */
    internal val mStarter by lazy { WDSCActivityStarter(this) }

    override fun viewBindingInflater(): (LayoutInflater) -> LxWdscActivityBinding {
        return LxWdscActivityBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        mBinding.recycler.setController(mController)
        // This runs before onResume's first loadData; otherwise listStars would use the default
        // subject "1" and a null city.
        mViewModel.init(mStarter.subjectId, mStarter.cityId)
        mBinding.recycler.setController(mController)

        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }

        mViewModel.data.observe(this, Observer {
            if (it != null) {
                it.bindView(
                    mBinding.viewLoad,
                    mBinding.recycler,
                    "没有收藏任何题目"
                ) {
                    // The trailing block hands the loaded favorites to the controller, which
                    // rebuilds its rows.
                    mController.setData(it)
                }
            }
        })

        mViewModel.list.observe(this, {
            if (it != null) {
                it.status.bindActivity(
                    this,
                    "加载中...",
                    it.error,
                    {
                        val typeBean = LxTypeBean(type = LxType.WDSC, ids = it.data)
                        LXActivityStarter.startActivity(
                            this,
                            mStarter.subjectId,
                            mStarter.cityId,
                            typeBean
                        )
                        // LiveData re-delivers its last value when this activity becomes active
                        // again, so a kept SUCCESS would relaunch the practice screen on return;
                        // null falls through the it != null check.
                        mViewModel.list.value = null
                    }, {
                        // The failure callback resets list too, so the old result is not handled
                        // again on return.
                        mViewModel.list.value = null
                    })

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen becomes visible, including on return from the practice
        // screen.
        mViewModel.loadData()
    }

    /**
     * Adds one full-width row per chapter. For example, the third bean with chapterName "A" and
     * count 5 shows as number 3, "A(5)", with model id 2.
     */
    inner class WDSCController : TypedEpoxyController<List<MyFavoritesBean>>() {
        override fun buildModels(data: List<MyFavoritesBean>?) {
            data?.let { list ->
                list.forEachIndexed { index, bean ->
                    LxItemModel_() // You must use the generated model for your view
                        .id(index)
                        .index(index + 1)
                        .name("${bean.chapterName}(${bean.count})")
                        .spanSizeOverride { totalSpanSize, position, itemCount ->
                            totalSpanSize
                        }
                        .clickListener {
                            mViewModel.loadIds(bean.chapterId)
                        }
                        .addTo(this)
                }
            }
        }
    }

    val mController = WDSCController()
}
