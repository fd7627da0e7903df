/*
 * Carries a video entry's doc, icon, title, url and optional duration, and implements Parcelable
 * so it can pass through a Parcel. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package ai.fruit.driving.data.remote.mode

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import me.majiajie.abase.core.toString

data class BasicsVideoBean(
    val doc: String?,
    val icon: String?,
    val title: String,
    val url: String,
    val duration: Long?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. A null title or url throws here
     * because of the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readLong() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doc)
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(url)
        // The int flag comes before the long so that the constructor can tell a null duration from
        // zero.
        if (duration != null) {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The duration is taken as seconds, and null counts as 0. For example, 125 becomes a Date
     * 125000 ms after the epoch, which is then formatted with the pattern mm:ss.
     */
    fun getDurationString() = Date((duration ?: 0L) * 1000).toString("mm:ss")

    companion object CREATOR : Parcelable.Creator<BasicsVideoBean> {
        override fun createFromParcel(parcel: Parcel): BasicsVideoBean {
            return BasicsVideoBean(parcel)
        }

        override fun newArray(size: Int): Array<BasicsVideoBean?> {
            return arrayOfNulls(size)
        }
    }
}
