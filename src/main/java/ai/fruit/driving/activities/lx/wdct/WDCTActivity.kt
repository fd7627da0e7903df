/*
 * Lists the chapters that have recorded mistakes, with a count for each, and opens the practice
 * screen for one chapter when it is tapped. Each time the screen resumes it calls the view model's
 * loadData, which publishes to data. The data observer feeds the list into the Epoxy controller,
 * and buildModels turns it into rows. A tap calls loadIds, which publishes to list. The list
 * observer then starts the practice screen in LxType.CT mode with the fetched question ids and
 * resets list to null.
 */
package ai.fruit.driving.activities.lx.wdct

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.activities.lx.items.LxItemModel_
import ai.fruit.driving.data.bean.bindActivity
import ai.fruit.driving.data.bean.bindView
import ai.fruit.driving.data.remote.mode.MyFavoritesBean
import ai.fruit.driving.databinding.LxWdctActivityBinding
import ai.fruit.driving.extensions.showToolbarWithBackBtn

import android.os.Bundle
import android.view.LayoutInflater

import com.airbnb.epoxy.TypedEpoxyController

class WDCTActivity : CommonActivity<WDCTViewModel, LxWdctActivityBinding>() {

    /**
     * Builds one full-width row per chapter, and a null list builds no rows. Row ids are the
     * positions, and the visible number is position + 1, so the first chapter shows 1.
     */
    inner class WDCTController : TypedEpoxyController<List<MyFavoritesBean>?>() {
        override fun buildModels(it: List<MyFavoritesBean>?) {
            if (it != null) {
                it.forEachIndexed { index, myFavoritesBean ->
                    LxItemModel_()
                        .id(index)
                        .index(index + 1)
                        .name("${myFavoritesBean.chapterName}(${myFavoritesBean.count})")
                        .spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
                        .clickListener {
                            mViewModel.loadIds(myFavoritesBean.chapterId)
                        }
                        .addTo(this)
                }
            }
        }
    }

    private val mStarter by lazy { WDCTActivityStarter(this) }
    val mController = WDCTController()

    override fun viewBindingInflater(): (LayoutInflater) -> LxWdctActivityBinding {
        return LxWdctActivityBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        mBinding.recycler.setController(mController)

        // This runs before the first loadData in onResume, so the request uses the subject and
        // city ids passed in by the starter.
        mViewModel.init(mStarter.subjectId, mStarter.cityId)

        mBinding.recycler.setController(mController)
        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }

        mViewModel.data.observe(this) {
            it?.bindView(
                mBinding.viewLoad,
                mBinding.recycler,
                "暂无错题数据"
            ) {
                mController.setData(it)
            }
        }

        mViewModel.list.observe(this) {
            if (it != null) {
                it.status.bindActivity(this, "加载中...", it.error, {
                    // The fetched question ids are passed to the practice screen inside an
                    // LxTypeBean of type CT.
                    val lxBean = LxTypeBean(LxType.CT, null, null, null, it.data)
                    LXActivityStarter.startActivity(this, mStarter.subjectId, mStarter.cityId, lxBean)
                    // Both outcomes set list back to null, which the null check above skips.
                    // Returning to this screen therefore does not launch the practice screen again
                    // with the old result.
                    mViewModel.list.value = null
                }) {
                    mViewModel.list.value = null
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the counts after practice. The view model drops the
        // call while a load is still in LOADING.
        mViewModel.loadData()
    }
}
