/*
 * Base activity that inflates the subclass's view binding in onCreate and sets its root as the
 * content view, so mBinding is usable only after super.onCreate returns.
 */
package ai.fruit.driving.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * 简单轻授的基类
 */
abstract class SimpleActivity<V : ViewBinding> : BaseActivity() {

    /**
     * 视图层
     */
    lateinit var mBinding: V
        protected set

    /**
     * 获取视图层绑定器
     */
    protected abstract fun viewBindingInflater(): (LayoutInflater) -> V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = viewBindingInflater().invoke(layoutInflater)
        setContentView(mBinding.root)
    }
}
