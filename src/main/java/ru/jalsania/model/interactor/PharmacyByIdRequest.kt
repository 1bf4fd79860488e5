package ru.jalsania.model.interactor

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.domain.pharmacy.item.PharmacyDetailsItem

/**
 * Can be passed wherever a suspend (Throwable) -> RequestResult<PharmacyDetailsItem> function is
 * expected.
 */
class PharmacyByIdRequest(private val interactor: CartInteractor, private val pharmacyId: Long) :
    suspend (Throwable) -> RequestResult<PharmacyDetailsItem> {
    // The incoming throwable is ignored; the pharmacy is requested again from the repository.
    override suspend fun invoke(throwable: Throwable): RequestResult<PharmacyDetailsItem> = try {
        RequestResult.Success(interactor.mPharmaciesRepository.getOnlyCloudPharmacyDetailsByIdSuspend(pharmacyId))
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
}
