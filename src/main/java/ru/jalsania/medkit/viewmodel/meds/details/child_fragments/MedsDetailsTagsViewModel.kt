/*
 * Tags item view model whose refresh does nothing; the Factory's create() takes no arguments.
 */
package ru.jalsania.medkit.viewmodel.meds.details.child_fragments

import com.squareup.inject.assisted.AssistedInject

class MedsDetailsTagsViewModel @AssistedInject constructor() : BaseMedsDetailsItemViewModel() {

    override fun refresh() {
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(): MedsDetailsTagsViewModel
    }
}
