/*
 * Shows the practice menu for one subject and opens a practice, exam or VIP screen for each
 * button. The subject id from mStarter picks which layout block is visible and goes into every
 * screen it opens. The city and edition ids come from mViewModel.city and are passed as null when
 * no city is loaded yet. Two entries are for VIP users only (SJKJ and JX500), and non-VIP users
 * are sent to KTHYActivity instead. The JX500 question list is kept in mViewModel.jx500 after it
 * is first fetched, so later clicks don't load it again.
 */
package ai.fruit.driving.activities.main

import ai.fruit.driving.activities.CommonFragment
import ai.fruit.driving.activities.login.LoginActivityStarter
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.activities.lx.ctb.CTBActivityStarter
import ai.fruit.driving.activities.lx.ctb.KTHYActivity
import ai.fruit.driving.activities.lx.jkzx.JKZXActivity
import ai.fruit.driving.activities.lx.kdsj.KDSJActivity
import ai.fruit.driving.activities.lx.km12.KM12Activity
import ai.fruit.driving.activities.lx.lxtj.LXTJActivityStarter
import ai.fruit.driving.activities.lx.mnks.MNKSActivityStarter
import ai.fruit.driving.activities.lx.sjkj.SJKJActivityStarter
import ai.fruit.driving.activities.lx.sxlx.SXLXActivityStarter
import ai.fruit.driving.activities.lx.szmn.SZMNActivity
import ai.fruit.driving.activities.lx.tblx.TBJQActivityStarter
import ai.fruit.driving.activities.lx.wdcj.WDCJActivityStarter
import ai.fruit.driving.activities.lx.zxlx.ZXLXNewActivityStarter
import ai.fruit.driving.activities.other.BannerFragmentStarter
import ai.fruit.driving.activities.vip.KQCCActivityStarter
import ai.fruit.driving.databinding.MainContentPageAFragmentBinding
import ai.fruit.driving.extensions.dataRepository
import ai.fruit.driving.extensions.setOnSingleClickListener

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ContentPageAFragment : CommonFragment<MainViewModel, MainContentPageAFragmentBinding>() {
    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> MainContentPageAFragmentBinding = MainContentPageAFragmentBinding::inflate

    /**
     * Built lazily on first access, which happens in onActivityCreated once the fragment is
     * attached, so its subjectId can be read from then on.
     */
    private val mStarter by lazy { ContentPageAFragmentStarter(this) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Subject "1" shows only layoutSubject1 and subject "4" shows only layoutSubject4. Any
        // other id hides both blocks.
        mBinding.layoutSubject1.visibility =
            if (mStarter.subjectId == "1") View.VISIBLE else View.GONE
        mBinding.layoutSubject4.visibility =
            if (mStarter.subjectId == "4") View.VISIBLE else View.GONE

        // Needs at least two elements and shows them as progress over total. For example, [12,
        // 1300] becomes "顺序练习\n12/1300". The observer is bound to viewLifecycleOwner, so it stops
        // when the view is destroyed.
        mViewModel.getSubjectNumber(mStarter.subjectId).observe(viewLifecycleOwner) {
            mBinding.tvSxlx.text = "顺序练习\n${it[0]}/${it[1]}"
        }

        mBinding.btnKqcc.setOnSingleClickListener {
            KQCCActivityStarter.startActivity(this@ContentPageAFragment, mStarter.subjectId)
        }

        // This button and btnSjkjB both go through clickSJKJ, so the same VIP check applies to
        // both.
        mBinding.btnSjkj.setOnSingleClickListener { clickSJKJ() }
        mBinding.btnKm.setOnSingleClickListener {
            KM12Activity.startActivity(requireContext())
        }
        mBinding.btnJkzx.setOnSingleClickListener {
            JKZXActivity.startActivity(requireContext())
        }
        mBinding.btnKdsj.setOnSingleClickListener {
            KDSJActivity.startActivity(requireContext())
        }
        mBinding.btnSzmn.setOnSingleClickListener {
            SZMNActivity.startActivity(requireContext())
        }

        mBinding.btnSjkjB.setOnSingleClickListener { clickSJKJ() }
        mBinding.btnJkzxB.setOnSingleClickListener {
            JKZXActivity.startActivity(requireContext())
        }

        mBinding.btnSxlx.setOnSingleClickListener {
            // Subject "1" opens the dedicated sequential practice screen. Every other subject
            // opens the shared LX screen with LxType.SX and the same edition id.
            if (mStarter.subjectId == "1") SXLXActivityStarter.startActivity(
                this@ContentPageAFragment,
                mStarter.subjectId,
                mViewModel.city.value?.id,
                mViewModel.city.value?.editionId
            )
            else LXActivityStarter.startActivity(
                this@ContentPageAFragment,
                mStarter.subjectId,
                mViewModel.city.value?.id,
                LxTypeBean(LxType.SX, mViewModel.city.value?.editionId)
            )
        }
        mBinding.btnZxlx.setOnSingleClickListener {
            ZXLXNewActivityStarter.startActivity(
                this@ContentPageAFragment,
                mStarter.subjectId,
                mViewModel.city.value?.id,
                mViewModel.city.value?.editionId
            )
        }
        mBinding.btnTjlx.setOnSingleClickListener {
            LXTJActivityStarter.startActivity(
                this@ContentPageAFragment,
                mStarter.subjectId,
                mViewModel.city.value?.editionId
            )
        }
        // The LX screen handles several modes, set by the LxType in LxTypeBean: SJ here, and SX,
        // BTMS and JX500 elsewhere in this class.
        mBinding.btnSjlx.setOnSingleClickListener {
            LXActivityStarter.startActivity(
                this@ContentPageAFragment,
                mStarter.subjectId,
                mViewModel.city.value?.id,
                LxTypeBean(LxType.SJ, mViewModel.city.value?.editionId)
            )
        }
        mBinding.btnMnks.setOnSingleClickListener {
            MNKSActivityStarter.startActivity(
                this@ContentPageAFragment,
                mStarter.subjectId,
                mViewModel.city.value?.id,
                mViewModel.city.value?.editionId
            )
        }
        mBinding.btnBtms.setOnSingleClickListener {
            LXActivityStarter.startActivity(
                this@ContentPageAFragment,
                mStarter.subjectId,
                mViewModel.city.value?.id,
                LxTypeBean(LxType.BTMS, mViewModel.city.value?.editionId)
            )
        }

        mBinding.btnTblx.setOnSingleClickListener {
            TBJQActivityStarter.startActivity(this@ContentPageAFragment, mStarter.subjectId)
        }
        mBinding.btnWdcj.setOnSingleClickListener {
            WDCJActivityStarter.startActivity(
                this@ContentPageAFragment,
                mStarter.subjectId,
                mViewModel.city.value?.editionId
            )
        }

        mBinding.btn500.setOnSingleClickListener { clickJX500() }

        mBinding.btnCtSc.setOnSingleClickListener {
            // The !! throws if dataRepository is null. A user who is not logged in gets the login
            // screen, and this code does not open the CTB screen after login.
            if (dataRepository!!.logined())
                CTBActivityStarter.startActivity(
                    this@ContentPageAFragment,
                    mStarter.subjectId,
                    true
                )
            else LoginActivityStarter.startActivity(
                this@ContentPageAFragment,
                false,
                true
            )
        }

        // commitAllowingStateLoss does not throw if the activity has already saved its state, but
        // the transaction may then be lost on restore.
        childFragmentManager.beginTransaction().replace(
            mBinding.layoutBanner.id, BannerFragmentStarter.newInstance(
                "2", "333:71.5"
            )
        ).commitAllowingStateLoss()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The super call runs first. Only request code 2008 with RESULT_OK reopens SJKJ, and the
        // VIP status is not checked again here.
        super.onActivityResult(requestCode, resultCode, data)

        // Back from the VIP page opened by clickSJKJ
        if (resultCode == Activity.RESULT_OK && requestCode == 2008) SJKJActivityStarter.startActivity(
            this@ContentPageAFragment,
            mStarter.subjectId,
            mViewModel.city.value?.id,
            mViewModel.city.value?.editionId
        )
    }

    override fun onResume() {
        super.onResume()

        // Asks the view model to refresh this subject's counts on every resume, including when the
        // user returns from a practice screen.
        mViewModel.updateNumberInfo(mStarter.subjectId)
    }

    private fun clickJX500() {
        // Comparing with == true treats a null userInfo or a null result as "not VIP", which opens
        // the membership page.
        if (mViewModel.userInfo.value?.isVip(mStarter.subjectId) == true) loadJX500()
        else KTHYActivity.startActivityForResult(this)
    }

    private fun clickSJKJ() {
        // The non-VIP path passes 2008, which is the code onActivityResult waits for to continue
        // into SJKJ.
        if (mViewModel.userInfo.value?.isVip(mStarter.subjectId) == true) SJKJActivityStarter.startActivity(
            this@ContentPageAFragment,
            mStarter.subjectId,
            mViewModel.city.value?.id,
            mViewModel.city.value?.editionId
        )
        else KTHYActivity.startActivityForResult(
            this@ContentPageAFragment,
            2008
        )
    }

    private fun loadJX500() {
        // A null or empty cached list triggers a fetch, and any non-empty list is reused as it is.
        // The edition id may be null, and type is always "1".
        if (mViewModel.jx500.isNullOrEmpty()) {
            showLoading("加载题目中...")
            dataRepository!!.listJX500(
                subjectId = mStarter.subjectId,
                editionId = mViewModel.city.value?.editionId,
                type = "1",
                observer = newSingleObserver("listJX500", {
                    // The list must be stored before goJX500 runs, because goJX500 reads it from
                    // mViewModel.jx500. On failure the cache stays empty, so the next click tries
                    // again.
                    mViewModel.jx500 = it
                    hideLoading()
                    goJX500()
                }, {
                    // The loading dialog is hidden on both paths so it never stays on screen. The
                    // toast shows the error's message, which may be null.
                    hideLoading()
                    showToast(it.message)
                })
            )
        } else goJX500()
    }

    private fun goJX500() {
        // Sends the cached question list to the LX screen as the fifth LxTypeBean argument, with
        // nulls in the two slots before it.
        LXActivityStarter.startActivity(
            this@ContentPageAFragment,
            mStarter.subjectId,
            mViewModel.city.value?.id,
            LxTypeBean(LxType.JX500, mViewModel.city.value?.editionId, null, null, mViewModel.jx500)
        )
    }
}
