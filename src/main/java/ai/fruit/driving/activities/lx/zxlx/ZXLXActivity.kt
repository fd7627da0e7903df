/*
 * Shows a practice menu screen. The activity reads subject, city and edition ids from its starter
 * and hands them to the view model. It then renders the view model's data into a recycler through
 * an Epoxy controller, while viewLoad's listener calls loadData. The controller lists chapter rows
 * and then point rows, and each row opens LXActivityStarter with a LxTypeBean built from that
 * row's ids.
 */
package ai.fruit.driving.activities.lx.zxlx

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.activities.lx.items.LxItemModel_
import ai.fruit.driving.activities.lx.items.LxItemTitleModel_
import ai.fruit.driving.data.bean.bindView
import ai.fruit.driving.data.remote.mode.ZXLXBean
import ai.fruit.driving.databinding.LxZxlxActivityBinding
import ai.fruit.driving.extensions.showToolbarWithBackBtn

import android.os.Bundle
import android.view.LayoutInflater

import com.airbnb.epoxy.TypedEpoxyController

class ZXLXActivity : CommonActivity<ZXLXViewModel, LxZxlxActivityBinding>() {
    override fun viewBindingInflater(): (LayoutInflater) -> LxZxlxActivityBinding = LxZxlxActivityBinding::inflate
    /**
     * The starter is lazy, so it is first built inside onCreate rather than when the activity
     * object is constructed.
     */
    val mStarter by lazy { ZXLXActivityStarter(this) }
    val mController = ZXLXController()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        val subjectId = mStarter.subjectId
        mViewModel.init(subjectId, mStarter.cityId, mStarter.editionId)
        mBinding.recycler.setController(mController)
        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }
        // A null emission is skipped. Otherwise bindView receives the load view and the recycler,
        // and its callback passes the data to setData, which makes Epoxy run buildModels.
        mViewModel.data.observe(this) {
            it?.bindView(mBinding.viewLoad, mBinding.recycler) { data ->
                mController.setData(data)
            }
        }
    }

    inner class ZXLXController : TypedEpoxyController<ZXLXBean>() {
        /**
         * When data is null, both title models are still added, so the two headers appear with no
         * rows under them.
         */
        override fun buildModels(data: ZXLXBean?) {
            LxItemTitleModel_()
                .id("title_a")
                .title("按章节练习")
                .addTo(this)
            // Model ids come from the position, so the fourth chapter gets id "zj_3" and displays
            // index 4.
            data?.chapterList?.forEachIndexed { i, d ->
                LxItemModel_()
                    .id("zj_$i")
                    .index(i + 1)
                    .name(d.chapterName)
                    // chapter items span the whole row
                    .spanSizeOverride { totalSpanSize, _, _ ->
                        totalSpanSize
                    }
                    .clickListener {
                        // The chapter id is passed as the third positional argument, while point
                        // rows below pass pointId by name instead.
                        val type = LxTypeBean(
                            LxType.ZJ,
                            mStarter.editionId,
                            d.chapterId
                        )
                        LXActivityStarter.startActivity(
                            this@ZXLXActivity,
                            mStarter.subjectId,
                            mStarter.cityId, type
                        )
                    }
                    .addTo(this)
            }
            LxItemTitleModel_()
                .id("title_b")
                .title("按考点练习")
                .addTo(this)
            // Point rows have no span override, so each one takes the layout's default span size.
            data?.pointList?.forEachIndexed { i, d ->
                LxItemModel_()
                    .id("kd_$i")
                    .index(i + 1)
                    .name(d.point)
                    .clickListener {
                        val type = LxTypeBean(
                            LxType.KD,
                            mStarter.editionId,
                            pointId = d.pointId
                        )
                        LXActivityStarter.startActivity(
                            this@ZXLXActivity,
                            mStarter.subjectId,
                            mStarter.cityId, type
                        )
                    }
                    .addTo(this)
            }
        }
    }
}
