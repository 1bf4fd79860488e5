/*
 * Provides the unit list in two forms, a cold single-emission Flow and a plain suspend call, and
 * both fetch from UnitsRepository and map with UnitMapper.
 */
package ru.jalsania.medkit.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.jalsania.medkit.model.unit.mapper.UnitMapper
import ru.jalsania.medkit.model.unit.vo.UnitVO
import ru.jalsania.medkit.repository.UnitsRepository
import ru.jalsania.model.repository.UserRepository

class UnitsInteractor
constructor(
    private val unitsRepository: UnitsRepository,
    private val userRepository: UserRepository
) {
    fun getUnits(): Flow<List<UnitVO>> = flow {
        unitsRepository.getUnits().also {
            emit(UnitMapper.transform(it))
        }
    }

    // For coroutine callers that need the list directly, this fetches again on every call.
    suspend fun getUnitsSuspend(): List<UnitVO> {
        val units = unitsRepository.getUnits()
        return UnitMapper.transform(units)
    }
}
