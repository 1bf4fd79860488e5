/*
 * Exposes the symptom catalogue as a cold flow that fetches from SymptomsRepository when collected
 * and emits one list of SymptomsVO mapped by SymptomsMapper.
 */
package ru.jalsania.medkit.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.jalsania.medkit.model.symptoms.mapper.SymptomsMapper
import ru.jalsania.medkit.model.symptoms.vo.SymptomsVO
import ru.jalsania.medkit.repository.SymptomsRepository
import ru.jalsania.model.repository.UserRepository

class SymptomsInteractor constructor(
    private val symptomsRepository: SymptomsRepository,
    private val userRepository: UserRepository
) {
    fun getSymptoms(): Flow<List<SymptomsVO>> = flow {
        // The flow completes after this single emit.
        symptomsRepository.getSymptoms().also {
            emit(SymptomsMapper.transform(it))
        }
    }
}
