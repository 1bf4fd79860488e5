package ru.jalsania.model.repository

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Singleton
import ru.jalsania.model.data.network.PromotionRestApi
import ru.jalsania.model.data.network.response.promotion.PromotionsResponse
import ru.jalsania.model.domain.promotion.BannerType

/**
 * Each suspend call returns only the payload field of the API response, and any error from the
 * call is thrown to the caller.
 */
@Singleton
class PromotionRepository(private val mPromotionRestApi: PromotionRestApi) {

    /**
     * unwraps the promotions of the response one by one and collects them into a list again
     */
    internal fun transform(single: Single<PromotionsResponse>) =
        single.map { it.promotions }
            .toObservable()
            .flatMap { Observable.fromIterable(it) }
            .toList()

    /**
     * The API receives type.type, not the enum itself.
     */
    suspend fun getBannersSuspend(type: BannerType) =
        mPromotionRestApi.getBannersSuspend(type.type).banners

    suspend fun getPromotionByIdSuspend(promotionId: Long) =
        mPromotionRestApi.getPromotionByIdSuspend(promotionId).promotionDetails

    /**
     * Overloads are chosen by argument type: an Int picks this paged one, a bare null query picks
     * the String? one, and pharmacy ids need a Long.
     */
    suspend fun getPromotionsSuspend(currentPage: Int) =
        mPromotionRestApi.getPromotionsSuspend(currentPage).promotions

    /**
     * returns promotions by query
     * @param query searching query
     */
    suspend fun getPromotionsSuspend(query: String?) =
        mPromotionRestApi.getPromotionsInPharmacySuspend(query).promotions

    /**
     * returns promotions by query in pharmacy
     * @param query search query
     * @param pharmacyId pharmacy unique identifier
     */
    suspend fun getPromotionsSuspend(pharmacyId: Long, query: String?) =
        mPromotionRestApi.getPromotionsInPharmacySuspend(pharmacyId, query).promotions

    /** returns promotions that related to current drug
     * @param currentPage current results page
     * @param drugId drug unique identifier
     */
    suspend fun getPromotionsByDrugIdSuspend(currentPage: Int, drugId: Long) =
        mPromotionRestApi.getPromotionByDrugIdSuspend(drugId, currentPage).promotions

    /** returns all promotions in pharmacy
     * @param pharmacyId pharmacy unique identifier
     */
    suspend fun getPromotionsByPharmacySuspend(pharmacyId: Long) =
        mPromotionRestApi.getPromotionsInPharmacySuspend(pharmacyId).promotions
}
