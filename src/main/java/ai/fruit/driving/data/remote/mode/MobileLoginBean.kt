/*
 * Holds an access token, a refresh token and a student id, and implements Parcelable so the object
 * can pass through Android parcels.
 */
package ai.fruit.driving.data.remote.mode

import android.os.Parcel
import android.os.Parcelable

data class MobileLoginBean(
    val accessToken: String,
    val refreshToken: String,
    val stuId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcels are read in sequence, so this write order must match the read order in
        // createFromParcel.
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
        parcel.writeString(stuId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MobileLoginBean> {
        override fun createFromParcel(parcel: Parcel): MobileLoginBean {
            // A null string read here throws because of the non-null assertions.
            return MobileLoginBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MobileLoginBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MobileLoginBean> = Creator()
    }
}
