package ru.jalsania.stolichki.ui.cart

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.databinding.RvCartProductItemNewBinding

/** A discounted product's cart row shows its sale's hint in the hints pager. */
@RunWith(RobolectricTestRunner::class)
class CartDiscountHintTest : CartAppStart() {

    @Test
    fun aDiscountedProductsRowShowsItsSaleHint() {
        signIn()
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 1)), false) }
        launch()
        activity.findViewById<View>(R.id.basket_item)!!.performClick()
        val row = waitFor("the product's row") {
            val list = screen<CartFragment>().binding.recyclerView
            (0 until list.childCount).map(list::getChildAt).firstOrNull { "Парацетамол таблетки 500 мг, 20 шт." in StartApp.visibleTexts(it) }
        }
        val pager = RvCartProductItemNewBinding.bind(row).discountHintsViewPager
        waitFor("the sale's hint") {
            pager.takeIf { it.isVisible }?.let { StartApp.visibleTexts((it.getChildAt(0) as RecyclerView).getChildAt(0) ?: return@let null) }
                ?.takeIf { "Скидка 13% по акции" in it }
        }
    }
}
