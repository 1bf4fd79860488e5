/*
 * Adapts LoyaltyPurchasesRepository$getPurchaseCheckDetails$1.b to an RxJava Function. apply
 * passes its argument to b through invoke and returns the result as a List.
 */
package ru.jalsania.model.repository.loyalty;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Передаёт значение лямбде из {@code LoyaltyPurchasesRepository.getPurchaseCheckDetails} и
 * возвращает полученный список.
 */
public final class PurchaseCheckDetailsFunction implements Function {
    public final Function1 mapper = LoyaltyPurchasesRepository$getPurchaseCheckDetails$1.b;

    @Override
    public Object apply(Object it) {
        // The cast throws ClassCastException if invoke returns a non-List, and a null result
        // passes through unchanged.
        return (List) LoyaltyPurchasesRepository$getPurchaseCheckDetails$1.b.invoke(it);
    }
}
