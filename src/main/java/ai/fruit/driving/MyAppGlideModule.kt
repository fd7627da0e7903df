package ai.fruit.driving

import com.bumptech.glide.module.AppGlideModule

/**
 * Adds no overrides, so Glide keeps its default configuration.
 */
class MyAppGlideModule: AppGlideModule()
