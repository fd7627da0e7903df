/*
 * These extension functions turn a load status into UI changes: a LoadDataView placeholder, a
 * content view's visibility, a SmartRefreshLayout's refresh or load-more indicators, or an
 * activity's loading dialog and toast. Each one is a single when over the status, so it has to run
 * again on every status change to keep the views in step. SUCCESS branches call onSuccess before
 * hiding the placeholder, which fills the content before it becomes visible. Statuses not matched
 * fall into empty else branches and change nothing.
 */
package ai.fruit.driving.data.bean

import ai.fruit.driving.activities.BaseActivity
import ai.fruit.driving.view.LoadDataView
import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * loadDataBean扩展，在Activity中绑定View
 */
fun <T> SimpleLoadDataBean<T>.bindView(
    viewLoad: LoadDataView,
    contentLayout: View,
    onSuccess: (T) -> Unit //数据加载成功时调用,可在这里加载数据到下面的view中。
) {
    // LOADING and ERROR both hide the content, so only the spinner or the error text shows.
    when (status) {
        SimpleLoadDataStatus.LOADING -> {
            viewLoad.showLoad()
            contentLayout.visibility = View.GONE
        }
        SimpleLoadDataStatus.SUCCESS -> {
            // data!! throws if SUCCESS arrives with null data.
            onSuccess.invoke(data!!)
            viewLoad.done()
            contentLayout.visibility = View.VISIBLE
        }
        SimpleLoadDataStatus.ERROR -> {
            viewLoad.loadError(error?.message)
            contentLayout.visibility = View.GONE
        }
        else -> {

        }
    }
}

/**
 * Variant for pull-to-refresh screens: the refresh header shows progress, and content visibility
 * is left alone.
 */
fun <T> SimpleLoadDataBean<T>.bindView(
    swipeRefresh: SmartRefreshLayout,
    showMessage: (String) -> Unit,
    onSuccess: (T) -> Unit //数据加载成功时调用,可在这里加载数据到下面的view中。
) {
    when (status) {
        SimpleLoadDataStatus.LOADING -> {
            // A user pull has already set isRefreshing, so this only starts the animation for a
            // load the code began itself.
            if (!swipeRefresh.isRefreshing) {
                swipeRefresh.autoRefresh()
            }
        }
        SimpleLoadDataStatus.SUCCESS -> {
            onSuccess.invoke(data!!)
            if (swipeRefresh.isRefreshing) {
                swipeRefresh.finishRefresh()
            }
        }
        SimpleLoadDataStatus.ERROR -> {
            if (swipeRefresh.isRefreshing) {
                swipeRefresh.finishRefresh()
            }
            // Falls back to a fixed message when the error or its message is null.
            showMessage(error?.message ?: "未知错误")
        }
        else -> {
        }
    }
}


/**
 * Same as the first overload, but SimpleLoadDataStatus2 adds NODATA, which shows noDataHint.
 */
fun <T> SimpleLoadDataBean2<T>.bindView(
    viewLoad: LoadDataView,
    contentLayout: View,
    noDataHint: String = "无数据",
    onSuccess: (T) -> Unit //数据加载成功时调用,可在这里加载数据到下面的view中。
) {
    when (status) {
        SimpleLoadDataStatus2.LOADING -> {
            viewLoad.showLoad()
            contentLayout.visibility = View.GONE
        }
        SimpleLoadDataStatus2.SUCCESS -> {
            onSuccess(data!!)
            viewLoad.done()
            contentLayout.visibility = View.VISIBLE
        }
        SimpleLoadDataStatus2.ERROR -> {
            viewLoad.loadError(error?.message)
            contentLayout.visibility = View.GONE
        }
        SimpleLoadDataStatus2.NODATA -> {
            viewLoad.nodata(noDataHint)
            contentLayout.visibility = View.GONE
        }
        else -> {
        }
    }
}

/**
 * Status-only form: the caller passes the error separately, and onSuccess takes no data, so
 * nothing is null-checked.
 */
fun SimpleLoadDataStatus.bindView(
    viewLoad: LoadDataView,
    contentLayout: View,
    error: Throwable?,
    onSuccess: () -> Unit //数据加载成功时调用,可在这里加载数据到下面的view中。
) {
    when (this) {
        SimpleLoadDataStatus.LOADING -> {
            viewLoad.showLoad()
            contentLayout.visibility = View.GONE
        }
        SimpleLoadDataStatus.SUCCESS -> {
            onSuccess.invoke()
            viewLoad.done()
            contentLayout.visibility = View.VISIBLE
        }
        SimpleLoadDataStatus.ERROR -> {
            viewLoad.loadError(error?.message)
            contentLayout.visibility = View.GONE
        }
        else -> {
        }
    }
}

//作用：在Activity中简单绑定数据加载返回状态
fun SimpleLoadDataStatus.bindActivity(
    activity: BaseActivity,
    loadingHint: String,
    error: Throwable?,
    onSuccess: () -> Unit,//数据加载成功时调用,可在这里加载数据到下面的view中。
    onError:(() -> Unit)?=null
) {
    // Every non-loading outcome hides the dialog first, so it never stays up behind the callback
    // or the toast.
    when (this) {
        SimpleLoadDataStatus.LOADING -> {
            activity.showLoading(loadingHint)
        }
        SimpleLoadDataStatus.SUCCESS -> {
            activity.hideLoading()
            onSuccess.invoke()
        }
        SimpleLoadDataStatus.ERROR -> {
            activity.hideLoading()
            // onError runs after the toast, and only if it was supplied.
            activity.showToast(error?.message)
            onError?.invoke()
        }
        else -> {
        }
    }
}



