/*
 * Kotlin DSL helpers that create each generated Epoxy model, run the builder block on it and add
 * it to the collector.
 */
package ai.fruit.driving.activities.lx.items

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.lxItem(modelInitializer: LxItemModelBuilder.() -> Unit) {
    add(LxItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.lxItemTitle(modelInitializer: LxItemTitleModelBuilder.() -> Unit) {
    add(LxItemTitleModel_().apply(modelInitializer))
}
