/*
 * Shows one question, picked by the starter's index from the view model's shared question list, as
 * an Epoxy list. Changes to the question list, the text-size setting or VIP status each push the
 * current data into the inner controller, which rebuilds every model from scratch. The models are
 * a question header, then either interactive options or a fixed answer view depending on the
 * practice type, then an optional answer summary and hint, and a bottom spacer. Option taps and
 * the confirm button write to the view model and then call refreshList to rebuild.
 */
package ai.fruit.driving.activities.lx

import ai.fruit.driving.activities.CommonFragment
import ai.fruit.driving.activities.other.images.LookImageActivity
import ai.fruit.driving.activities.vip.VipInfoActivity
import ai.fruit.driving.data.db.entities.QuestionEntity
import ai.fruit.driving.databinding.LxPageFragmentBinding
import ai.fruit.driving.items.sizeBox
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.epoxy.Typed4EpoxyController
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlin.math.roundToInt
import me.majiajie.abase.core.toUpperCase

class LXPageFragment : CommonFragment<LXViewModel, LxPageFragmentBinding>() {

    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LxPageFragmentBinding {
        return LxPageFragmentBinding::inflate
    }

    companion object {
        const val PLAY_TAG = "PLAY_TAG_LX_PAGE_FRAGMENT"
    }

    /**
     * Built lazily from this fragment; its index chooses which entry of the shared question list
     * this page shows and is also passed as the video play position.
     */
    private val mStarter: LXPageFragmentStarter by lazy { LXPageFragmentStarter(this) }

    /**
     * Changed only in onResume, when the global video player's position belongs to another page,
     * and passed to the question model as rCode so that model gets a new value on the next build.
     */
    private var r: Int = 0

    private val mController = LxPageController()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mBinding.recycler.setController(mController)

        mViewModel.questionList.observe(viewLifecycleOwner) { list ->
            val data = list.getOrNull(mStarter.index)
            if (data != null) {
                mController.setData(data, mViewModel.getLXType(), r, isResumed)
            }
        }

        // The emitted values are ignored; refreshList reads the current values again.
        mViewModel.settingTextSize.observe(viewLifecycleOwner) {
            refreshList()
        }

