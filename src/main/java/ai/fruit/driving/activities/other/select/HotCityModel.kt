/*
 * Epoxy model that shows one city name as a tappable item and passes that city to a listener. The
 * holder looks up the text view once in bindView, and bind fills it from city each time the model
 * is bound. Both attributes are lateinit, so they must be set before bind runs.
 */
package ai.fruit.driving.activities.other.select

import ai.fruit.driving.R
import ai.fruit.driving.data.remote.mode.DictCityBean
import ai.fruit.driving.extensions.setOnSingleClickListener
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.allen.library.shape.ShapeTextView

/**
 * @property city DictCityBean
 * @property clickListener (DictCityBean) -> Unit
 * @property itemView View
 * @property tvCity ShapeTextView
 */
@EpoxyModelClass
abstract class HotCityModel : EpoxyModelWithHolder<HotCityModel.HotCityViewHolder>() {
    @EpoxyAttribute
    lateinit var city: DictCityBean

    @EpoxyAttribute
    lateinit var clickListener: (DictCityBean) -> Unit

    override fun getDefaultLayout(): Int = R.layout.other_select_city_item_city

    override fun bind(holder: HotCityViewHolder) {
        holder.tvCity.text = city.cityName
        // The lambda captures this model's city, so a reused holder reports whichever city was
        // bound last.
        holder.tvCity.setOnSingleClickListener { clickListener(city) }
    }

    class HotCityViewHolder :
        EpoxyHolder() {
        lateinit var itemView: View
        lateinit var tvCity: ShapeTextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            tvCity = itemView.findViewById(R.id.tv_city)
        }

    }
}
