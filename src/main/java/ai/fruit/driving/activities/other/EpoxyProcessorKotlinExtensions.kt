package ai.fruit.driving.activities.other

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a BannerModel_ configured by the block to this collector.
 */
fun ModelCollector.banner(modelInitializer: BannerModelBuilder.() -> Unit) {
    add(BannerModel_().also(modelInitializer))
}
