/*
 * Removes a recommended product from the cart list by its drug reference and records the id in the
 * view model's cached items.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel

internal class CartRemoveRecommendHandler(val fragment: CartFragment) : (Long) -> Unit {

    override fun invoke(id: Long) {

        val model = fragment.viewModel

        model.state.items.run {

            val items = valueOrDefault(

                emptyList()
            ).map {

                // Matches become null and filterIsInstance drops them: items [A, recommend with
                // drugReference 5, B] and id 5 give [A, B].
                if (it is CartEasyAdapterModel.CartRecommendProduct && it.product.drugReference == id) {

                    null

                } else it
            }.filterIsInstance<CartEasyAdapterModel>()

            setValue(items)
        }

        model.cachedItems = model.cachedItems
            .plus(listOf(id))
    }
}
