/*
 * Empty AppGlideModule; its annotation enables Glide's generated API with the default settings.
 */
package ai.fruit.driving

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule: AppGlideModule()
