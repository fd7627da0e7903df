/*
 * Holds one city entry and can turn it into a CodeName pair. As a Parcelable, it writes and reads
 * its four fields in one fixed order, so writeToParcel and the Parcel constructor must change
 * together.
 */
package ai.fruit.driving.data.remote.mode

import ai.fruit.driving.data.bean.CodeName
import android.os.Parcel
import android.os.Parcelable

data class DictCityBean(
    val id: String,
    var cityPy: String?,
    val cityName: String,
    val editionId: String
) : Parcelable {
    /**
     * Keeps only id and cityName, so cityPy and editionId are dropped.
     */
    fun toCodeName() = CodeName(id, cityName)

    /**
     * Reads in writeToParcel's order. id, cityName and editionId are asserted non-null, so a
     * missing value throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cityPy)
        parcel.writeString(cityName)
        parcel.writeString(editionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DictCityBean> {
        override fun createFromParcel(parcel: Parcel): DictCityBean {
            return DictCityBean(parcel)
        }

        override fun newArray(size: Int): Array<DictCityBean?> {
            return arrayOfNulls(size)
        }
    }
}
