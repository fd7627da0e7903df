/*
 * Base fragment that pairs a view binding with a view model. The binding is inflated in
 * onCreateView and dropped in onDestroyView, while the view model is built in onActivityCreated
 * from the concrete subclass's first generic argument. The model comes from a ViewModelProvider
 * scoped to the host activity and using the application's factory, so fragments of one activity
 * that ask for the same class share an instance.
 */
package ai.fruit.driving.activities

import ai.fruit.driving.BaseAPP
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * MVVM的Fragment基类
 *
 * @param M 模型类型
 * @param V 视图类型
 */
abstract class CommonFragment<M : BaseViewModel, V : ViewBinding> : BaseFragment() {

    /**
     * 模型层
     */
    lateinit var mViewModel: M
        protected set

    /**
     * 视图层
     */
    private var _binding: V? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * outside that window.
     */
    val mBinding: V get() = _binding!!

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

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Built here rather than in onCreateView, so mViewModel is not yet initialized while the
        // view is being created.
        mViewModel = createModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }

    /**
     * 得到模型层实例对象
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun createModel(): M {
        val type = javaClass.genericSuperclass
        // Reads type argument 0 of the direct superclass, e.g. class X :
        // CommonFragment<LoginModel, XBinding>() yields LoginModel; other class hierarchies need
        // this method overridden.
        val cls = (type as ParameterizedType).actualTypeArguments[0] as Class<M>
        return newViewModel(cls)
    }

    /**
     * 生成模型实例对象
     *
     * @param cls 模型类
     * @return 模型对象实例
     */
    protected open fun newViewModel(cls: Class<M>): M {
        if (mActivity == null) throw RuntimeException("mActivity is null")
        val application = mActivity!!.application
        // The application must be a BaseAPP, or this cast throws.
        val factory = (application as BaseAPP).viewModelFactory
        return ViewModelProvider(mActivity!!, factory).get(cls)
    }
}
