/*
 * Holds one composable lambda that renders a NewProductCardView. Its ProductVO is available, in
 * stock, a favorite and in the cart, priced at 1200. It also carries two DiscountVO entries with
 * default values.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.model.domain.product.vo.ProductVO

/**
 * The four callbacks are empty, and the second ignores its two parameters, so no interaction
 * changes anything. The card is fixed at 165 dp wide.
 */
object ComposableSingletonsNewProductCardViewKt {
    // Preview: product card with two discounts and no-op callbacks
    val lambda1: @Composable () -> Unit = {
        val list = listOf(DiscountVO(), DiscountVO())
        val vo = ProductVO(
            name = "\u041b\u044f \u0440\u043e\u0448 \u043f\u043e\u0437\u0435 \u041b\u0438\u043f\u0438\u043a\u0430\u0440 A\u041f+\u041c \u0431\u0430\u043b\u044c\u0437\u0430\u043c 400\u043c\u043b 100\u043c\u043b 500\u043b",
            isAvailable = true,
            isInStock = true,
            discounts = list,
            isFavorite = true,
            isInCart = true,
            price = 1200.0F
        )
        NewProductCardView(
            vo,
            {},
            { _, _ -> },
            {},
            {},
            Modifier.width(165.dp)
        )
    }
}
