/*
 * Shows a practice overview screen whose list is rebuilt by an Epoxy controller from the data the
 * view model publishes. Each resume asks the view model to initialise with the subject, city and
 * edition ids, and three observers react to the results: load status toggles the loading view, new
 * data rebuilds the list, and a finished question-id load opens a practice screen. Taps in the
 * list open other practice screens with those same ids.
 */
package ai.fruit.driving.activities.lx.zxlx

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.activities.lx.items.lxItem
import ai.fruit.driving.activities.lx.items.lxItemTitle
import ai.fruit.driving.data.bean.bindActivity
import ai.fruit.driving.data.bean.bindView
import ai.fruit.driving.data.remote.mode.ZXLXDataBean
import ai.fruit.driving.databinding.LxZxlxNewActivityBinding
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import ai.fruit.driving.helper.NorPageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import com.airbnb.epoxy.TypedEpoxyController

class ZXLXNewActivity : CommonActivity<ZXLXNewViewModel, LxZxlxNewActivityBinding>() {
    /**
     * Created on first use. It supplies the subject, city and edition ids used for the view model
     * and for every screen opened from here.
     */
    internal val mStarter by lazy { ZXLXNewActivityStarter(this) }
    private val mController = ZXLXController()

    override fun viewBindingInflater(): (LayoutInflater) -> LxZxlxNewActivityBinding =
        LxZxlxNewActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        mBinding.recycler.setController(mController)
        // The retry action on the loading view reloads through the view model.
        mBinding.viewLoad.setListener { mViewModel.loadData() }
        mViewModel.run {
            // Status decides whether the loading view or the recycler is shown, and any error
            // message goes to a toast.
            loadStatus.observe(this@ZXLXNewActivity) { state ->
                state.status.bindView(
                    mBinding.viewLoad,
                    mBinding.recycler,
                    errorMessage = state.error?.message ?: ""
                ) { showToast(it) }
            }
            // Every new data value replaces the controller's data, which rebuilds all list models.
            data.observe(this@ZXLXNewActivity) { data ->
                mController.setData(data)
            }
            // The null check covers the null value written back below. On success, the loaded ids
            // are used to open practice of type IDS.
            loadQuestionIds.observe(this@ZXLXNewActivity) { state ->
                state?.status?.bindActivity(
                    this@ZXLXNewActivity,
                    loadingHint = "加载题目",
                    state.error, {
                    LXActivityStarter.startActivity(
                        this@ZXLXNewActivity, mStarter.subjectId,
                        mStarter.cityId,
                        LxTypeBean(type = LxType.IDS, ids = state.data!!)
                    )
                    // Cleared once opened, so a recreated screen is not handed the same result again.
                    loadQuestionIds.value = null
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the first display and each return from a screen opened
        // here both call init again.
        mViewModel.init(mStarter.subjectId, mStarter.cityId, mStarter.editionId)
    }

    inner class ZXLXController : TypedEpoxyController<ZXLXDataBean>() {

        /**
         * The top card is built only when the type-info list is present. The title is always
         * built, followed by one item per label.
         */
        override fun buildModels(data: ZXLXDataBean?) {

            // topView
            if (data?.specialTypeInfoList != null) {
                zXLXTop {
                    val infoList = data.specialTypeInfoList
                    id("top")
                    // Counts are matched by type id "1" and "2", and a missing entry shows 0. For
                    // example, a list holding only id "2" with count 5 gives zj 0 and kd 5.
                    zjNumber(infoList.find { it?.specialTypeId == "1" }?.count ?: 0)
                    kdNumber(infoList.find { it?.specialTypeId == "2" }?.count ?: 0)
                    adapter(
                        NorPageAdapter(
                            this@ZXLXNewActivity,
                            listOf(
                                { ZXLXGroupFragmentStarter.newInstance(0) },
                                { ZXLXGroupFragmentStarter.newInstance(1) }
                            )
                        )
                    )
                    clickKDLX {
                        KDLXActivityStarter.startActivity(
                            this@ZXLXNewActivity,
                            mStarter.subjectId
                        )
                    }
                    clickZJLX {
                        ZJLXActivityStarter.startActivity(
                            this@ZXLXNewActivity,
                            mStarter.subjectId,
                            mStarter.cityId,
                            mStarter.editionId
                        )
                    }
                }
            }

            lxItemTitle {
                id("title_b")
                title("细分练习")
            }

            data?.specialTypeLabelList?.forEachIndexed { index, specialTypeLabelBean ->
                lxItem {
                    // Ids are made unique by position, giving kd_0, kd_1 and so on, while the
                    // displayed number starts at 1.
                    id("kd_$index")
                    index(index + 1)
                    name(specialTypeLabelBean?.typeLabel)
                    clickListener {
                        // Opens KD practice for this label, with the label id as pointId. A null
                        // label passes a null pointId.
                        LXActivityStarter.startActivity(
                            this@ZXLXNewActivity, mStarter.subjectId, mStarter.cityId,
                            LxTypeBean(type = LxType.KD, mStarter.editionId, pointId = specialTypeLabelBean?.typeLabelId)
                        )
                    }
                }
            }
        }
    }
}
