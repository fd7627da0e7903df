/*
 * Two Single extensions that subscribe on the IO scheduler: one hands the result to the caller's
 * observer on the Android main thread, the other runs the Single only for its side effects.
 */
package com.garvaria.extensions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * io -> 主线程
 */
fun <T> Single<T>.ioThreadToMainThread(observer: DisposableSingleObserver<T>) {
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
}


/**
 * 不处理回调的情况
 */
fun <T> Single<T>.subscribeIgnore() {
    this.subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(object : DisposableSingleObserver<T>() {
            override fun onSuccess(t: T) {
                // no-op
            }

            // Failures are dropped silently, so a caller gets no signal when the Single errors.
            override fun onError(e: Throwable) {
                // no-op
            }
        })
}
