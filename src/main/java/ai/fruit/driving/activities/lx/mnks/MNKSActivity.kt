/*
 * Intro screen for a mock exam. It builds fixed description text, where only the subject wording
 * depends on the starter. Its start button opens the practice screen in MNKS mode, passing along
 * subject, city and edition, and then closes this screen. It also shows the user's image from the
 * view model's user LiveData.
 */
package ai.fruit.driving.activities.lx.mnks

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.databinding.LxMnksActivityBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import android.os.Bundle
import android.view.LayoutInflater

class MNKSActivity : CommonActivity<MNKSViewModel, LxMnksActivityBinding>() {
    private val mStarter by lazy { MNKSActivityStarter(this) }

    override fun viewBindingInflater(): (LayoutInflater) -> LxMnksActivityBinding {
        return LxMnksActivityBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        mBinding.tvContent.text = buildString {
            append("考试科目：  科")
            // Subject "1" reads 一; any other id reads 四.
            append(if (mStarter.subjectId == "1") "一" else "四")
            append("理论考试\n\n")

            append("考试车型：  小车-C1/C2/C3\n\n")
            append("考试标准：  100题，45分钟\n\n")
            append("合格标准：  满分100分，90分及格\n\n")
            append("出题规则：  根据公安部规定出题规则组卷")
        }

        mBinding.btnStart.setOnSingleClickListener {
            val bean = LxTypeBean(LxType.MNKS, mStarter.editionId)
            LXActivityStarter.startActivity(this, mStarter.subjectId, mStarter.cityId, bean)
            // Finishing removes this intro from the back stack, so leaving the exam does not
            // return here.
            finish()
        }

        mViewModel.userInfo.observe(this) {
            // When no user is present, the null-safe access passes a null URI.
            mBinding.imgUser.setImageURI(it?.url)
        }
    }
}
