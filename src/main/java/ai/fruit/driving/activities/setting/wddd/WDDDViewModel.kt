/*
 * Loads the paged order list. PageLoadHelper is given a request that calls
 * DataRepository.orderList with the page, the page size and the result observer, and the first
 * load starts when the view model is created.
 */
package ai.fruit.driving.activities.setting.wddd

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.remote.mode.VipPayOrderBean
import ai.fruit.driving.helper.PageLoadHelper

class WDDDViewModel(
    dataRepository: DataRepository
) : BaseViewModel(dataRepository) {

    val pageLoadHelper = PageLoadHelper<VipPayOrderBean>(lifecycle)

    init {

        pageLoadHelper.bindRequest { page, pageSize, observer ->
            mDataRepository.orderList(page, pageSize, observer)
        }

        pageLoadHelper.loadData(refresh = false)
    }
}
