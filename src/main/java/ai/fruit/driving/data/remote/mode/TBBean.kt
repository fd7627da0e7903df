/*
 * Holds a parent sign entry with its title, a mutable percentage string and child SignBean list,
 * and implements Parcelable so it can be passed between Android components. writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package ai.fruit.driving.data.remote.mode

import android.os.Parcel
import android.os.Parcelable

data class TBBean(
    val parentSignId: String,
    val parentTitle: String,
    var percentage: String,
    val signList: List<SignBean>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentSignId)
        parcel.writeString(parentTitle)
        parcel.writeString(percentage)
        // The count goes before the children so createFromParcel knows how many SignBean records
        // follow.
        parcel.writeInt(signList.size)
        signList.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object CREATOR : Parcelable.Creator<TBBean> {
        override fun createFromParcel(parcel: Parcel): TBBean {
            // The !! throws on a null string; writeToParcel only writes non-null properties, so a
            // matching pair round-trips.
            val parentSignId = parcel.readString()!!
            val parentTitle = parcel.readString()!!
            val percentage = parcel.readString()!!
            // Reads the count, then calls SignBean.CREATOR that many times in order; a count of
            // zero gives an empty list.
            val signList: MutableList<SignBean> =
                MutableList(parcel.readInt()) { SignBean.CREATOR.createFromParcel(parcel) }
            return TBBean(parentSignId, parentTitle, percentage, signList)
        }

        override fun newArray(size: Int): Array<TBBean?> {
            return arrayOfNulls(size)
        }
    }
}
