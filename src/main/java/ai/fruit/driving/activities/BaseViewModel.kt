/*
 * Gives view models their own lifecycle so request observers can be registered with the same
 * handler pattern as activities and fragments. The lifecycle is set to CREATED on construction and
 * moves to DESTROYED when the view model is cleared.
 */
package ai.fruit.driving.activities

import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.helper.RxObserverHandler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import io.reactivex.observers.DisposableSingleObserver

abstract class BaseViewModel(protected val mDataRepository: DataRepository) : ViewModel(),
    LifecycleOwner {
    private val mLifecycle by lazy { LifecycleRegistry(this) }
    override fun getLifecycle(): Lifecycle = mLifecycle

    private val mDataObservers by lazy { RxObserverHandler(lifecycle) }

    /**
     * Reading mLifecycle here creates the registry, so the state is already CREATED before any
     * observer can be made.
     */
    init {
        mLifecycle.currentState = Lifecycle.State.CREATED
    }

    override fun onCleared() {
        super.onCleared()
        mLifecycle.currentState = Lifecycle.State.DESTROYED
    }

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
}
