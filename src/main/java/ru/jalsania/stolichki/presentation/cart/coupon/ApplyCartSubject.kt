package ru.jalsania.stolichki.presentation.cart.coupon

import io.reactivex.subjects.PublishSubject
import ru.jalsania.model.domain.cart.vo.CartWithProductsVO

/**
 * Publishes the cart after a coupon has been applied to it
 */
class ApplyCartSubject {

    /**
     * PublishSubject replays nothing: subscribers receive only carts emitted after subscribing.
     */
    val subject = PublishSubject.create<CartWithProductsVO>()

}
