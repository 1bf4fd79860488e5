/*
 * Exposes the interactor's conditions as a flow that stores each emitted list in `conditions`.
 * Because `onEach` is lazy, that field only holds the latest list while something collects
 * `conditionsFlow`.
 */
package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

import ru.jalsania.medkit.interactor.ConditionsInteractor
import ru.jalsania.medkit.model.conditions.vo.ConditionsVO

class ConditionsViewModel(conditionsInteractor: ConditionsInteractor) : BaseEventDetailsItemViewModel() {

    val conditionsFlow: Flow<List<ConditionsVO>>
    var conditions = listOf<ConditionsVO>()

    init {
        conditionsFlow = conditionsInteractor.getConditions()
            .onEach { conditions = it }
    }
}
