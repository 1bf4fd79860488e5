/*
 * Loads purchase history pages and the details of a single cheque. The paged loader wraps its
 * result or any thrown error in RequestResult. The details loader zips the network cheque lines
 * with a pharmacy read from the local database through rxSingle. Only the pharmacy side has a
 * fallback, so a failed cheque-details request still fails the whole Single.
 */
package ru.jalsania.model.interactor

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.rx2.rxSingle
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.domain.loyalty.vo.CheckDetailsVO
import ru.jalsania.model.domain.loyalty.vo.PurchaseDetailsPharmacyVO
import ru.jalsania.model.domain.loyalty.vo.PurchaseDetailsVO
import ru.jalsania.model.domain.loyalty.mapper.PurchaseMapper
import ru.jalsania.model.domain.loyalty.vo.PurchaseCardVO
import ru.jalsania.model.repository.PharmaciesRepository
import ru.jalsania.model.repository.loyalty.LoyaltyPurchasesRepository

class LoyaltyPurchasesInteractor(private val loyaltyPurchasesRepository: LoyaltyPurchasesRepository,
                                 private val pharmaciesRepository: PharmaciesRepository) {

    /**
     * Failures from the repository or from PurchaseMapper.mapCard are returned as
     * RequestResult.Error rather than thrown.
     */
    suspend fun getPurchasesSuspend(page: Int, pageSize: Int): RequestResult<PurchaseCardVO> = try {
        RequestResult.Success(PurchaseMapper.mapCard(loyaltyPurchasesRepository.getPurchasesSuspend(page, pageSize)))
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    /**
     * The cheque's lines with the purchase's pharmacy from the local pharmacy cache; when the
     * pharmacy can't be read, defaultPharmacy stands in for it.
     */
    fun loadPurchaseDetails(
        checkId: String,
        pharmacyId: Long,
        defaultPharmacy: PurchaseDetailsPharmacyVO
    ): Single<PurchaseDetailsVO> = Single.zip(
        loyaltyPurchasesRepository.getPurchaseCheckDetails(checkId).map { PurchaseMapper.mapCheckDetails(it) },
        rxSingle {
            // With !!, a missing row throws a NullPointerException, which onErrorReturn also
            // catches, so an unknown pharmacyId yields defaultPharmacy too.
            val pharmacy = pharmaciesRepository.database.getPharmacyDao().getPharmacyByIdSuspend(pharmacyId)!!
            PurchaseDetailsPharmacyVO(pharmacy.id, pharmacy.name, pharmacy.address, pharmacy.phoneNumber,
                pharmacy.schedule, pharmacy.metro.id, pharmacy.metroName, pharmacy.metroColor)
        }.onErrorReturn { defaultPharmacy },
        BiFunction { products: List<CheckDetailsVO>, pharmacy: PurchaseDetailsPharmacyVO -> PurchaseDetailsVO(pharmacy, products) }
    )
}
