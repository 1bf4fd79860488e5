/*
 * Maps the conditions held by the repository to view objects and exposes them as a cold flow that
 * emits one mapped list.
 */
package ru.jalsania.medkit.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.jalsania.medkit.model.conditions.mapper.ConditionsMapper
import ru.jalsania.medkit.model.conditions.vo.ConditionsVO
import ru.jalsania.medkit.repository.ConditionsRepository
import ru.jalsania.model.repository.UserRepository

class ConditionsInteractor constructor(
    private val conditionsRepository: ConditionsRepository,
    userRepository: UserRepository
) {

    fun getConditions(): Flow<List<ConditionsVO>> = flow {
        // This runs inside the flow builder, so the repository is read again on each collect
        // rather than when getConditions is called.
        conditionsRepository.getConditions()
            .let { list ->
                list.map { ConditionsMapper.transform(it) }
            }
            .also { emit(it) }
    }

}
