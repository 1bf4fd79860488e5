package ru.jalsania.stolichki.ui.products.filter

import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import ru.jalsania.model.domain.pharmacy.vo.CityVO

/**
 * One lambda serves as both Consumer and Function. accept drops the result, and apply casts it by
 * action: 7 to CityVO, any other to SingleSource. A mismatch throws ClassCastException.
 */
class RxLambdaAdapter(
    val action: Int,
    val function: (Any?) -> Any?
) : Consumer<Any>, Function<Any, Any> {

    // Handlers of the filter view model that capture nothing, picked by action
    constructor(action: Int) : this(
        action,
        when (action) {
            // resetCity error handler
            1 -> { _: Any? -> }
            // getCityIdProfile
            2 -> { _: Any? -> }
            // applyFilters error handler
            3 -> { _: Any? -> }
            4 -> { _: Any? -> }
            // getPrices
            5 -> { _: Any? -> }
            // loadBanners
            6 -> { _: Any? -> }
            // resetCity city mapping
            7 -> { value: Any? -> value as CityVO }
            // openPharmacyScreen
            else -> { _: Any? -> }
        }
    )

    override fun accept(value: Any) {
        function.invoke(value)
    }

    override fun apply(value: Any): Any = when (action) {
        7 -> function.invoke(value) as CityVO
        else -> function.invoke(value) as SingleSource<*>
    }
}
