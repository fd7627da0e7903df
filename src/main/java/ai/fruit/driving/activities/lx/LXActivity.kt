/*
 * Runs a question pager driven by LXViewModel. onCreate initialises the model from the starter's
 * subject, city and type, then wires the bottom buttons. It also attaches observers that rebuild
 * the pager when the question list arrives, step to the next page on request, count down and
 * submit the exam, redraw the star icon, and reset every page on a clear event. Page changes,
 * including those the answer card asks for through pageMoveTo, all feed the same counter and star
 * refresh.
 */
package ai.fruit.driving.activities.lx

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.login.LoginActivityStarter
import ai.fruit.driving.activities.lx.kscj.KSCJActivityStarter
import ai.fruit.driving.activities.lx.kscj.KSCJBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.databinding.LxActivityBinding
import ai.fruit.driving.extensions.dataRepository
import ai.fruit.driving.extensions.setCurrentItem
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import ai.fruit.driving.helper.NorPageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 练习/考试页：每道题一页
 */
class LXActivity : CommonActivity<LXViewModel, LxActivityBinding>(),
    DialogNumberFragmentStarter.DialogNumberFragmentCallback,
    DialogNumberNewFragmentStarter.DialogNumberNewFragmentCallback {

    private val mStarter by lazy { LXActivityStarter(this) }

    override fun viewBindingInflater(): (LayoutInflater) -> LxActivityBinding =
        LxActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The model is initialised before the type is read below and before any observer is
        // attached.
        mViewModel.init(mStarter.subjectId, mStarter.cityId, mStarter.typeInfo)

        val type = mViewModel.getLXType()
        // Only the exam shows the countdown and the submit button.
        mBinding.tvTime.isVisible = type == LxType.MNKS
        mBinding.btnJj.isVisible = type == LxType.MNKS
        mBinding.btnJs.isVisible = type.showJSButton()

        // Every page change, by swipe or from code, updates the counter text and the star icon.
        mBinding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                refreshUI(position)
            }
        })

        mBinding.btnTm.setOnSingleClickListener {
            DialogNumberNewFragmentStarter.newInstance(mBinding.viewpager.currentItem)
                .show(supportFragmentManager, "DialogNumberNewFragment")
        }
        mBinding.btnJs.setOnSingleClickListener {
            val index = mBinding.viewpager.currentItem
            // The flag is stored before the page is refreshed. The safe cast skips the refresh
            // when no page with that tag exists.
            mViewModel.putShowJS(index)
            // ViewPager2 tags its pages "f" + position.
            (supportFragmentManager.findFragmentByTag("f$index") as? LXPageFragment)?.refreshList()
        }
        mBinding.btnSc.setOnSingleClickListener {
            // Stars are kept on the server, so they need a login.
            if (dataRepository.logined()) {
                mViewModel.starQuestion(mBinding.viewpager.currentItem)
            } else {
                LoginActivityStarter.startActivity(this, false, false)
            }
        }
        mBinding.btnSz.setOnSingleClickListener {
            SettingDialogFragment().show(supportFragmentManager, "SettingDialogFragment")
        }
        mBinding.btnJj.setOnSingleClickListener {
            TestResultDialogFragmentStarter.newInstance(false)
                .show(supportFragmentManager, "TestResultDialogFragment")
        }

        // Each new list installs a fresh adapter with one page per question, then redraws the
        // counter and star for the current item.
        mViewModel.questionList.observe(this) { list ->
            mBinding.viewpager.adapter = NorPageAdapter(this, list.size) {
                LXPageFragmentStarter.newInstance(it)
            }
            refreshUI(mBinding.viewpager.currentItem)
        }

        mViewModel.moveToNex.observe(this) {
            if (it == true) {
                // Clearing the flag first stops a redelivered true value from moving the pager a
                // second time.
                mViewModel.setMoveToNext(false)
                val next = mBinding.viewpager.currentItem + 1
                // On the last page nothing happens: with 10 questions at index 9, next is 10,
                // which is not below 10. An absent list counts as size 0.
                if (next < mViewModel.questionList.value?.size ?: 0) {
                    mBinding.viewpager.setCurrentItem(next, 300L)
                }
            }
        }

        mViewModel.time.observe(this) {
            // Seconds become mm:ss, so 125 shows as 02:05.
            mBinding.tvTime.text = "%02d:%02d".format(it / 60, it % 60)
            // Time is up: the exam is handed in.
            if (it == 0) {
                mViewModel.commit.value = true
            }
        }

        mViewModel.commit.observe(this) {
            // commitTest finishes the activity, so the isFinishing check keeps a later true value
            // from submitting again.
            if (it && !isFinishing) {
                commitTest()
            }
        }

        mViewModel.showHintDialog.observe(this) {
            XPopup.Builder(this)
                .asCustom(LxHintDialog(this).apply { setData(it) })
                .show()
        }

        mViewModel.refreshStar.observe(this) {
            refreshStar()
        }

        mViewModel.starState.observe(this) {
            when (it.status) {
                SimpleLoadDataStatus.SUCCESS -> refreshStar()
                SimpleLoadDataStatus.ERROR -> showToast(it.error?.message)
                else -> {}
            }
        }

        mViewModel.clearEvent.observe(this) {
            if (it) {
                // The flag is reset first, so the reset below runs once per event. Every attached
                // page then reloads, and the pager returns to page one without animation.
                mViewModel.clearEvent.value = false
                supportFragmentManager.fragments.filterIsInstance<LXPageFragment>().forEach { page ->
                    page.refreshList()
                }
                mBinding.viewpager.setCurrentItem(0, false)
            }
        }

        mViewModel.settingHYMS.observe(this) {
            // 护眼模式：豆沙绿底色
            mBinding.root.setBackgroundColor(if (it) 0xFFC7EDCC.toInt() else 0xFFFFFFFF.toInt())
        }
    }

    private fun refreshUI(position: Int) {
        val size = mViewModel.questionList.value?.size ?: 0
        // Position 0 of 20 reads 1/20, and an empty or absent list reads 0/0.
        mBinding.btnTm.text = if (size == 0) "0/0" else "${position + 1}/$size"
        refreshStar()
    }

    private fun refreshStar() {
        // The star follows the pager's current item, not the position passed to refreshUI.
        mBinding.imgSc.setImageResource(
            if (mViewModel.isStar(mBinding.viewpager.currentItem)) android.R.drawable.btn_star_big_on
            else android.R.drawable.btn_star_big_off
        )
    }

    /**
     * Saves the result, then shows the score with the wrong questions and each chapter's error
     * rate (wrong ones out of that chapter's questions in the exam, in percent).
     */
    private fun commitTest() {
        val score = mViewModel.saveTestResult()
        val list = mViewModel.questionList.value ?: emptyList()
        // Only answers marked false count as wrong. Questions with no entry are left out.
        val ctIds = list.filter { mViewModel.listTrueOrFalse[it.questionId] == false }
            .map { it.questionId }
        val cwl = list.groupBy { it.chapterName }.map { (name, questions) ->
            val wrong = questions.count { mViewModel.listTrueOrFalse[it.questionId] == false }
            // Integer division truncates, so 2 wrong out of 3 gives 66. groupBy never yields an
            // empty group, so the divisor is at least 1.
            KSCJBean(name, wrong * 100 / questions.size)
        }
        KSCJActivityStarter.startActivity(this, mStarter.subjectId, score, ArrayList(ctIds), ArrayList(cwl))
        // The isFinishing check in the commit observer relies on this finish.
        finish()
    }

    override fun pageMoveTo(position: Int) {
        // Jumps without animation, and onPageSelected then refreshes the counter.
        mBinding.viewpager.setCurrentItem(position, false)
    }

    override fun onBackPressed() {
        // Leaving the exam asks first.
        if (mViewModel.getLXType() == LxType.MNKS) {
            TestResultDialogFragmentStarter.newInstance(true)
                .show(supportFragmentManager, "TestResultDialogFragment")
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared player is released only when its tag is the one that question pages use, so
        // playback started elsewhere is left alone.
        if (GSYVideoManager.instance().playTag == LXPageFragment.PLAY_TAG) {
            GSYVideoManager.releaseAllVideos()
        }
    }
}
