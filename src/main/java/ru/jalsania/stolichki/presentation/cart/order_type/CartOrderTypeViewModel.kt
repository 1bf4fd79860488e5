/*
 * Holds the checkout type and delivery date for the order-type screen, set once from an optional
 * argument Bundle during construction. The Bundle keys are the constants declared beside the
 * class. CartOrderTypeResultEvent carries a result Bundle tagged with the fragment result key.
 */
package ru.jalsania.stolichki.presentation.cart.order_type

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.data.network.request.cart.CartCheckoutType

const val CART_ORDER_TYPE_FRAGMENT_RESULT_KEY = "cart_order_type_fragment_result"

const val ARGS_CART_ORDER_TYPE_CART_CHECKOUT_TYPE =
    "ExtraData.Cart.CheckoutType"
const val ARGS_CART_ORDER_TYPE_CART_DELIVERY_DATE =
    "ExtraData.Cart.DeliveryDate"

class CartOrderTypeViewModel @AssistedInject constructor(
    @Assisted data: Bundle?,
    schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    val cartCheckoutType by lazy { MutableLiveData<CartCheckoutType>() }
    val deliveryDate by lazy { MutableLiveData<String>() }

    init {
        // With a null Bundle or a missing key the checkout type is set to null, and the cast only
        // widens the value to the nullable type.
        cartCheckoutType.setValue(data?.getParcelable<CartCheckoutType>(ARGS_CART_ORDER_TYPE_CART_CHECKOUT_TYPE) as CartCheckoutType?)
        // A missing key gives an empty string, but a null Bundle still gives null.
        deliveryDate.setValue(data?.getString(ARGS_CART_ORDER_TYPE_CART_DELIVERY_DATE, ""))
    }

    class CartOrderTypeResultEvent(val args: Bundle) : ViewEvent {
        val resultKey: String = CART_ORDER_TYPE_FRAGMENT_RESULT_KEY
    }

    @AssistedInject.Factory
    interface Factory
}