/**
 * LoadDataStatus扩展，在Activity中绑定View
 */
fun LoadDataStatus.bindView(
    viewLoad: LoadDataView?,
    contentLayout: View?,
    swipeRefresh: SmartRefreshLayout? = null,
    errorMessage: String = "",
    noDataHint: String = "无数据",
    showMessage: (String) -> Unit
) {
    // All views are optional and reached through safe calls. First-load states use the
    // LoadDataView and keep pull-to-refresh disabled. Refresh and load-more states keep the
    // content visible and drive the SmartRefreshLayout.
    when (this) {
        LoadDataStatus.FIRST_LOAD -> {
            viewLoad?.showLoad()
            contentLayout?.visibility = View.INVISIBLE
            // Pull-to-refresh is off during the first load. Only SUCCEED_FIRST_LOAD and
            // SUCCEED_FIRST_LOAD_NO_MORE turn it back on.
            swipeRefresh?.setEnabled(false)
        }
        LoadDataStatus.REFRESH -> {
            contentLayout?.visibility = View.VISIBLE
            viewLoad?.done()

            if (swipeRefresh != null && !swipeRefresh.isRefreshing)
                swipeRefresh.autoRefresh()
        }
        LoadDataStatus.ERROR_FIRST_LOAD -> {
            viewLoad?.loadError(errorMessage)
            contentLayout?.visibility = View.INVISIBLE
            swipeRefresh?.setEnabled(false)
        }
        LoadDataStatus.ERROR_REFRESH -> {
            // A refresh error keeps the loaded content and reports through showMessage rather than
            // the error screen.
            contentLayout?.visibility = View.VISIBLE

            viewLoad?.done()
            if (swipeRefresh != null && swipeRefresh.isRefreshing) swipeRefresh.finishRefresh()
            showMessage.invoke(errorMessage)
        }
        LoadDataStatus.SUCCEED_FIRST_LOAD -> {
            viewLoad?.done()
            contentLayout?.visibility = View.VISIBLE
            swipeRefresh?.setEnabled(true)
            // Clearing no-more-data lets load-more work after a first load that has more pages.
            swipeRefresh?.setNoMoreData(false)
        }
        // Unlike the other first-load successes, pull-to-refresh stays disabled here.
        LoadDataStatus.SUCCEED_FIRST_LOAD_NO_DATA -> {
            contentLayout?.visibility = View.INVISIBLE
            swipeRefresh?.setEnabled(false)
            viewLoad?.nodata(noDataHint)
        }
        LoadDataStatus.SUCCEED_FIRST_LOAD_NO_MORE -> {
            viewLoad?.done()
            contentLayout?.visibility = View.VISIBLE
            swipeRefresh?.setEnabled(true)
            swipeRefresh?.setNoMoreData(true)
        }
        LoadDataStatus.SUCCEED_REFRESH -> {
            contentLayout?.visibility = View.VISIBLE
            viewLoad?.done()
            if (swipeRefresh != null && swipeRefresh.isRefreshing) swipeRefresh.finishRefresh()
            // A new refresh clears any earlier no-more-data flag.
            swipeRefresh?.setNoMoreData(false)
        }
        LoadDataStatus.SUCCEED_REFRESH_NO_DATA -> {
            contentLayout?.visibility = View.INVISIBLE
            if (swipeRefresh != null && swipeRefresh.isRefreshing) swipeRefresh.finishRefresh()

            viewLoad?.nodata(noDataHint)
        }
        LoadDataStatus.SUCCEED_REFRESH_NO_MORE -> {
            contentLayout?.visibility = View.VISIBLE
            viewLoad?.done()
            // This call stops the header and sets the no-more flag together; when no refresh is
            // running, neither happens.
            if (swipeRefresh != null && swipeRefresh.isRefreshing) swipeRefresh.finishRefreshWithNoMoreData()
        }

        LoadDataStatus.LOADMORE -> {
            contentLayout?.visibility = View.VISIBLE
            viewLoad?.done()
            // Load-more checks isLoading, the footer's own state, rather than isRefreshing.
            if (swipeRefresh != null && !swipeRefresh.isLoading) swipeRefresh.autoLoadMore()
        }
        LoadDataStatus.ERROR_LOADMORE -> {
            contentLayout?.visibility = View.VISIBLE
            viewLoad?.done()
            // The message is shown whether or not the footer was loading.
            if (swipeRefresh != null && swipeRefresh.isLoading) swipeRefresh.finishLoadMore()
                showMessage.invoke(errorMessage)
        }
        LoadDataStatus.SUCCEED_LOADMORE -> {
            contentLayout?.visibility = View.VISIBLE
            viewLoad?.done()
            if (swipeRefresh != null && swipeRefresh.isLoading) swipeRefresh.finishLoadMore()
        }
        LoadDataStatus.SUCCEED_LOADMORE_NO_DATA -> {
            contentLayout?.visibility = View.VISIBLE
            viewLoad?.done()
            // Marks no more data, so the footer stops asking for further pages.
            if (swipeRefresh != null && swipeRefresh.isLoading) swipeRefresh.finishLoadMoreWithNoMoreData()
        }
        else -> {
        }

    }
}
