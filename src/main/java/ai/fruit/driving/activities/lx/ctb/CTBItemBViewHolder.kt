/*
 * Holds the name and number views for one row of lx_ctb_item_b. The private constructor means rows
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

class CTBItemBViewHolder private constructor(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    val tvName: TextView = itemView.findViewById(R.id.tv_name)
    val tvNumber: TextView = itemView.findViewById(R.id.tv_number)

    companion object {
        fun newInstance(parent: ViewGroup) = CTBItemBViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.lx_ctb_item_b, parent, false)
        )
    }
}
