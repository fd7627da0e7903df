/*
 * Holds the special-type info list and the special-type label list; entries may be null.
 */
package ai.fruit.driving.data.remote.mode

data class ZXLXDataBean(

    val specialTypeInfoList: ArrayList<SpecialTypeInfoBean?>,
    val specialTypeLabelList: List<SpecialTypeLabelBean?>
)
