/*
 * Host view model with no state; its assisted-inject factory builds it without arguments.
 */
package ru.jalsania.medkit.viewmodel

import com.squareup.inject.assisted.AssistedInject

import ru.jalsania.core.viewmodel.BaseViewModel

class MedkitHostViewModel : BaseViewModel() {
    @AssistedInject.Factory
    interface Factory {
        fun create(): MedkitHostViewModel
    }
}