        mViewModel.isVip.observe(viewLifecycleOwner) {
            refreshList()
        }
    }

    fun refreshList() {
        // Unlike the observer, this passes null when the list is missing or the index is out of
        // range, for example index 5 in a 3-item list, and buildModels then adds no models.
        val data = mViewModel.questionList.value?.getOrNull(mStarter.index)
        mController.setData(data, mViewModel.getLXType(), r, isResumed)
    }

    override fun onResume() {
        super.onResume()
        val data = mViewModel.questionList.value?.getOrNull(mStarter.index)
        // Only video questions are checked: if the player's position is not this page's index, all
        // videos are released, the counter is bumped and the page is rebuilt with isResumed now
        // true.
        if (data != null && data.isVideo()) {
            val gsyVideoManager = GSYVideoManager.instance()
            val position = gsyVideoManager.playPosition
            if (position != mStarter.index) {
                GSYVideoManager.releaseAllVideos()
                r++
                refreshList()
            }
        }
    }

    inner class LxPageController :
        Typed4EpoxyController<QuestionEntity?, LxType?, Int?, Boolean?>() {
        override fun buildModels(data: QuestionEntity?, type: LxType?, r: Int?, isResumed: Boolean?) {
            if (data != null) {
                // Falls back to 14 when the setting has no value yet.
                val textSize = mViewModel.settingTextSize.value ?: 14

                lxPageQuestion {
                    id("question")
                    lable(data.questionType)
                    title(data.title)
                    play(isResumed ?: false)
                    imageUrl(data.picUrl)
                    playPosition(mStarter.index)
                    rCode(r ?: 0)
                    textSize(textSize)
                    clickImageListener { view, url ->
                        LookImageActivity.startActivity(this@LXPageFragment, view, url)
                    }
                }
                // These two types get the read-only answer view; every other type, including null,
                // gets interactive options.
                when (type) {
                    LxType.BTMS, LxType.CTHG -> {
                        buildBTMS(data, textSize)
                    }
                    else -> {
                        build(data, textSize)
                    }
                }
                sizeBox {
                    id("end")
                    // 56 dp converted with the system display density; a density of 2.75 gives 154
                    // px.
                    height(with(Resources.getSystem()) { (56 * displayMetrics.density).roundToInt() })
                }
            }
        }

        private fun build(data: QuestionEntity, textSize: Int) {
            val selectList = mViewModel.getAnswer(data.questionId)
            // An answer counts as done only when a stored selection exists and the question id is
            // also in the done list.
            val isDone = selectList != null && mViewModel.answerIsDoneList.contains(data.questionId)

            val answerIsTrue = selectList != null && data.answerIsTrue(selectList)

            data.answerList.forEachIndexed { index, answerBean ->
                lxPageOption {
                    id("option_$index")
                    index(index.toUpperCase())
                    text(answerBean.answer)
                    showAnswer(isDone)
                    single(data.isSingle())
                    optionTrue(answerBean.isTrue)
                    select(selectList?.contains(index) ?: false)
                    // Selecting stores the option index and deselecting removes it; the rebuild
                    // then re-reads the selection and done state.
                    selectListener { select ->
                        if (select) {
                            mViewModel.putAnswer(data, index)
                        } else {
                            mViewModel.removeAnswer(data, index)
                        }
                        refreshList()
                    }
                    textSize(textSize)
                }
            }

            // Multiple-choice questions need this confirm button to be marked done; it disappears
            // once they are done.
            if (!isDone && !data.isSingle()) {
                lxPageOptionButton {
                    id("option_button")
                    clickListener {
                        mViewModel.putDoneAnswer(data)
                        refreshList()
                    }
                }
            }

            // The summary is built only for a wrong finished answer, with the correct option
            // labels and the chosen labels, each joined by commas.
            if (isDone && !answerIsTrue) {
                val answerText = data.answerList.mapIndexed { index, bean ->
                    if (bean.isTrue) index.toUpperCase() else null
                }.filterNotNull().joinToString(",")

                val selectAnswerText = selectList?.map {
                    it.toUpperCase()
                }?.joinToString(",")

                lxPageAnswer {
                    id("answer")
                    answer(answerText)
                    select(selectAnswerText)
                    textSize(textSize)
                }
            }

            // The hint also appears when the view model's showJS returns true for this page's
            // index, even before the question is answered.
            if (
                (isDone && !answerIsTrue) || mViewModel.showJS(mStarter.index)
            ) {
                buildHint(data, textSize)
            }
        }

        private fun buildBTMS(data: QuestionEntity, textSize: Int) {
            // Options are drawn already revealed with the correct ones selected, and an empty
            // listener so taps change nothing.
            data.answerList.forEachIndexed { index, bean ->
                lxPageOption {
                    id("option_$index")
                    index(index.toUpperCase())
                    text(bean.answer)
                    showAnswer(true)
                    optionTrue(bean.isTrue)
                    select(bean.isTrue)
                    textSize(textSize)
                    selectListener { }
                }
            }

            val answerText = data.answerList.mapIndexed { index, bean ->
                if (bean.isTrue) index.toUpperCase() else null
            }.filterNotNull().joinToString(",")

            lxPageAnswer {
                id("answer")
                answer(answerText)
                select(null)
                textSize(textSize)
            }

            // In this mode the hint is always shown.
            buildHint(data, textSize)
        }

        private fun buildHint(data: QuestionEntity, textSize: Int) {
            lxPageHint {
                id("hint")
                jq(data.skill)
                jx(data.parse)
                nd(data.difficulty)
                // Read at build time; the isVip observer triggers a rebuild when the value
                // changes.
                vip(mViewModel.isVip.value ?: false)
                textSize(textSize)
                buyVip {
                    VipInfoActivity.startActivity(requireContext())
                }
            }
        }
    }


}
