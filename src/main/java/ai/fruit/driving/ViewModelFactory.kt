/*
 * Creates ViewModels by reflection. Each requested class must have a public constructor that takes
 * only a DataRepository; the factory passes in the injected repository. Any other class fails with
 * a RuntimeException.
 */
package ai.fruit.driving

import ai.fruit.driving.data.DataRepository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class ViewModelFactory @Inject constructor(private val mDataRepository: DataRepository) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        try {
            return modelClass.getConstructor(DataRepository::class.java)
                .newInstance(mDataRepository)
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }
}
