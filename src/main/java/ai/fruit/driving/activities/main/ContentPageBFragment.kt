/*
 * Shows a subject's home page as an Epoxy list of a banner, exam links, paired exam videos with a
 * show-more toggle, and skill links. The page view model, keyed by the starter's subjectId,
 * supplies the load status and a two-part payload, while an activity-scoped view model supplies
 * banners. Each of these LiveData sources calls refreshList, which passes their current values to
 * PageController. The controller's showMore flag is not part of its typed data, so toggling it
 * calls refreshList again to force a rebuild.
 */
package ai.fruit.driving.activities.main

import ai.fruit.driving.BaseAPP
import ai.fruit.driving.activities.CommonFragment
import ai.fruit.driving.activities.login.LoginActivityStarter
import ai.fruit.driving.activities.other.BannerViewModel
import ai.fruit.driving.activities.other.banner
import ai.fruit.driving.activities.other.video.VideoNewActivityStarter
import ai.fruit.driving.activities.other.web.WebActivityStarter
import ai.fruit.driving.data.bean.bindView
import ai.fruit.driving.data.remote.mode.BannerBean
import ai.fruit.driving.data.remote.mode.BasicsVideoBean
import ai.fruit.driving.data.remote.mode.MainPageHtmlBean
import ai.fruit.driving.data.remote.mode.MainPageVideoBean
import ai.fruit.driving.databinding.MainContentPageBFragmentBinding
import ai.fruit.driving.extensions.dataRepository
import ai.fruit.driving.items.sizeBox

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.airbnb.epoxy.Typed3EpoxyController

import kotlin.math.roundToInt

class ContentPageBFragment : CommonFragment<MainPageBViewModel, MainContentPageBFragmentBinding>() {

    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> MainContentPageBFragmentBinding = MainContentPageBFragmentBinding::inflate

    internal val mStarter by lazy { ContentPageBFragmentStarter(this) }

    private val mController = PageController()

    /**
     * Because the owner is the activity, this returns the same BannerViewModel instance as any
     * other lookup that uses the activity as owner, created by the application's factory.
     */
    private val mBannerViewModel by viewModels<BannerViewModel>(ownerProducer = {
        requireActivity()
    }, factoryProducer = {
        (requireActivity().application as BaseAPP).viewModelFactory
    })

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mBinding.recycler.setController(mController)
        mBinding.viewLoad.setListener {
            mViewModel.loadData(mStarter.subjectId)
        }

        mBinding.smartRefresh.setOnRefreshListener {
            // Pull-to-refresh passes true as the second argument, while the load view's retry
            // listener above passes only the subjectId.
            mViewModel.loadData(mStarter.subjectId, true)
        }

        // If the view model returns null for this subjectId, no observer is attached and the load
        // state is never bound.
        mViewModel.getLoadStatus(mStarter.subjectId)?.observe(viewLifecycleOwner) {
            // The refresh layout is passed twice, and a missing error message becomes an empty
            // string before bindView decides whether to toast it.
            it.status.bindView(mBinding.viewLoad, mBinding.smartRefresh, mBinding.smartRefresh, it.error?.message ?: "") { msg -> showToast(msg) }
        }

        mViewModel.getData(mStarter.subjectId)?.observe(viewLifecycleOwner) {
            refreshList()
        }

