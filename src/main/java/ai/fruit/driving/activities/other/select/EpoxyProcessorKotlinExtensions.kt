/*
 * Adds a HotCityModel_ set up by the builder block.
 */
package ai.fruit.driving.activities.other.select

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.hotCity(modelInitializer: HotCityModelBuilder.() -> Unit) {
    add(HotCityModel_().apply { modelInitializer() })
}
