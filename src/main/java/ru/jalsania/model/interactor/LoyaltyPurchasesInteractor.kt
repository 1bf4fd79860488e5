package ru.jalsania.model.interactor

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.domain.loyalty.mapper.PurchaseMapper
import ru.jalsania.model.domain.loyalty.vo.PurchaseCardVO
import ru.jalsania.model.repository.PharmaciesRepository
import ru.jalsania.model.repository.loyalty.LoyaltyPurchasesRepository

class LoyaltyPurchasesInteractor(private val loyaltyPurchasesRepository: LoyaltyPurchasesRepository,
                                 private val pharmaciesRepository: PharmaciesRepository) {

    /**
     * Failures from the repository or PurchaseMapper, cancellation included, come back as
     * RequestResult.Error rather than being thrown.
     */
    suspend fun getPurchasesSuspend(page: Int, pageSize: Int): RequestResult<PurchaseCardVO> = try {
        RequestResult.Success(PurchaseMapper.mapCard(loyaltyPurchasesRepository.getPurchasesSuspend(page, pageSize)))
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
}
