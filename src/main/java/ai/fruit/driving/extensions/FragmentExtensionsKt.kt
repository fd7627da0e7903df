/*
 * Lets fragments reach the app repository; yields null when detached or the application isn't
 * BaseAPP.
 */
package ai.fruit.driving.extensions

import ai.fruit.driving.BaseAPP
import ai.fruit.driving.data.DataRepository
import androidx.fragment.app.Fragment

val Fragment.dataRepository: DataRepository?
    get() = (activity?.application as? BaseAPP)?.dataRepository
