package ai.fruit.driving.activities.lx.kscj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can go into a Parcel.
 */
@Parcelize
data class KSCJBean(val chapterName: String, val cwl: Int) : Parcelable
