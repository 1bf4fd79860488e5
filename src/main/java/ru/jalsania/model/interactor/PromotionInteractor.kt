/*
 * Loads banners and promotions from the promotion repository and maps them to view objects. Each
 * public call returns RequestResult.Success with the mapped data, or RequestResult.Error holding
 * whatever was thrown. Calls scoped by location first resolve a city id through an RxJava Single
 * bridged into a coroutine; the by-id and by-pharmacy lookups go straight to the repository.
 */
package ru.jalsania.model.interactor

import com.google.gson.Gson
import io.reactivex.Single
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.domain.banner.mapper.toBannerVO
import ru.jalsania.model.domain.promotion.BannerType
import ru.jalsania.model.domain.promotion.mapper.PromotionDetailsMapper
import ru.jalsania.model.domain.promotion.mapper.PromotionMapper
import ru.jalsania.model.repository.FactCartRepository
import ru.jalsania.model.repository.FavoriteProductsRepository
import ru.jalsania.model.repository.PromotionRepository
import ru.jalsania.model.repository.UserRepository
import ru.jalsania.model.repository.filter.ProductFilterRepository

class PromotionInteractor(
    private val mPromotionRepository: PromotionRepository,
    private val mUserRepository: UserRepository,
    mProductFilterRepository: ProductFilterRepository,
    mFavoriteProductsRepository: FavoriteProductsRepository,
    mFactCartRepository: FactCartRepository
) {

    // City id from the product filter; falls back to the authorized user's city, then to 1
    private val filterCityIdSingle = Single.fromCallable { mProductFilterRepository.getFilterItemId(64) }
            .flatMap {
                // A non-positive filter value means no city is chosen in the filter. For example,
                // filter 0 with user city 0 gives 1, and filter 5 gives 5 after toInt().
                if (it <= 0)
                    mUserRepository.database.getUserDao().getAuthUserWithCity()
                            .map { it.city.id }
                            .map { cityId -> if (cityId <= 0) 1 else cityId }
                            .onErrorResumeNext(Single.just(1))
                else
                    Single.just(it.toInt())
            }


    /**
     * Because fromCallable is lazy, the filter is read again on every call. Success resumes with
     * the city id; an error cancels the continuation with that throwable, which ends up in the
     * caller's catch.
     */
    private suspend fun getFilterCityIdSuspend() = suspendCancellableCoroutine<Int> { continuation ->
        filterCityIdSingle.subscribe({
            continuation.resume(it)
        }, {
            continuation.cancel(it)
        })
    }

    suspend fun getBannersSuspend(type: BannerType) = try {
        RequestResult.Success(
            mPromotionRepository.getBannersSuspend(type).map { it.toBannerVO() }
        )
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    suspend fun getPromotionsSuspend() = try {
        RequestResult.Success(
            getFilterCityIdSuspend()
                .let { mPromotionRepository.getPromotionsSuspend(it) }
                .let(PromotionMapper::transform)
        )
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    suspend fun getPromotionByIdSuspend(promoId: Long) = try {
        RequestResult.Success(
            mPromotionRepository.getPromotionByIdSuspend(promoId)
                .let(PromotionDetailsMapper::toPromotionDetailsVO)
        )
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * Unlike the other list calls, each returned element is mapped on its own with toPromotionVO
     * rather than passing the whole result to transform.
     */
    suspend fun getPromotionsByDrugSuspend(drugId: Long) = try {
        RequestResult.Success(
            getFilterCityIdSuspend()
                .let { mPromotionRepository.getPromotionsByDrugIdSuspend(it, drugId) }
                .map { PromotionMapper.toPromotionVO(it) }
        )
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * No city lookup here; the pharmacy id alone scopes the query.
     */
    suspend fun getPromotionsByPharmacySuspend(pharmacyId: Long) = try {
        RequestResult.Success(mPromotionRepository.getPromotionsByPharmacySuspend(pharmacyId).let(PromotionMapper::transform))
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    suspend fun getPromotionsSuspend(keywords: String) = try {
        // The keywords go to the repository as a one-element JSON array, so "aspirin" becomes
        // ["aspirin"], with quotes inside it escaped by Gson.
        val attributes = Gson().toJson(arrayOf(keywords))
        RequestResult.Success(mPromotionRepository.getPromotionsSuspend(attributes).let(PromotionMapper::transform))
    } catch (throwable: Throwable) {
        RequestResult.Error(throwable)
    }

    /**
     * Same JSON keyword encoding, but the query is also limited to one pharmacy.
     */
    suspend fun getPromotionsSuspend(pharmacyId: Long, keywords: String) = try {
        val attributes = Gson().toJson(arrayOf(keywords))
        RequestResult.Success(mPromotionRepository.getPromotionsSuspend(pharmacyId, attributes).let(PromotionMapper::transform))
    } catch (throwable: Throwable) {
        RequestResult.Error(throwable)
    }
}
