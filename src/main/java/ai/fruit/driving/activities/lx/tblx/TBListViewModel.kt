/*
 * Holds no state of its own and only passes the repository to BaseViewModel.
 */
package ai.fruit.driving.activities.lx.tblx

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository

class TBListViewModel(dataRepository: DataRepository) :
  BaseViewModel(dataRepository) {}
