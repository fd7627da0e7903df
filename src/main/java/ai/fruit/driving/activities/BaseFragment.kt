/*
 * Fragment version of the base activity. It stores the attached context and, when that context is
 * an AppCompatActivity, the activity too, and clears both in onDestroy. Toasts use the stored
 * context and the loading dialog uses the stored activity, so both helpers are meant to be used
 * between onAttach and onDestroy. Observers are registered with a handler created from the
 * fragment's lifecycle, as in the activity.
 */
package ai.fruit.driving.activities

import ai.fruit.driving.helper.RxObserverHandler
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garvaria.helper.LoadingDialogHelper
import io.reactivex.observers.DisposableSingleObserver

abstract class BaseFragment : Fragment() {

    private val mDataObservers by lazy { RxObserverHandler(lifecycle) }

    /**
     * The helper is built once, on the first loading call, with whatever mActivity holds at that
     * moment. That call therefore belongs after onAttach, and later calls reuse the same helper.
     */
    private val mLoadingDialogHelper by lazy {
        LoadingDialogHelper(
            mActivity
        )
    }

    protected var mContext: Context? = null
    protected var mActivity: AppCompatActivity? = null
    private var mToast: Toast? = null

    protected fun <T> newSingleObserver(
        tag: String,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = {}
    )
            : DisposableSingleObserver<T> {
        val o = object : DisposableSingleObserver<T>() {
            override fun onSuccess(t: T) {
                onSuccess(t)
            }

            override fun onError(e: Throwable) {
                onError(e)
            }
        }
        return mDataObservers.newSingleObserver(tag, o)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (context is AppCompatActivity) {
            mActivity = context
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mContext = null
        mActivity = null
    }

    fun showToast(msg: String?) {
        mToast?.cancel()
        // Unlike the activity version, a blank message falls back to the fixed text as well as a
        // null one.
        mToast = Toast.makeText(mContext, if (msg.isNullOrBlank()) "未知错误" else msg, Toast.LENGTH_SHORT)
        mToast?.show()
    }

    fun showLoading(msg: String) = mLoadingDialogHelper.showLoading(msg)

    fun hideLoading() = mLoadingDialogHelper.hideLoading()
}
