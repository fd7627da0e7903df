/*
 * Binding-only fragment base: onCreateView inflates the subclass's binding without attaching it to
 * the container and returns its root, and onDestroyView drops it, so mBinding throws outside those
 * two callbacks.
 */
package ai.fruit.driving.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 简单轻授的基类
 */
abstract class SimpleFragment<V : ViewBinding> : BaseFragment() {

    /**
     * 视图层
     */
    private var _binding: V? = null
    protected val mBinding: V get() = _binding!!

    /**
     * 获取视图层绑定器
     */
    abstract fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> V

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = viewBindingInflater().invoke(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
