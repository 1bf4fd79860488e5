/*
 * An empty view model built through an assisted-injection Factory whose create() takes no
 * arguments.
 */
package ru.jalsania.medkit.viewmodel.medkit

import com.squareup.inject.assisted.AssistedInject

import ru.jalsania.core.viewmodel.BaseViewModel

class MedkitViewModel @AssistedInject constructor() : BaseViewModel() {

    @AssistedInject.Factory
    interface Factory {
        fun create(): MedkitViewModel
    }
}
