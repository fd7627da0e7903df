/*
 * Shows a screen whose one button forwards the subject, city and edition values from its starter
 * either to the SXLX screen or straight to the LX screen, depending on the subject id.
 */
package ai.fruit.driving.activities.lx.sjkj

import ai.fruit.driving.activities.SimpleActivity
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.activities.lx.sxlx.SXLXActivityStarter
import ai.fruit.driving.databinding.LxSjkjActivityBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn

import android.os.Bundle
import android.view.LayoutInflater

class SJKJActivity: SimpleActivity<LxSjkjActivityBinding>() {

    /**
     * Built on first use, after the activity exists, so the starter can read the values the
     * activity was launched with.
     */
    private val mStarter by lazy {
        SJKJActivityStarter(this)
    }

    override fun viewBindingInflater(): ((LayoutInflater) -> LxSjkjActivityBinding) {
        return LxSjkjActivityBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        mBinding.btnGo.setOnSingleClickListener {
            // Subject id "1" goes through the intermediate SXLX screen. Any other id opens LX
            // directly, with the edition id wrapped in an SX-type LxTypeBean.
            if (mStarter.subjectId == "1") {
                SXLXActivityStarter.startActivity(this, mStarter.subjectId, mStarter.cityId, mStarter.editionId)
            } else {
                val bean = LxTypeBean(LxType.SX, mStarter.editionId)
                LXActivityStarter.startActivity(this, mStarter.subjectId, mStarter.cityId, bean)
            }
        }
    }

}
