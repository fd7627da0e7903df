/*
 * Base for the app's activities. It locks the screen to portrait unless a subclass opts out, and
 * it offers loading-dialog and toast helpers. Single observers built through newSingleObserver are
 * handed, under a tag, to a handler created from the activity lifecycle.
 */
package ai.fruit.driving.activities

import ai.fruit.driving.helper.RxObserverHandler
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.Toast
import com.garvaria.helper.LoadingDialogHelper
import io.reactivex.observers.DisposableSingleObserver
import me.majiajie.abase.core.component.BasicActivity

abstract class BaseActivity : BasicActivity() {

    private val mDataObservers by lazy { RxObserverHandler(lifecycle) }

    private val mLoadingDialogHelper by lazy {
        LoadingDialogHelper(
            this
        )
    }

    private var mToast: Toast? = null

    /**
     * @return 是否允许竖屏
     */
    open fun enableScreenPortrait(): Boolean = true
    open fun showAD(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (enableScreenPortrait()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    protected fun <T> newSingleObserver(
        tag: String,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = {}
    )
            : DisposableSingleObserver<T> {
        // The anonymous observer only forwards to the two lambdas, so callers pass plain functions
        // and get back the instance the handler returns.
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

    fun showLoading(message: String) = mLoadingDialogHelper.showLoading(message)

    fun hideLoading() = mLoadingDialogHelper.hideLoading()

    fun showToast(msg: String?) {
        // Cancelling the previous toast first makes quick successive calls replace each other
        // instead of queueing; a null message shows a fixed fallback text.
        mToast?.cancel()
        mToast = Toast.makeText(this, msg ?: "未知错误！", Toast.LENGTH_SHORT)
        mToast?.show()
    }
}
