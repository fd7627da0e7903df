/*
 * Screen that lists stored test results. It reads subject and edition ids from its starter and has
 * the view model load the matching results as LiveData. Each emitted list goes to an inner Epoxy
 * controller, which rebuilds a title row, then one coloured progress row per result, then one
 * detail row per result. The clear button asks the repository to clear the results.
 */
package ai.fruit.driving.activities.lx.wdcj

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.data.db.entities.TestResultEntity
import ai.fruit.driving.databinding.LxWdcjActivityBinding
import ai.fruit.driving.extensions.dataRepository
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.airbnb.epoxy.TypedEpoxyController

class WDCJActivity : CommonActivity<WDCJViewModel, LxWdcjActivityBinding>() {

    private val mStarter: WDCJActivityStarter by lazy { WDCJActivityStarter(this) }
    private val mController = WDCJController()


    override fun viewBindingInflater(): (LayoutInflater) -> LxWdcjActivityBinding = LxWdcjActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.toolbar)

        // Must run before observing, because data is a lateinit property that is assigned only
        // inside init.
        mViewModel.init(mStarter.getSubjectId(), mStarter.getEditionId())

        mBinding.recycler.setController(mController)

        // The click handler only calls the repository and never touches the controller directly.
        mBinding.btnClear.setOnSingleClickListener { dataRepository.clearTestResult() }

        mViewModel.data.observe(
            this,
            Observer {
                mController.setData(it)
            },
        )
    }


    inner class WDCJController : TypedEpoxyController<List<TestResultEntity>>() {


        /**
         * Holds seven start/end gradient pairs, and some pairs repeat (pairs 0 and 2, and pairs 1
         * and 6), so different progress rows can share colours.
         */
        private val colors: Array<Array<Int>>

        init {
            val c1 = 0xFF687EE7.toInt()
            val c2 = 0xFF3B4BE4.toInt()
            val c3 = 0xFFF16483.toInt()
            val c4 = 0xFFF68986.toInt()
            val c5 = 0xFF2FC8E9.toInt()
            val c6 = 0xFF17D0B7.toInt()
            val c7 = 0xFFFDFDFC.toInt()
            val c8 = 0xFFFCFCF8.toInt()
            val c9 = 0xFF9B71F8.toInt()
            val c10 = 0xFF675BFB.toInt()

            colors = arrayOf(
                arrayOf(c1, c2),
                arrayOf(c3, c4),
                arrayOf(c1, c2),
                arrayOf(c5, c6),
                arrayOf(c7, c8),
                arrayOf(c9, c10),
                arrayOf(c3, c4),
            )
        }

        /**
         * Ids come from the list index, so a model at the same position is matched across
         * rebuilds. A null list yields only the title row, and detail rows get a background on
         * even indexes only.
         */
        override fun buildModels(data: List<TestResultEntity>?) {

            LxWdcjTitleModel_()
                .id("title")
                .addTo(this)

            /** 动态构建模型 */
            data?.forEachIndexed { index, entity ->
                val progressColor = colors[index % 7]

                // index % 7 matches the seven colour pairs; for example, index 9 takes pair 2,
                // which is (c1, c2).
                LxWdcjAModel_()
                    .id("progress_$index")
                    .startColor(progressColor[0])
                    .endColor(progressColor[1])
                    .day(entity.day)
                    .value(entity.value)
                    .addTo(this)
            }

            /**
             * 动态构建数据模型
             */
            data?.forEachIndexed { index, entity ->


                LxWdcjBModel_()
                    .id("item_$index")
                    .showBG(index % 2 == 0)
                    .value(entity.value)
                    .day(entity.day)
                    .time(entity.time)
                    .addTo(this)

            }

        }
    }

}
