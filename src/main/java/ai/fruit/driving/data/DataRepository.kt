package ai.fruit.driving.data

import ai.fruit.driving.data.remote.BaseResult
import ai.fruit.driving.data.remote.exception.HttpExceptionUtils

import io.reactivex.Single

/**
 * A reply that is not successful, or has null data, fails with its message as
 * IllegalArgumentException.
 */
fun <T> Single<BaseResult<T>>.wrapCoreAPI(): Single<T> {
    return this.onErrorResumeNext {
        //无网络、超时等异常
        HttpExceptionUtils.applyError(it)
    }.flatMap {
        //网络请求成功，判断接口状态码
        if (it.isSucceed && it.data != null) Single.just(it.data!!)
        else Single.error(IllegalArgumentException(it.message))
    }
}

/**
 * Like wrapCoreAPI, but data is ignored and success emits a placeholder object.
 */
fun Single<BaseResult<Any>>.wrapCoreAPINoData(): Single<Any> {
    return this.onErrorResumeNext {
        //无网络、超时等异常
        HttpExceptionUtils.applyError(it)
    }.flatMap {
        //网络请求成功，判断接口状态码
        if (it.isSucceed) Single.just(Any())
        else Single.error(IllegalArgumentException(it.message))
    }
}
