/*
 * Subclasses FileProvider without changes, giving the app its own provider class.
 */
package ai.fruit.driving

import androidx.core.content.FileProvider

class CustomFileProvider : FileProvider()
