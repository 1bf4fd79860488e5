package ru.jalsania.stolichki.ui.cart

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.cart.clear.ClearCartDialogFragment
import ru.jalsania.stolichki.ui.cart.modal.PharmaciesCartRecentFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationFragment

/**
 * The cart tab opened from the bottom bar, on a phone's screen: the added product's row, its count, its removal
 * (the confirmation's words, tapped where drawn) and clearing the cart; the favourite pharmacies strip; the checkout bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CartTabTest : CartAppStart() {

    private val name = "Парацетамол таблетки 500 мг, 20 шт."

    private fun serverCount() = io { (cart.getCartSuspend(false) as RequestResult.Success).data.products.sumOf { it.totalCount } }

    private fun tap(view: View?) {
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The product row of the cart list, once it shows [count]; the list is scrolled through to reach it. */
    private fun row(count: Int): View {
        var position = 0
        return waitFor("the row with $count") {
            val list = screen<CartFragment>().binding.recyclerView
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
                row.findViewById<TextView>(R.id.title)?.text == name &&
                    row.findViewById<TextView>(R.id.product_add_to_cart_value_text_view)?.text == "$count"
            } ?: null.also { list.scrollToPosition(position++ % maxOf(1, list.adapter?.itemCount ?: 1)) }
        }
    }

    @Test
    fun addedProductShowsItsCountChangesAndItIsRemovedThenTheCartIsCleared() {
        signIn()
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 1)), false) as RequestResult.Success }
        syncPharmacies(); io { (app.pharmacyInteractorProvider.get() as PharmacyInteractor).addFavoritePharmacySuspend(11) }
        launch()
        tap(activity.findViewById<View>(R.id.basket_item))
        waitFor("the favourite pharmacies") { screen<CartFragment>().binding.compilationRecycler.adapter!!.itemCount.takeIf { it == 1 } }

        tap(row(1).findViewById<View>(R.id.product_add_to_cart_plus_image_button))
        row(2)
        waitFor("the count on the server") { serverCount().takeIf { it == 2 } }

        // The checkout bar reads its word; a tap where it is drawn first asks for the pharmacy to order from.
        assertEquals("Оформить заказ", StartApp.visibleTexts(screen<CartFragment>().requireView()).last())
        StartApp.touch(screen<CartFragment>().binding.bottomBar.container)
        val pharmacies = screen<PharmaciesCartRecentFragment>()
        val choice = StartApp.visibleTexts(pharmacies.requireView())
        assertEquals("Выберите аптеку" to "Заберу отсюда", choice.first() to choice.last())
        pharmacies.dismiss()

        tap(row(2).findViewById<View>(R.id.btn_delete))
        val removal = screen<RemovalConfirmationFragment>().requireView()
        assertEquals(listOf("Отмена", "Удалить"), StartApp.visibleTexts(removal))
        StartApp.touch(removal.requireViewById(R.id.title_text))
        waitFor("the emptied cart") { serverCount().takeIf { it == 0 } }

        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 3)), false) as RequestResult.Success }
        screen<CartFragment>().viewModel.refreshData()
        row(3)
        val list = screen<CartFragment>().binding.recyclerView
        list.scrollToPosition(0)
        tap(waitFor("the title row") { list.findViewById<View>(R.id.cart_title_text) })
        StartApp.touch(screen<ClearCartDialogFragment>().requireView().requireViewById(R.id.title_text))
        waitFor("the cleared cart") { serverCount().takeIf { it == 0 } }
        assertTrue(backend.received().any { it.startsWith("DELETE") && it.contains("cart") })
    }
}
