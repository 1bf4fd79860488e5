/*
 * Connects the meds screens to the repository. View objects are mapped to details items before
 * writes, and results are mapped back to view objects. The paged list is a suspend call, while
 * add, edit and details each run in a cold flow that emits one value.
 */
package ru.jalsania.medkit.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.jalsania.medkit.model.meds.mapper.MedsDetailsMapper
import ru.jalsania.medkit.model.meds.mapper.MedsMapper
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.repository.MedsRepository
import ru.jalsania.model.repository.UserRepository

class MedsInteractor(val medsRepository: MedsRepository, userRepository: UserRepository) {

    suspend fun getMeds(page: Int, pageSize: Int, archive: Boolean) = medsRepository.getMeds(page, pageSize, archive).map {
        MedsMapper.transform(it)
    }

    fun addMed(med: MedsDetailsVO): Flow<Long> = flow {
        val medDetailsItem = MedsDetailsMapper.transform(med)
        emit(medsRepository.addMed(medDetailsItem))
    }

    /**
     * Emits 0 once the update call returns; callers get no id from an edit.
     */
    fun editMed(med: MedsDetailsVO): Flow<Long> = flow {
        val medDetailsItem = MedsDetailsMapper.transform(med)
        // Bypasses the repository's own methods and calls its REST API field directly, keyed by
        // the mapped item's id.
        medsRepository.mMedKitRestApi.updateDrug(medDetailsItem.id, medDetailsItem)
        // Editing yields no new id; 0 signals completion
        emit(0L)
    }

    fun getDetailsMeds(itemId: Long): Flow<MedsDetailsVO> = flow {
        emit(MedsDetailsMapper.transform(medsRepository.mMedKitRestApi.getDrugDetails(itemId)))
    }
}
