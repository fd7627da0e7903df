/*
 * Activity base that inflates the subclass's view binding, sets its root as content, and then gets
 * a view model from the app's factory. Both are ready once super.onCreate returns.
 */
package ai.fruit.driving.activities

import ai.fruit.driving.BaseAPP
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class CommonActivity<M : BaseViewModel, V : ViewBinding> : BaseActivity() {

    lateinit var mBinding: V
        protected set

    lateinit var mViewModel: M
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = viewBindingInflater().invoke(layoutInflater)

        setContentView(mBinding.root)

        mViewModel = createViewModel()
    }

    protected abstract fun viewBindingInflater(): (LayoutInflater) -> V

    @Suppress("UNCHECKED_CAST")
    protected open fun createViewModel(): M {
        // Takes the first type argument of the direct superclass. For example, X :
        // CommonActivity<XViewModel, XBinding> yields XViewModel. A class without such concrete
        // arguments on its direct superclass fails this cast unless it overrides the method.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return newViewModel(type as Class<M>)
    }

    protected open fun newViewModel(modelClass: Class<M>) =
        ViewModelProvider(this, (application as BaseAPP).viewModelFactory).get(modelClass)
}
