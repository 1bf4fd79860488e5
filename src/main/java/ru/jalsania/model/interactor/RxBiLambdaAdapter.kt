package ru.jalsania.model.interactor

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.jalsania.model.data.poko.loyalty.Balance
import ru.jalsania.model.domain.loyalty.vo.PurchaseDetailsPharmacyVO
import ru.jalsania.model.domain.loyalty.vo.PurchaseDetailsVO
import ru.jalsania.model.domain.profile.model.UserProfileModel

/**
 * Adapts a Kotlin two-argument function to the RxJava BiFunction interface, or serves
 * a fallback value as an RxJava Function.
 *
 * @constructor Constructs bifunction or single function.
 */
class RxBiLambdaAdapter constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : BiFunction<Any, Any, Any?>, Function<Throwable, PurchaseDetailsPharmacyVO> {

    /**
     * Kind 1 selects the profile-cache function, and every other kind selects the purchase-detail
     * function.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            1 -> UserProfileInteractorUserProfileModelFromCache2.INSTANCE
            else -> LoyaltyPurchasesInteractorGetPurchaseDetail4.INSTANCE
        }
    )

    // Any error is replaced by the stored default pharmacy.
    override fun apply(t: Throwable): PurchaseDetailsPharmacyVO = target as PurchaseDetailsPharmacyVO

    /**
     * The target must be a two-argument function, or this cast throws ClassCastException. Kind 1
     * and every kind other than 0 and 2 cast the result to UserProfileModel.
     */
    override fun apply(t: Any, u: Any): Any? {
        return when (kind) {
            0 -> (target as (Any, Any) -> Any?)(t, u) as PurchaseDetailsVO?
            2 -> (target as (Any, Any) -> Any?)(t, u) as Balance?
            else -> (target as (Any, Any) -> Any?)(t, u) as UserProfileModel?
        }
    }
}
