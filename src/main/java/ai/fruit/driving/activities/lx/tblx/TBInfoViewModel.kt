/*
 * Holds the bean and subject id for the sign pages. initData must run before getPageData or
 * subjectid is read, because an unset lateinit throws.
 */
package ai.fruit.driving.activities.lx.tblx

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.remote.mode.SignBean
import ai.fruit.driving.data.remote.mode.TBBean

class TBInfoViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    private lateinit var info:TBBean
     lateinit var subjectid:String

    fun initData(info:TBBean, subjectid:String){
        this.info=info
        this.subjectid=subjectid
    }
    fun getPageData(index:Int):SignBean{
        // An index outside signList throws.
        return info.signList[index]
    }
}
