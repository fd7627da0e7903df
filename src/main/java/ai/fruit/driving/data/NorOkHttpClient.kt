/*
 * Qualifier annotation with binary retention that marks a second binding of a shared type so that
 * injection sites can choose it by name.
 */
package ai.fruit.driving.data

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NorOkHttpClient
