/*
 * Fetches measurements from the repository and maps them into view objects, delivered through a
 * flow that emits one list.
 */
package ru.jalsania.medkit.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.jalsania.medkit.model.measurments.mapper.MeasurmentMapper
import ru.jalsania.medkit.model.measurments.vo.MeasurmentVO
import ru.jalsania.medkit.repository.MeasurmentsRepository
import ru.jalsania.model.repository.UserRepository

class MeasurmentsInteractor(private val measurmentsRepository: MeasurmentsRepository, userRepository: UserRepository) {

    /**
     * The flow is cold: the repository call runs only when collected, and runs again on each
     * collection.
     */
    fun getMeasurments(): Flow<List<MeasurmentVO>> = flow { emit(MeasurmentMapper.transform(measurmentsRepository.getMeasurments())) }
}
