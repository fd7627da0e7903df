/*
 * Parcelable bundle of an LxType plus optional edition, chapter and point ids and an ids list;
 * each optional value stays null unless it is given.
 */
package ai.fruit.driving.activities.lx

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LxTypeBean(
    val type: LxType, val editionId: String? = null,
    val chapterId: String? = null, val pointId: String? = null,
    val ids: List<String>? = null
) : Parcelable
