/*
 * Offers a builder call for each of the three row models: create a new model, run the caller's
 * block on it to set attributes, then add it to the collector.
 */
package ai.fruit.driving.activities.lx.wdcj

import com.airbnb.epoxy.ModelCollector

/* ktlint-disable */
// @formatter:off

fun ModelCollector.lxWdcjA(modelInitializer: LxWdcjAModelBuilder.() -> Unit) {
    add(LxWdcjAModel_().also(modelInitializer))
}

fun ModelCollector.lxWdcjB(modelInitializer: LxWdcjBModelBuilder.() -> Unit) {
    add(LxWdcjBModel_().also(modelInitializer))
}

fun ModelCollector.lxWdcjTitle(modelInitializer: LxWdcjTitleModelBuilder.() -> Unit) {
    add(LxWdcjTitleModel_().also(modelInitializer))
}

// @formatter:on
/* ktlint-enable */
