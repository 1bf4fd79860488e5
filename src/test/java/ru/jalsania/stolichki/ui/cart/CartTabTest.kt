package ru.jalsania.stolichki.ui.cart

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.cart.clear.ClearCartDialogFragment
import ru.jalsania.stolichki.ui.cart.clear.ClearCartEvent
import ru.jalsania.stolichki.ui.cart.clear.ClearCartScreen
import ru.jalsania.stolichki.ui.cart.clear.ClearCartViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.cart.modal.PharmaciesCartRecentFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationFragment

/**
 * The cart tab opened from the bottom bar, on a phone's screen: the added product's row, its count, its removal
 * (the confirmation's words, tapped where drawn) and clearing the cart; the favourite pharmacies strip; the checkout bar;
 * another pharmacy chosen in the recent pharmacies' sheet; the tab bar's count and the coupon row before a pharmacy is chosen, and an applied coupon's mark.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CartTabTest : CartAppStart() {

    private val name = "Парацетамол таблетки 500 мг, 20 шт."

    private fun serverCount() = io { (cart.getCartSuspend(false) as RequestResult.Success).data.products.sumOf { it.totalCount } }

    /** The product's count in the cart the app stored from the server's last answer (its fact cart). */
    private fun stored() = io { cart.mFactCartRepository.getCachedCartProductSuspend(101).countNeed }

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
        io { (app.pharmacyInteractorProvider.get() as PharmacyInteractor).addFavoritePharmacySuspend(11) }
        launch()
        tap(activity.findViewById<View>(R.id.basket_item))
        waitFor("the favourite pharmacies") { screen<CartFragment>().binding.compilationRecycler.adapter!!.itemCount.takeIf { it == 1 } }

        tap(row(1).findViewById<View>(R.id.product_add_to_cart_plus_image_button))
        row(2)
        // The app sends the change from the count it stored, and serverCount stores the cart anew (deleted, then inserted): it waits for the app's answer first
        waitFor("the stored count") { stored().takeIf { it == 2 } }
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
        waitFor("the emptied stored cart") { stored().takeIf { it == 0 } }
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

    /** The rows of the list laid out at full height, once [find] finds one. */
    private fun <T> laidOut(list: androidx.recyclerview.widget.RecyclerView, what: String, find: (List<View>) -> T?): T = waitFor(what) {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        find((0 until list.childCount).map { list.getChildAt(it) })
    }

    @Test
    fun pharmacyChosenInTheRecentSheetShowsOnTheCartAtOnce() {
        signIn()
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 1)), false) as RequestResult.Success }
        with(app.pharmacyInteractorProvider.get() as PharmacyInteractor) { io { addFavoritePharmacySuspend(11); addFavoritePharmacySuspend(12) } }
        io { cart.updatePharmacyIdSuspend(12) }
        launch()
        tap(activity.findViewById<View>(R.id.basket_item))
        val list = screen<CartFragment>().binding.recyclerView
        val card = laidOut(list, "the pharmacy card") { rows -> rows.firstOrNull { "ул. Арбат, 20" in StartApp.visibleTexts(it) } }
        tap(card)

        val sheet = screen<PharmaciesCartRecentFragment>().requireView()
        val pharmacies = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
        tap(laidOut(pharmacies, "Тверская in the sheet") { rows -> rows.firstOrNull { "ул. Тверская, 8" in StartApp.visibleTexts(it) } })
        // The pick stays once the sheet's availability has come in (it may come after the pick), then it is confirmed
        laidOut(pharmacies, "Тверская picked, with its availability") { rows ->
            rows.firstOrNull { it.isSelected && StartApp.visibleTexts(it).containsAll(listOf("ул. Тверская, 8", "Всё в наличии")) }
        }
        tap(sheet.findViewById<View>(R.id.footer_view))
        laidOut(list, "the chosen pharmacy on the cart") { StartApp.visibleTexts(list).takeIf { "ул. Тверская, 8" in it && "ул. Арбат, 20" !in it } }
        assertTrue(backend.received().any { it.startsWith("POST cart/link-to-store/11") })
    }

    @Test
    fun tabBarShowsTheCartsCountAndTheCouponRowExplainsItselfWithoutAPharmacy() {
        signIn()
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 2), CartProductBody(105, 4)), false) as RequestResult.Success }
        launch()
        // The count stays shown through the tab bar's layout passes.
        val count = activity.findViewById<TextView>(R.id.cart_count_icon)!!
        waitFor("the count") { count.text.toString().takeIf { it == "6" } }
        repeat(3) { count.requestLayout(); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(count.isShown && count.width > 0)

        tap(activity.findViewById<View>(R.id.basket_item))
        val list = screen<CartFragment>().binding.recyclerView
        laidOut(list, "the coupon's explanation") { rows -> rows.firstOrNull { "Промокод можно применить после выбора аптеки" in StartApp.visibleTexts(it) } }
        io { cart.clearCloudCartSuspend() }
    }

    @Test
    fun anAppliedCouponsRowShowsItsActiveMark() {
        signIn()
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 1)), false) as RequestResult.Success }
        io { cart.updatePharmacyIdSuspend(12); cart.activateCouponSuspend("WELCOME10") as RequestResult.Success }
        launch()
        tap(activity.findViewById<View>(R.id.basket_item))
        val list = screen<CartFragment>().binding.recyclerView
        val row = laidOut(list, "the coupon's row") { rows -> rows.firstOrNull { "WELCOME10" in StartApp.visibleTexts(it) } }
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.active_mark)!!.visibility)
        io { cart.clearCloudCartSuspend() }
    }

    /** The clear dialog's view model factory, built by its Dagger factory from the app's providers, makes a view model whose clearing answers its request key. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun clearCartFactoryFromItsDaggerFactoryMakesTheViewModel() {
        val factory = ClearCartViewModel_AssistedFactory_Factory(app.dispatchersProviderProvider as Provider<DispatchersProvider>).get()
        val viewModel = factory.create(bundleOf("clear_cart_params" to ClearCartScreen.Params("cart_clear_product_fragment_result")))
        viewModel.clearCart()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("cart_clear_product_fragment_result", (runBlocking { viewModel.events.first() } as ClearCartEvent.ClearCart).key)
    }
}
