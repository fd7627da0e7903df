/*
 * Holds a code and a name and makes the pair Parcelable, so it can be written to a Parcel and
 * rebuilt from one.
 */
package ai.fruit.driving.data.bean

import android.os.Parcel
import android.os.Parcelable

data class CodeName(val code: String, val name: String) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CodeName> {
        override fun createFromParcel(parcel: Parcel): CodeName {
            // Reads must follow the order writeToParcel uses, code then name; the !! throws if a
            // null string comes back.
            val code = parcel.readString()!!;
            val name = parcel.readString()!!;
            return CodeName(code = code, name = name)
        }

        override fun newArray(size: Int): Array<CodeName?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

}
