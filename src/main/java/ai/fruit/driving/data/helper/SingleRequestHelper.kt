/*
 * Merges concurrent requests that share a tag. The first caller starts the real request with one
 * internal observer, and later callers are queued. On completion, each queued observer not yet
 * disposed receives the same result or error. A tag counts as in flight while mInternalObservers
 * holds it.
 */
package ai.fruit.driving.data.helper

import io.reactivex.observers.DisposableSingleObserver

class SingleRequestHelper<TAG, R> {
    /**
     * Waiting caller observers per tag; may hold an empty list when doRequest got no observer.
     */
    private val mObservers = HashMap<TAG, MutableList<DisposableSingleObserver<R>>>()
    private val mInternalObservers = HashMap<TAG, DisposableSingleObserver<R>>()

    // While a request for the same tag is running, new observers wait for its result instead of starting another one
    fun doRequest(
        tag: TAG,
        observer: DisposableSingleObserver<R>? = null,
        request: (DisposableSingleObserver<R>) -> Unit
    ) {
        if (mInternalObservers[tag] != null) {
            if (null != observer) mObservers[tag]?.add(observer)
            return
        }

        val internalObs = object : DisposableSingleObserver<R>() {
            override fun onSuccess(it: R) {
                callback(tag, it)
            }

            override fun onError(e: Throwable) {
                callback(tag, null, e)
            }
        }
        mObservers[tag] = mutableListOf<DisposableSingleObserver<R>>().apply {
            if (null != observer) add(observer)
        }
        mInternalObservers[tag] = internalObs
        request(internalObs)
    }

    /**
     * Removing the tag before notifying lets an observer's handler start a fresh request for it. A
     * null result without an exception is reported as a RuntimeException.
     */
    private fun callback(tag: TAG, data: R?, e: Throwable? = null) {
        mInternalObservers.remove(tag)
        mObservers[tag]?.let { observers ->
            mObservers.remove(tag)
            if (observers.isEmpty()) return
            observers.forEach { obs ->
                if (obs.isDisposed) return@forEach
                if (null == data) {
                    if (null != e)
                        obs.onError(e)
                    else
                        obs.onError(RuntimeException("unknown error"))
                } else
                    obs.onSuccess(data)
            }
        }
    }
}
