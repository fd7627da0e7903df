/*
 * Adds Epoxy models to a ModelCollector: each function creates the generated model, applies the
 * caller's builder lambda to it, then adds it.
 */
package ai.fruit.driving.activities.lx.zxlx

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.kDLXActivityKD(modelInitializer: KDLXActivity_KDModelBuilder.() -> Unit) {
  add(`KDLXActivity$KDModel_`().apply { modelInitializer() })
}

fun ModelCollector.zXLXTop(modelInitializer: ZXLXTopModelBuilder.() -> Unit) {
  add(ZXLXTopModel_().apply { modelInitializer() })
}
