/*
 * Shows one subject's mistake book: totals, a list of mistake groups, and buttons that start
 * practice on the stored question ids. The fragment observes loadStatus, bannerData, data and
 * clearStatus from CTBViewModel and reloads data on every resume and after a successful clear.
 * refreshUI picks the layout from the view model's typeJZ flag: a one-column CTBBAdapter list when
 * it is true, or a two-column CTBAAdapter grid when it is false. The settings for automatic
 * clearing are stored in AppConfig and read back when the view is set up.
 */
package ai.fruit.driving.activities.lx.ctb

import ai.fruit.driving.AppConfig
import ai.fruit.driving.activities.CommonFragment
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.bean.bindView
import ai.fruit.driving.data.remote.mode.MistakesBean
import ai.fruit.driving.data.remote.mode.MyMistakesBean
import ai.fruit.driving.databinding.LxCtbPageFragmentBinding
import ai.fruit.driving.extensions.setOnSingleClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lxj.xpopup.XPopup

class CTBFragment : CommonFragment<CTBViewModel, LxCtbPageFragmentBinding>() {

    /**
     * Created lazily from this fragment; its subjectId is used for every load, clear and practice
     * launch.
     */
    private val mStarter by lazy { CTBFragmentStarter(this) }

    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LxCtbPageFragmentBinding =
        LxCtbPageFragmentBinding::inflate


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initSwitch()
        mBinding.imgBanner.setOnSingleClickListener {
            KTHYActivity.startActivityForResult(this)
        }
        mBinding.btnFl.setOnSingleClickListener {
            // The popup's single label is chosen from the current typeJZ, and its text is the
            // opposite of what refreshUI puts on btnFl in the same mode.
            val r = if (mViewModel.typeJZ) "按专项练习" else "按章节练习"
            XPopup.Builder(requireContext())
                .atView(it)
                .isDestroyOnDismiss(true)
                .asAttachList(
                    arrayOf(r),
                    null
                ) { position, text ->
                    // the only entry switches between chapter and topic grouping
                    mViewModel.loadData(mStarter.subjectId,!mViewModel.typeJZ)
                }
                .show();
        }
        mBinding.btnClear.setOnSingleClickListener {
            // Asks for confirmation first. Only the positive button calls clearMistakes, and its
            // progress comes back through clearStatus below.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("提示")
                .setMessage("清空错题本全部错题确定清空吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("清空错题") { dialog, which ->
                    mViewModel.clearMistakes(mStarter.subjectId)
                }
                .show()
        }
        // Retrying from the load view keeps the current grouping instead of resetting it.
        mBinding.viewLoad.setListener {
            mViewModel.loadData(mStarter.subjectId, mViewModel.typeJZ)
        }
        mViewModel.loadStatus.observe(viewLifecycleOwner) {
            // bindView switches between viewLoad and layoutContent by status. A missing error
            // gives an empty message, and the callback shows any message as a toast.
            it.status.bindView(mBinding.viewLoad, mBinding.layoutContent, errorMessage = it.error?.message ?: "") { str ->
                showToast(str)
            }
        }
        mViewModel.bannerData.observe(viewLifecycleOwner) {
            // A null banner hides the image entirely rather than leaving an empty slot.
            if (it == null) {
                mBinding.imgBanner.visibility = View.GONE
            } else {
                mBinding.imgBanner.visibility = View.VISIBLE
                mBinding.imgBanner.setImageURI(it.url)
            }
        }
        mViewModel.data.observe(viewLifecycleOwner) {
            it?.let { refreshUI(it) }
        }
        mViewModel.clearStatus.observe(viewLifecycleOwner) {
            // LOADING shows a progress dialog. SUCCESS reloads so the totals reflect the emptied
            // book, and ERROR shows the failure message. Any other status is ignored.
            when(it.status){
                SimpleLoadDataStatus.LOADING -> {
                    showLoading("清空错题...")
                }
                SimpleLoadDataStatus.SUCCESS -> {
                    hideLoading()
                    mViewModel.loadData(mStarter.subjectId, mViewModel.typeJZ)
                }
                SimpleLoadDataStatus.ERROR -> {
                    hideLoading()
                    showToast(it.error?.message)
                }
                else -> {

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so counts are fresh after returning from practice or from
        // KTHYActivity. The existing typeJZ grouping is kept.
        mViewModel.loadData(mStarter.subjectId, mViewModel.typeJZ)
    }

    private fun initSwitch() {
        mBinding.switchClear.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding.layoutRadio.visibility = if (isChecked) View.VISIBLE else View.GONE
            AppConfig.instance.mistakesClearOpen = isChecked
        }
        // The listener is attached before this assignment, so setting the stored value also fires
        // it. That sets layoutRadio's visibility and writes the same value back to AppConfig.
        mBinding.switchClear.isChecked = AppConfig.instance.mistakesClearOpen
        val mistakesClearOnOne = AppConfig.instance.mistakesClearOnOne
        // btnOne and btnThree act as an exclusive pair. Each click saves the choice and sets both
        // check states by hand.
        mBinding.btnOne.isChecked = mistakesClearOnOne
        mBinding.btnThree.isChecked = !mistakesClearOnOne
        mBinding.btnOne.setOnSingleClickListener {
            AppConfig.instance.mistakesClearOnOne = true
            mBinding.btnOne.isChecked = true
            mBinding.btnThree.isChecked = false
        }
        mBinding.btnThree.setOnSingleClickListener {
            AppConfig.instance.mistakesClearOnOne = false
            mBinding.btnOne.isChecked = false
            mBinding.btnThree.isChecked = true
        }
    }

    private fun refreshUI(data: MyMistakesBean) {
        mBinding.tvCts.text = data.sumMistakes.toString()
        mBinding.tvQbct.text = data.sumMistakes.toString()
        mBinding.tvJrct.text = data.todayMistakes.toString()
        if(data.mistakesList.isEmpty()){
            mBinding.layoutNoData.visibility = View.VISIBLE
            mBinding.recycler.visibility = View.GONE
        }else{
            mBinding.layoutNoData.visibility = View.GONE
            mBinding.recycler.visibility = View.VISIBLE
        }
        if(mViewModel.typeJZ){
            mBinding.btnFl.text = "按章节练习"
            (mBinding.recycler.layoutManager as GridLayoutManager).spanCount = 1
            mBinding.recycler.adapter = CTBBAdapter(data.mistakesList)
        }else{
            mBinding.btnFl.text = "按专项练习"
            (mBinding.recycler.layoutManager as GridLayoutManager).spanCount = 2
            mBinding.recycler.adapter = CTBAAdapter(data.mistakesList)
        }
        mBinding.btnQbct.setOnSingleClickListener {
            // Joins every group's questionIds in list order; for example, groups [a, b] and [c]
            // give [a, b, c]. Duplicates across groups are kept. imgTopBg below does the same
            // thing.
            val list = data.mistakesList.flatMap { it.questionIds }
            if (list.isEmpty()) {
                showToast("没有错题！")
            } else {
                gotoLX(list)
            }
        }
        mBinding.imgTopBg.setOnSingleClickListener {
            val list = data.mistakesList.flatMap { it.questionIds }
            if (list.isEmpty()) {
                showToast("没有错题！")
            } else {
                gotoLX(list)
            }
        }
        mBinding.btnJrct.setOnSingleClickListener {
            // Today's ids may be null, so isNullOrEmpty covers both null and empty before starting
            // practice.
            val list = data.todayMisQuestionIds
            if (list.isNullOrEmpty()) {
                showToast("今日暂无错题！")
            } else {
                gotoLX(list)
            }
        }
    }

    fun gotoLX(ids: List<String>) {
        // Wraps the ids in LxTypeBean with LxType.CT and passes null as the third argument of the
        // practice starter.
        val bean = LxTypeBean(LxType.CT, ids = ids)
        LXActivityStarter.startActivity(this, mStarter.subjectId, null, bean)
    }

    /**
     * Grid variant: it shows a 1-based position and the group title, falling back to linkName when
     * chapterName is null.
     */
    inner class CTBAAdapter(val list: List<MistakesBean>) :
        RecyclerView.Adapter<CTBItemAViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CTBItemAViewHolder {
            return CTBItemAViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: CTBItemAViewHolder, position: Int) {
            val bean = list[position]
            holder.tvIndex.text = (position + 1).toString()
            holder.tvTitle.text = bean.chapterName ?: bean.linkName
            holder.itemView.setOnSingleClickListener {
                // Reads layoutPosition at click time instead of the bound position, so a recycled
                // or moved holder opens the group it currently shows.
                gotoLX(list[holder.layoutPosition].questionIds)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

    /**
     * List variant: it shows each group's mistake count next to its chapterName, or its linkName
     * when chapterName is null.
     */
    inner class CTBBAdapter(val list: List<MistakesBean>) :
        RecyclerView.Adapter<CTBItemBViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CTBItemBViewHolder {
            return CTBItemBViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: CTBItemBViewHolder, position: Int) {
            val bean = list[position]
            holder.tvNumber.text = bean.count.toString()
            holder.tvName.text = bean.chapterName ?: bean.linkName
            holder.itemView.setOnSingleClickListener {
                // Looks up the group by layoutPosition when clicked, as in CTBAAdapter, so the
                // launched ids match the row on screen.
                gotoLX(list[holder.layoutPosition].questionIds)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }
}
