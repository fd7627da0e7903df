package ai.fruit.driving.activities.main

import com.airbnb.epoxy.ModelCollector

/**
Generated when you build your project. Using these Kotlin extension functions is the preferred
to setup models in an `EpoxyController`.

Each extension function has a name matching the name of a view you specified in your Kotlin model
classes. To use this function make sure to import it, even if your IDE does not do so automatically.
For example: `import <this package>.addUserFooView`

If this class does not exist you might need to build your project first, or check that the
annotation processor has run successfully.
 */
public fun ModelCollector.mainPageBJQ(modelInitializer: MainPageBJQModelBuilder.() -> Unit) {
  // The initializer runs on a new MainPageBJQModel_ before it is added, so every property it sets
  // is in place when the collector receives the model. Epoxy requires each model to carry an id by
  // then, so set it inside the block.
  add(MainPageBJQModel_().apply(modelInitializer))
}

/**
Generated when you build your project. Using these Kotlin extension functions is the preferred
to setup models in an `EpoxyController`.

Each extension function has a name matching the name of a view you specified in your Kotlin model
classes. To use this function make sure to import it, even if your IDE does not do so automatically.
For example: `import <this package>.addUserFooView`

If this class does not exist you might need to build your project first, or check that the
annotation processor has run successfully.
 */
public fun ModelCollector.mainPageBList(modelInitializer: MainPageBListModelBuilder.() -> Unit) {
  // Each call builds a separate model, so calling this twice in one build adds two
  // MainPageBListModel_ entries rather than updating one.
  add(MainPageBListModel_().apply(modelInitializer))
}

/**
Generated when you build your project. Using these Kotlin extension functions is the preferred
to setup models in an `EpoxyController`.

Each extension function has a name matching the name of a view you specified in your Kotlin model
classes. To use this function make sure to import it, even if your IDE does not do so automatically.
For example: `import <this package>.addUserFooView`

If this class does not exist you might need to build your project first, or check that the
annotation processor has run successfully.
 */
public fun ModelCollector.mainPageBMore(modelInitializer: MainPageBMoreModelBuilder.() -> Unit) {
  // The new MainPageBMoreModel_ is not returned, so anything not set inside the initializer never
  // reaches it.
  add(MainPageBMoreModel_().apply(modelInitializer))
}

/**
Generated when you build your project. Using these Kotlin extension functions is the preferred
to setup models in an `EpoxyController`.

Each extension function has a name matching the name of a view you specified in your Kotlin model
classes. To use this function make sure to import it, even if your IDE does not do so automatically.
For example: `import <this package>.addUserFooView`

If this class does not exist you might need to build your project first, or check that the
annotation processor has run successfully.
 */
public fun ModelCollector.mainPageBTitle(modelInitializer: MainPageBTitleModelBuilder.() -> Unit) {
  // An empty initializer still adds a MainPageBTitleModel_ with its default values.
  add(MainPageBTitleModel_().apply(modelInitializer))
}

/**
Generated when you build your project. Using these Kotlin extension functions is the preferred
to setup models in an `EpoxyController`.

Each extension function has a name matching the name of a view you specified in your Kotlin model
classes. To use this function make sure to import it, even if your IDE does not do so automatically.
For example: `import <this package>.addUserFooView`

If this class does not exist you might need to build your project first, or check that the
annotation processor has run successfully.
 */
public fun ModelCollector.mainPageBTitleB(modelInitializer: MainPageBTitleBModelBuilder.() -> Unit) {
  // MainPageBTitleBModel_ is a separate generated type from MainPageBTitleModel_, and their
  // builders are not interchangeable.
  add(MainPageBTitleBModel_().apply(modelInitializer))
}

/**
Generated when you build your project. Using these Kotlin extension functions is the preferred
to setup models in an `EpoxyController`.

Each extension function has a name matching the name of a view you specified in your Kotlin model
classes. To use this function make sure to import it, even if your IDE does not do so automatically.
For example: `import <this package>.addUserFooView`

If this class does not exist you might need to build your project first, or check that the
annotation processor has run successfully.
 */
public fun ModelCollector.mainPageBTop(modelInitializer: MainPageBTopModelBuilder.() -> Unit) {
  // Models go to the receiving collector in call order, so the order of these calls is the order
  // of the collected models.
  add(MainPageBTopModel_().apply(modelInitializer))
}

/**
Generated when you build your project. Using these Kotlin extension functions is the preferred
to setup models in an `EpoxyController`.

Each extension function has a name matching the name of a view you specified in your Kotlin model
classes. To use this function make sure to import it, even if your IDE does not do so automatically.
For example: `import <this package>.addUserFooView`

If this class does not exist you might need to build your project first, or check that the
annotation processor has run successfully.
 */
public fun ModelCollector.mainPageBVideo(modelInitializer: MainPageBVideoModelBuilder.() -> Unit) {
  // As with the others, the id and any bound data must be set inside the block.
  add(MainPageBVideoModel_().apply(modelInitializer))
}
