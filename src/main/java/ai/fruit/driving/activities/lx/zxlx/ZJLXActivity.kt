/*
 * Shows a subject's chapters and starts practice for the chapter that is tapped. onCreate passes
 * the starter's subject, city and edition ids to the ViewModel, then observes its data. Each
 * emitted value is bound to the load view and the recycler, and the loaded bean goes to the Epoxy
 * controller. The controller builds one item per chapter, and each click passes the chapter id and
 * edition id to the practice screen.
 */
package ai.fruit.driving.activities.lx.zxlx

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.activities.lx.items.lxItem
import ai.fruit.driving.data.bean.bindView
import ai.fruit.driving.data.remote.mode.ZXLXBean
import ai.fruit.driving.databinding.LxZjlxActivityBinding
import ai.fruit.driving.extensions.showToolbarWithBackBtn

import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.Observer

import com.airbnb.epoxy.TypedEpoxyController

/**
 * 章节练习，共有多少章，就是多少个，章
 * */
class ZJLXActivity : CommonActivity<ZXLXViewModel, LxZjlxActivityBinding>() {

  /**
   * Lazy, so it is first built during onCreate, not when the activity is constructed.
   */
  private val mStarter by lazy {
    ZJLXActivityStarter(this)
  }

  override fun viewBindingInflater(): (LayoutInflater) -> LxZjlxActivityBinding {
    return LxZjlxActivityBinding::inflate
  }

  private val mController = ZXLXController()
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showToolbarWithBackBtn(mBinding.topBar.toolbar)


    val subjectId = mStarter.subjectId
    mViewModel.init(subjectId, mStarter.cityId, mStarter.editionId)

    mBinding.recycler.setController(mController)
    // Retrying from the load view reloads with the subject set by init.
    mBinding.viewLoad.setListener {
      mViewModel.loadData()
    }
    mViewModel.data.observe(this, Observer {
      it?.bindView(mBinding.viewLoad, mBinding.recycler) { data ->
        mController.setData(data)
      }
    })


  }

  inner class ZXLXController : TypedEpoxyController<ZXLXBean>() {
    override fun buildModels(data: ZXLXBean?) {

      data?.chapterList?.forEachIndexed { index, chapterBean ->
        lxItem {
          // Ids come from the position, e.g. the third chapter gets zj_2, so they stay unique in
          // the list.
          id("zj_$index")
          // The shown number is 1-based: index 0 shows 1.
          index(index + 1)
          name(chapterBean.chapterName)
          // Each item spans the whole row, whatever the grid's span count.
          spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
          // The chapter practice passes editionId with the chapterId.
          clickListener {
            //开始刷题
            LXActivityStarter.startActivity(
              this@ZJLXActivity, mStarter.subjectId, mStarter.cityId,
              LxTypeBean(
                LxType.ZJ, editionId = mStarter.editionId, chapterId = chapterBean.chapterId
              )
            )

          }
        }
      }

    }
  }
}
