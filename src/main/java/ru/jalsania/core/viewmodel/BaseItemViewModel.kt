/*
 * A base for item view models that publishes its item through LiveData, with subclasses supplying
 * bind and refresh.
 */
package ru.jalsania.core.viewmodel

import androidx.lifecycle.MutableLiveData

abstract class BaseItemViewModel<VO> : BaseViewModel() {

    val itemLiveData = MutableLiveData<VO>()

    abstract fun bind(viewObject: Any?)

    abstract fun refresh()
}
