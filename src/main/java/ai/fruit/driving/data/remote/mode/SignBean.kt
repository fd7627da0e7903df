/*
 * Carries a sign's text, picture link, question ids and signId, and implements Parcelable so the
 * whole object can be written to and rebuilt from a Parcel.
 */
package ai.fruit.driving.data.remote.mode

import android.os.Parcel
import android.os.Parcelable

data class SignBean(
        val desc:String?,
        val picUrl:String?,
        val questionIds:List<String>,
        val signId:String,
        val title:String?
):Parcelable{
    companion object CREATOR : Parcelable.Creator<SignBean> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them; a null question list or
         * signId makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): SignBean {
            return SignBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SignBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeString(picUrl)
        parcel.writeStringList(questionIds)
        parcel.writeString(signId)
        parcel.writeString(title)
    }

    /**
     * Zero means none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
