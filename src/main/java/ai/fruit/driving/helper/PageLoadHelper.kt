/*
 * Runs paged list loading for one screen: bindRequest stores the fetch function and page size,
 * bindView wires the refresh, retry and load-more gestures plus a status observer to the views,
 * and loadData or loadMore issue requests. Results go into a LiveData list that a first-page load
 * replaces and a load-more appends to, while a status LiveData carries each phase and outcome that
 * bindView maps onto the views. Page numbers come from a shared PageNumber, which advances only
 * after a full load-more page. bindRequest must run before any load, since the request field is
 * lateinit.
 */
package ai.fruit.driving.helper

import ai.fruit.driving.data.bean.LoadDataStatus
import ai.fruit.driving.data.bean.StatusWithThrowableBean
import ai.fruit.driving.data.bean.bindView
import ai.fruit.driving.view.LoadDataView

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.reactivex.observers.DisposableSingleObserver

/**
 * Observers are created through a handler tied to the given lifecycle, and clear disposes them.
 */
class PageLoadHelper<T>(lifecycle: Lifecycle) {
    private val mDataObservers = RxObserverHandler(lifecycle)
    private val pageNumber = PageNumber()
    private var pageSize = 30

    /**
     * 查询具体数据的方法
     */
    private lateinit var request: ((pageNumber: Int, pageSize: Int, observer: DisposableSingleObserver<List<T>>) -> Unit)

    /**
     * 数据
     * null 尚未加载数据 空数据 有数据
     */
    private val data = MutableLiveData<List<T>?>(null)
    val dataLiveData : LiveData<List<T>?> = data

    /**
     * 状态
     */
    private val status = MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>()

    /**
     *
     * @param lifecycleOwner LifecycleOwner
     * @param viewLoad LoadDataView
     * @param swipeRefresh SmartRefreshLayout?
     * @param contentLayout View
     * @param showMessage Function1<String, Unit>
     */
    fun bindView(
        lifecycleOwner: LifecycleOwner,
        viewLoad: LoadDataView,
        contentLayout: View,
        swipeRefresh: SmartRefreshLayout? = null,
        noDataHint :String = "无数据",
        showMessage: (String) -> Unit
    ) {
        viewLoad.setListener {
            loadData(false)
        }
        swipeRefresh?.setOnRefreshListener {
            loadData(true)
        }
        swipeRefresh?.setOnLoadMoreListener {
            loadMore()
        }
        status.observe(lifecycleOwner, Observer {
            // A null status, as set by clear, is skipped by the safe call, and a missing error
            // message is passed as empty text.
            it?.status?.bindView(
                viewLoad,
                contentLayout,
                swipeRefresh,
                it.error?.message ?: "",noDataHint,
                showMessage
            )
        })
    }

    /**
     * 用于非单页面绑定
     * @param lifecycleOwner LifecycleOwner
     * @param swipeRefresh SmartRefreshLayout?
     * @param showMessage Function1<String, Unit>
     */
    fun bindView(
        lifecycleOwner: LifecycleOwner,
        swipeRefresh: SmartRefreshLayout,
        noDataHint: String = "无数据",
        showMessage: (String) -> Unit
    ) {
        swipeRefresh.setOnRefreshListener {
            loadData(true)
        }
        swipeRefresh.setOnLoadMoreListener {
            loadMore()
        }
        status.observe(lifecycleOwner, Observer {
            // Same wiring without a load view or content layout, passing null for both, so only
            // the refresh layout and the message callback react.
            it?.status?.bindView(
                null,
                null,
                swipeRefresh,
                it.error?.message ?: "",noDataHint,
                showMessage
            )
        })
    }

    fun bindRequest(
        pageSize: Int=30,
        request: (pageNumber: Int, pageSize: Int, observer: DisposableSingleObserver<List<T>>) -> Unit
    ) {
        this.pageSize = pageSize
        //保存进来
        this.request = request
    }


    fun loadData(refresh: Boolean = false) {
        status.value = if (refresh) StatusWithThrowableBean(LoadDataStatus.REFRESH) else StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)
        val pageNumber = pageNumber.getStartNumber()
        val pageSize = pageSize
        val observer = mDataObservers.newSingleObserver("loadData", object : DisposableSingleObserver<List<T>>() {
                override fun onSuccess(t: List<T>) {
                    // A successful first page restarts paging, so a later loadMore asks for page
                    // 2.
                    this@PageLoadHelper.pageNumber.reset()
                    data.value = t
                    //结果的数量小于pageSize 说明请求结果已经没有多余数据  没有上拉而已
                    val bean=when {
                        // Empty results take the no-data states first; otherwise a short page ends
                        // paging, e.g. with pageSize 30 a 12-item non-refresh result gives
                        // SUCCEED_FIRST_LOAD_NO_MORE.
                        t.isEmpty() -> if(refresh)LoadDataStatus.SUCCEED_REFRESH_NO_DATA else LoadDataStatus.SUCCEED_FIRST_LOAD_NO_DATA
                        refresh -> if(t.size < this@PageLoadHelper.pageSize)LoadDataStatus.SUCCEED_REFRESH_NO_MORE else LoadDataStatus.SUCCEED_REFRESH
                        else -> if(t.size < this@PageLoadHelper.pageSize)LoadDataStatus.SUCCEED_FIRST_LOAD_NO_MORE else LoadDataStatus.SUCCEED_FIRST_LOAD
                    }
                    status.value = StatusWithThrowableBean(bean)
                }

                override fun onError(e: Throwable) {
                    val bean= if(refresh) StatusWithThrowableBean(LoadDataStatus.ERROR_REFRESH,e) else StatusWithThrowableBean(LoadDataStatus.ERROR_FIRST_LOAD,e)
                    status.value = bean
                }
            })
        request(pageNumber, pageSize, observer)
    }

    private fun loadMore() {
        status.value = StatusWithThrowableBean(LoadDataStatus.LOADMORE)
        // Asks for the page after the last confirmed one without advancing yet, so a failed
        // request leaves the counter and a retry repeats the same page.
        val pageNumber = pageNumber.getNextNumber()
        val pageSize = pageSize
        val observer = mDataObservers.newSingleObserver("loadData", object : DisposableSingleObserver<List<T>>() {
                override fun onSuccess(t: List<T>) {
                    // Results that arrive while data is null are not appended and emit no status.
                    if (data.value != null) {
                        data.value = data.value!! + t//上拉是Add到后边去的
                        // The counter advances only on a full page: with pageSize 30, 30 items
                        // move number from 1 to 2 so the next call asks for page 3, while 29 items
                        // report no more data.
                        if (!t.isNullOrEmpty() && t.size >= this@PageLoadHelper.pageSize) {
                            this@PageLoadHelper.pageNumber.toNext()
                            status.value = StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE)
                        } else {
                            status.value = StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE_NO_DATA)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    status.value = StatusWithThrowableBean(LoadDataStatus.ERROR_LOADMORE,e)
                }
            })
        request(pageNumber, pageSize, observer)
    }

    fun clear() {
        // Resets paging, disposes the observers from the handler and nulls both LiveData values,
        // which the status observers then skip.
        pageNumber.reset()
        mDataObservers.dispose()
        status.value = null
        data.value = null
    }
}