        // Whichever source arrives first, refreshList reads both current values, so arrival order
        // doesn't matter. A banner list that is still null just leaves the banner out.
        mBannerViewModel.getBannerLV("2").observe(viewLifecycleOwner) {
            refreshList()
        }
    }

    internal fun refreshList() {
        // Nothing is sent to the controller until the page payload exists.
        mViewModel.getData(mStarter.subjectId)?.value?.let { data ->
            mController.setData(mBannerViewModel.getBannerLV("2").value, data.data1, data.data2)
        }
    }

    inner class PageController : Typed3EpoxyController<List<BannerBean>, MainPageVideoBean, MainPageHtmlBean>() {

        var showMore = false
        val defaultShowNumber = 6

        override fun buildModels(list: List<BannerBean>?, data: MainPageVideoBean?, data2: MainPageHtmlBean?) {
            // Both payload parts are required; a missing banner list alone does not block the
            // page.
            if (data == null || data2 == null) return

            if (!list.isNullOrEmpty()) {
                banner {
                    id("banner")
                    list(list)
                    clickBannerListener {
                        // Banners without a non-blank skipUrl ignore taps, and users who are not
                        // logged in are sent to login instead of the web page.
                        if (!it.skipUrl.isNullOrBlank()) {
                            if (dataRepository!!.logined()) {
                                WebActivityStarter.startActivity(this@ContentPageBFragment, it.skipUrl, null)
                            } else {
                                LoginActivityStarter.startActivity(this@ContentPageBFragment, false, false)
                            }
                        }
                    }
                }
            }

            if (!data2.exams.isNullOrEmpty()) {
                mainPageBTop {
                    id("top")
                    list(data2.exams)
                    clickItem {
                        WebActivityStarter.startActivity(this@ContentPageBFragment, it.url, it.title)
                    }
                }
                sizeBox {
                    id("box1")
                    // 16 dp converted with the system display density, e.g. 16 × 2.75 = 44 px.
                    height((16 * Resources.getSystem().displayMetrics.density).roundToInt())
                }
            }

            if (!data.mustExamVideos.isNullOrEmpty()) {
                mainPageBTitle {
                    id("title_a")
                    title("必考项目讲解")
                    subTitle("真实考试项目讲解")
                }
                // This is the start index of the last row, e.g. 5 videos give rows 0, 2, 4, so max
                // is 4, and 4 videos give max 2.
                val max = data.mustExamVideos.indices.step(2).last
                // two videos per row; rows past defaultShowNumber only appear when expanded
                for (index in data.mustExamVideos.indices step 2) {
                    val a = data.mustExamVideos[index]
                    // An odd-length list leaves the last row with a null B side.
                    val b = data.mustExamVideos.getOrNull(index + 1)
                    mainPageBVideo {
                        id("video$index")
                        nameA(a.title)
                        urlA(a.icon)
                        nameB(b?.title)
                        urlB(b?.icon)
                        clickAListener {
                            // The video screen gets a fresh ArrayList of the whole list plus the
                            // tapped position, index for A and index + 1 for B.
                            VideoNewActivityStarter.startActivity(this@ContentPageBFragment, mStarter.subjectId, index, arrayListOf<BasicsVideoBean>().apply { addAll(data.mustExamVideos) })
                        }
                        clickBListener {
                            VideoNewActivityStarter.startActivity(this@ContentPageBFragment, mStarter.subjectId, index + 1, arrayListOf<BasicsVideoBean>().apply { addAll(data.mustExamVideos) })
                        }
                    }
                    // With defaultShowNumber 6, when collapsed, rows 0 and 2 continue and row 4 is
                    // built and then breaks, giving six videos. When expanded, the loop runs until
                    // the row at max.
                    if ((index < defaultShowNumber - 2 || showMore) && index != max) {
                        continue
                    } else {
                        break
                    }
                }
                if (data.mustExamVideos.size > defaultShowNumber) {
                    mainPageBMore {
                        id("more")
                        // The collapsed label counts the hidden videos, e.g. 10 videos give 10 − 6
                        // = 4.
                        text(if (showMore) "隐藏" else "查看${data.mustExamVideos.size - defaultShowNumber}个项目")
                        showMore(showMore)
                        clickListener {
                            // Only flipping showMore does not re-run buildModels; refreshList
                            // resends the data so the rows are rebuilt.
                            showMore = !showMore
                            refreshList()
                        }
                    }
                }
                sizeBox {
                    id("box2")
                    height((16 * Resources.getSystem().displayMetrics.density).roundToInt())
                }
            }

            // The skills section depends only on data2, so it appears even when there are no exams
            // or videos.
            if (!data2.skills.isNullOrEmpty()) {
                mainPageBTitle {
                    id("title_c")
                    title("驾考技巧")
                }
                mainPageBJQ {
                    id("jq")
                    list(data2.skills)
                    clickItem {
                        WebActivityStarter.startActivity(this@ContentPageBFragment, it.url, it.title)
                    }
                }
            }
        }
    }
}
