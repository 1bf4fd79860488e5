/*
 * Lets one Kotlin function serve as an RxJava Function, Predicate or Consumer, so a single object
 * can be handed to whichever operator needs it. The integer kind is fixed at construction and does
 * two jobs. With the kind-only constructor it picks the function from selectFunction, and in apply
 * it picks the type the result is cast to. accept ignores the result, test requires a Boolean, and
 * apply returns the result after the cast.
 */
package ru.jalsania.model.interactor

import io.reactivex.CompletableSource
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import ru.jalsania.model.domain.loyalty.vo.BalanceVO
import ru.jalsania.model.domain.loyalty.vo.PurchaseDetailsPharmacyVO
import ru.jalsania.model.domain.loyalty.vo.PurchaseDetailsVO
import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.model.domain.product.vo.AggregationsVO
import ru.jalsania.model.domain.profile.model.UserVO

/**
 * Adapts a Kotlin function to the RxJava Function, Predicate and Consumer interfaces;
 * the kind selects the result type that apply casts to.
 *
 * @constructor Constructs with given function
 */
class RxLambdaAdapter(
    @JvmField val kind: Int,
    @JvmField val function: (Any) -> Any?
) : Function<Any, Any?>, Predicate<Any>, Consumer<Any> {

    /**
     * Constructs with kind only and create appropriated function
     *
     * @constructor Constructs with kind only
     */
    constructor(kind: Int) : this(kind, selectFunction(kind))

    /** @suppress For consumers */
    override fun accept(t: Any) {
        // The result is dropped, so only the function's side effects matter here.
        function(t)
    }

    /**
     * Each cast is checked at run time and only confirms the result type, leaving the value
     * unchanged. A wrong type throws ClassCastException, while null passes because every target is
     * nullable. For example, kind 12 with a function that returns the Int 5 fails, because a boxed
     * Int is not a Long. Kinds without a branch, such as 10, 21 and 24, are treated as
     * SingleSource.
     */
    override fun apply(tval: Any): Any? {
        return when (kind) {
            0 -> function(tval) as UserVO?
            1 -> function(tval) as List<*>?
            2 -> function(tval) as CityVO?
            3 -> function(tval) as BalanceVO?
            4 -> function(tval) as List<*>?
            5 -> function(tval) as PurchaseDetailsPharmacyVO?
            6 -> function(tval) as PurchaseDetailsVO?
            7 -> function(tval) as List<*>?
            8 -> function(tval) as ObservableSource<*>?
            9 -> function(tval) as PharmacyVO?
            11 -> function(tval) as AbstractPharmacyVO?
            12 -> function(tval) as Long?
            13 -> function(tval) as Long?
            14 -> function(tval) as AggregationsVO?
            15 -> function(tval) as AggregationsVO?
            16 -> function(tval) as List<*>?
            17 -> function(tval) as Int?
            18 -> function(tval) as Int?
            19 -> function(tval) as List<*>?
            20 -> function(tval) as ObservableSource<*>?
            22 -> function(tval) as Boolean?
            23 -> function(tval) as CompletableSource?
            25 -> function(tval) as List<*>?
            26 -> function(tval) as CompletableSource?
            27 -> function(tval) as ObservableSource<*>?
            28 -> function(tval) as SingleSource<*>?
            else -> function(tval) as SingleSource<*>?
        }
    }

    /** @suppress For predicates */
    override fun test(t: Any): Boolean {
        // Both branches cast the same way, so the kind does not change the outcome. A null or
        // non-Boolean result throws instead of counting as false.
        return when (kind) {
            10 -> function(t) as Boolean
            else -> function(t) as Boolean
        }
    }
}

/**
 * Maps a kind to a shared singleton function for the kind-only constructor. Kinds with no entry,
 * including 0 and every value above 22, get the last one. So kinds 23 to 28, which apply casts to
 * sources, still receive that same function.
 */
private fun selectFunction(kind: Int): (Any) -> Any? {
    return when (kind) {
        1 -> CardInteractorAllCards2.INSTANCE
        2 -> CityInteractorGetCityById1.INSTANCE
        3 -> LoyaltyPointsInteractorBalancePoints12.INSTANCE
        4 -> LoyaltyPurchasesInteractorGetPurchaseDetail1.INSTANCE
        5 -> LoyaltyPurchasesInteractorGetPurchaseDetail2.INSTANCE
        6 -> LoyaltyPurchasesInteractorGetPurchaseDetail5.INSTANCE
        7 -> OrderInteractorGetOrderPharmacies1.INSTANCE
        8 -> PharmacyInteractorFilterAndTransform1.INSTANCE
        9 -> PharmacyInteractorFilterAndTransform2.INSTANCE
        10 -> PharmacyInteractorFilterAndTransform3.INSTANCE
        11 -> PharmacyInteractorGetPharmacy1.INSTANCE
        12 -> ProductInteractorFilterCityId11.INSTANCE
        13 -> ProductInteractorFilterCityId12.INSTANCE
        14 -> ProductInteractorGetFilterAggregations11.INSTANCE
        15 -> ProductInteractorGetFilterAggregationsCompilation11.INSTANCE
        16 -> PromotionInteractorGetBanners1.INSTANCE
        17 -> PromotionInteractorFilterCityId11.INSTANCE
        18 -> PromotionInteractorFilterCityId12.INSTANCE
        19 -> UserProfileInteractorIsCardActivated2.INSTANCE
        20 -> UserProfileInteractorIsCardActivated3.INSTANCE
        21 -> UserProfileInteractorIsCardActivated4.INSTANCE
        22 -> UserProfileInteractorIsCardActivated5.INSTANCE
        else -> AuthInteractorAuthUserWithCity1.INSTANCE
    }
}
