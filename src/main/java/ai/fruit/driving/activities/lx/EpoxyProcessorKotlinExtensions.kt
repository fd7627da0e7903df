/*
 * Kotlin builder-style extensions on Epoxy's ModelCollector, one for each dialog or page model
 * type used by the lx screens. Each call creates a fresh model, lets the caller's lambda set its
 * properties through the matching builder interface, then adds it. The models therefore appear in
 * the order the calls are made inside the building block.
 */
package ai.fruit.driving.activities.lx

import com.airbnb.epoxy.ModelCollector

/**
 * Helpers that build an Epoxy model with the given initializer and add it to the [ModelCollector].
 */

public fun ModelCollector.dialogNumberNewFragmentNumber(
  modelInitializer: DialogNumberNewFragment_NumberModelBuilder.() -> Unit
) {
  // Backticks are required because the nested model's class name contains a dollar sign.
  val model_ = `DialogNumberNewFragment$NumberModel_`()
  // Runs the caller's configuration before add(), so the model the collector receives is already
  // complete.
  modelInitializer(model_)
  add(model_)
}

public fun ModelCollector.dialogNumberNewFragmentTitle(
  modelInitializer: DialogNumberNewFragment_TitleModelBuilder.() -> Unit
) {
  val model_ = `DialogNumberNewFragment$TitleModel_`()
  modelInitializer(model_)
  add(model_)
}

public fun ModelCollector.lxPageAnswer(
  modelInitializer: LxPageAnswerModelBuilder.() -> Unit
) {
  val model_ = LxPageAnswerModel_()
  modelInitializer(model_)
  add(model_)
}

public fun ModelCollector.lxPageHint(
  modelInitializer: LxPageHintModelBuilder.() -> Unit
) {
  val model_ = LxPageHintModel_()
  modelInitializer(model_)
  add(model_)
}

public fun ModelCollector.lxPageOption(
  modelInitializer: LxPageOptionModelBuilder.() -> Unit
) {
  val model_ = LxPageOptionModel_()
  modelInitializer(model_)
  add(model_)
}

public fun ModelCollector.lxPageOptionButton(
  modelInitializer: LxPageOptionButtonModelBuilder.() -> Unit
) {
  val model_ = LxPageOptionButtonModel_()
  modelInitializer(model_)
  add(model_)
}

public fun ModelCollector.lxPageQuestion(
  modelInitializer: LxPageQuestionModelBuilder.() -> Unit
) {
  val model_ = LxPageQuestionModel_()
  modelInitializer(model_)
  add(model_)
}
