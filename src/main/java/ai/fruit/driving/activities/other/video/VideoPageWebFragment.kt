/*
 * Loads the doc page of the currently selected video into a WebView. Each time selectIndex
 * changes, the matching entry of videoList is looked up. A missing list, an out-of-range index or
 * a blank doc leaves the WebView on its previous page.
 */
package ai.fruit.driving.activities.other.video

import ai.fruit.driving.activities.CommonFragment
import ai.fruit.driving.databinding.OtherVideoPageWebFragmentBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

class VideoPageWebFragment : CommonFragment<VideoNewViewModel, OtherVideoPageWebFragmentBinding>() {

    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> OtherVideoPageWebFragmentBinding =
        OtherVideoPageWebFragmentBinding::inflate

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.selectIndex.observe(viewLifecycleOwner) { index ->
            mViewModel.videoList.value?.getOrNull(index)?.let {
                if (!it.doc.isNullOrBlank()) mBinding.webview.loadUrl(it.doc!!)
            }
        }
    }
}
