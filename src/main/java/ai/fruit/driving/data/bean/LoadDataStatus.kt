/*
 * Lists the states of a paged list load: three triggers (first load, refresh, load more), a
 * matching error for each, and success outcomes for each trigger, some marking no data or no more.
 */
package ai.fruit.driving.data.bean

enum class LoadDataStatus {
    //-------- 触发 --------//
    FIRST_LOAD,
    REFRESH,
    LOADMORE,
    //-------- 出错 --------//
    ERROR_FIRST_LOAD,
    ERROR_REFRESH,
    ERROR_LOADMORE,
    //-------- 第一次加载回调 --------//
    SUCCEED_FIRST_LOAD,
    SUCCEED_FIRST_LOAD_NO_DATA,
    SUCCEED_FIRST_LOAD_NO_MORE,
    //-------- 刷新加载回调 --------//
    SUCCEED_REFRESH,
    SUCCEED_REFRESH_NO_DATA,
    SUCCEED_REFRESH_NO_MORE,
    //-------- 加载更多回调 --------//
    SUCCEED_LOADMORE,
    SUCCEED_LOADMORE_NO_DATA,
}
