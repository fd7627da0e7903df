/*
 * Parcelable pair of a parent CodeName and its child CodeName list, written to the parcel and read
 * back in the same field order.
 */
package ai.fruit.driving.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 二级列表
 */
data class SecondListBean(
    val codeName: CodeName,
    val list: List<CodeName>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        codeName.writeToParcel(dest, 0)
        // The count goes between the parent and the children so that createFromParcel knows how
        // many CodeName entries to read after the parent.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SecondListBean> {
        override fun createFromParcel(parcel: Parcel): SecondListBean {
            return SecondListBean(
                CodeName.CREATOR.createFromParcel(parcel),
                mutableListOf<CodeName>().apply {
                    // The range reads the count once, before the loop starts, then reads exactly
                    // that many children.
                    for (i in 0 until parcel.readInt()) {
                        add(CodeName.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SecondListBean?> {
            return arrayOfNulls(size)
        }
    }
}
