/*
 * Kotlin DSL helpers for an Epoxy ModelCollector that build letter, sizeBox and text rows. Each
 * one creates the generated model, applies the initializer block to it, then adds it to the
 * collector.
 */
package ai.fruit.driving.items

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.letter(modelInitializer: LetterModelBuilder.() -> Unit) {
    add(LetterModel_().apply(modelInitializer))
}

inline fun ModelCollector.sizeBox(modelInitializer: SizeBoxModelBuilder.() -> Unit) {
    add(SizeBoxModel_().apply(modelInitializer))
}

inline fun ModelCollector.text(modelInitializer: TextModelBuilder.() -> Unit) {
    add(TextModel_().apply(modelInitializer))
}
