/*
 * Holds the index and title views for one row of lx_ctb_item_a. The private constructor means rows
 * are created only through newInstance, which inflates the row against the parent without
 * attaching it.
 */
package ai.fruit.driving.activities.lx.ctb

import ai.fruit.driving.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CTBItemAViewHolder private constructor(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    val tvIndex: TextView = itemView.findViewById(R.id.tv_index)
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)

    companion object {
        fun newInstance(parent: ViewGroup) = CTBItemAViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.lx_ctb_item_a, parent, false)
        )
    }
}
