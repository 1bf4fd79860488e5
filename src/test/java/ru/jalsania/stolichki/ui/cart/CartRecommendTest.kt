/*
 * Checks that, with product 101 put in the server cart before launch, the cart tab comes to show a
 * row with the recommended product's name.
 */
package ru.jalsania.stolichki.ui.cart

import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp

/** The cart tab shows a recommended product (drugs/compilation, basket_recomend) beside the cart's product it is for. */
@RunWith(RobolectricTestRunner::class)
class CartRecommendTest : CartAppStart() {

    @Test
    fun aRecommendationShowsBesideTheCartsProduct() {
        signIn()
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 1)), false) }
        launch()
        activity.findViewById<View>(R.id.basket_item)!!.performClick()
        waitFor("the recommended row") {
            val list = screen<CartFragment>().binding.recyclerView
            // Scrolling 200 px each round brings lower rows, where the recommendation appears,
            // into view; the found index is returned and ends the wait.
            list.scrollBy(0, 200)
            (0 until list.childCount).firstOrNull { "Ибупрофен таблетки 200 мг, 50 шт." in StartApp.visibleTexts(list.getChildAt(it)) }
        }
    }
}
