/*
 * Displays a practice summary for one subject and edition. On creation it asks the view model to
 * load the figures, then observes the view model's user and info LiveData to fill in the header
 * and the wzt, ct and zql counts. Buttons open the login screen or the LX screen with an SX-type
 * bean. A banner fragment fills the container.
 */
package ai.fruit.driving.activities.lx.sxlx

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.login.LoginActivityStarter
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.activities.other.BannerFragmentStarter
import ai.fruit.driving.databinding.LxSxlxActivityBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

class SXLXActivity: CommonActivity<SXLXViewModel, LxSxlxActivityBinding>() {

    private val mStarter by lazy {
        SXLXActivityStarter(this)
    }

    override fun viewBindingInflater(): ((LayoutInflater) -> LxSxlxActivityBinding) {
        return LxSxlxActivityBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        // Loading starts before the observers are attached. LiveData hands its latest value to an
        // observer when it attaches, so a result that arrives early is still shown.
        mViewModel.let { vm ->
            vm.loadSXLXInfoBean(mStarter.subjectId, mStarter.editionId)

            mBinding.layoutNoUser.setOnSingleClickListener {
                LoginActivityStarter.startActivity(this@SXLXActivity, false, false)
            }

            mBinding.btnLx.setOnSingleClickListener {
                val bean = LxTypeBean(LxType.SX, mStarter.editionId)
                LXActivityStarter.startActivity(this@SXLXActivity, mStarter.subjectId, mStarter.cityId, bean)
            }

            mBinding.btnZnlx.setOnSingleClickListener {  }

            // The banner fragment replaces whatever is in the container. commitAllowingStateLoss
            // lets the transaction run even if the activity's state has already been saved.
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, BannerFragmentStarter.newInstance("3", "334:151"))
                .commitAllowingStateLoss()

            // A null user shows the login prompt layout and hides the name. A non-null user hides
            // the prompt and shows its userName.
            vm.userInfo.observe(this) { userEntity ->
                if (userEntity == null) {
                    mBinding.layoutNoUser.visibility = View.VISIBLE
                    mBinding.tvUsername.visibility = View.GONE
                } else {
                    mBinding.layoutNoUser.visibility = View.GONE
                    mBinding.tvUsername.visibility = View.VISIBLE
                    mBinding.tvUsername.text = userEntity.userName
                }
            }

            vm.info.observe(this) { sxlxBean ->
                mBinding.let {
                    it.tvWzt.text = sxlxBean.wzt.toString()
                    it.tvCt.text = sxlxBean.ct.toString()
                    // zql gets a percent sign appended, so a value of 85 reads "85%".
                    it.tvZql.text = "${sxlxBean.zql}%"
                }
            }

        }

    }

}
