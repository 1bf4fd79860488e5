/*
 * Checks the sale hint on cart rows, using CartAppStart's sign-in, launch and polling helpers. The
 * server cart is seeded before launch, so the cart tab loads it at first open. The first test
 * waits until product 101's row shows the hint in its discount hints pager. The second adds
 * product 102 and favourite pharmacy 11, and picks a pharmacy in the recent pharmacies sheet,
 * which binds the rows again. It then collects every row's texts while scrolling and checks that
 * only the first product's row holds the hint.
 */
package ru.jalsania.stolichki.ui.cart

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.databinding.RvCartProductItemNewBinding
import ru.jalsania.stolichki.ui.cart.modal.PharmaciesCartRecentFragment

/** A discounted product's cart row shows its sale's hint in the hints pager, and no other product's row shows it. */
@RunWith(RobolectricTestRunner::class)
class CartDiscountHintTest : CartAppStart() {

    @Test
    fun aDiscountedProductsRowShowsItsSaleHint() {
        signIn()
        // io blocks the test thread on the IO dispatcher until the server cart holds the product.
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 1)), false) }
        launch()
        activity.findViewById<View>(R.id.basket_item)!!.performClick()
        // Rows are recycled views, so the row is searched again by its product name in each round.
        val row = waitFor("the product's row") {
            val list = screen<CartFragment>().binding.recyclerView
            (0 until list.childCount).map(list::getChildAt).firstOrNull { "Парацетамол таблетки 500 мг, 20 шт." in StartApp.visibleTexts(it) }
        }
        // Binding the found row view gives typed access to its hints pager.
        val pager = RvCartProductItemNewBinding.bind(row).discountHintsViewPager
        waitFor("the sale's hint") {
            // The pager's first child is cast to RecyclerView and its first item holds the hint's
            // texts; a missing item yields null, so waitFor keeps turning the looper.
            pager.takeIf { it.isVisible }?.let { StartApp.visibleTexts((it.getChildAt(0) as RecyclerView).getChildAt(0) ?: return@let null) }
                ?.takeIf { "Скидка 13% по акции" in it }
        }
    }

    /** With a product without a sale in the cart too, once the pharmacy is chosen (the rows bound again) only the sale's row shows the hint. */
    @Test @Config(qualifiers = "w400dp-h800dp")
    fun aProductWithoutASaleShowsNoHintOnceThePharmacyIsChosen() {
        signIn()
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 1), CartProductBody(102, 1)), false) }
        val favourites = app.pharmacyInteractorProvider.get() as PharmacyInteractor
        io { favourites.addFavoritePharmacySuspend(11) }
        launch()
        activity.findViewById<View>(R.id.basket_item)!!.performClick()
        val list = screen<CartFragment>().binding.recyclerView
        // Any row carrying discount_hints_layout shows that the product rows are bound.
        waitFor("the cart's rows") { list.findViewById<View>(R.id.discount_hints_layout) }
        // With no pharmacy chosen yet, a touch on the checkout bar opens the pharmacy sheet.
        StartApp.touch(screen<CartFragment>().binding.bottomBar.container)
        val sheet = screen<PharmaciesCartRecentFragment>().requireView()
        val pharmacies = sheet.findViewById<RecyclerView>(R.id.recycler_view)!!
        // A lambda rather than a value, because the sheet's rows are rebound and must be looked up
        // anew on each call.
        val pharmacy = { (0 until pharmacies.childCount).map(pharmacies::getChildAt).firstOrNull { "ул. Тверская, 8" in StartApp.visibleTexts(it) } }
        StartApp.touch(waitFor("Тверская in the sheet", pharmacy))
        // The pick counts only once it is selected and shows its availability, which may arrive
        // after the tap.
        waitFor("Тверская picked, with its availability") { pharmacy()?.takeIf { it.isSelected && "Всё в наличии" in StartApp.visibleTexts(it) } }
        StartApp.touch(sheet.findViewById<View>(R.id.footer_view)!!)
        // The cart's summary naming two products from one pharmacy shows the rows were bound again
        // for the chosen pharmacy.
        waitFor("the cart at the chosen pharmacy") { StartApp.visibleTexts(list).takeIf { "2 товара из одной аптеки" in it } }
        val rows = mutableMapOf<String, List<String>>()
        // The map outlives the rounds, keyed by each row's first text, the product name; scrolling
        // 300 px per round brings the other row into view, and waiting ends once both names are
        // collected.
        waitFor("both products' rows") {
            (0 until list.childCount).map(list::getChildAt).filter { it.findViewById<View>(R.id.discount_hints_layout) != null }
                .forEach { StartApp.visibleTexts(it).let { texts -> rows[texts.first()] = texts } }
            list.scrollBy(0, 300)
            rows.takeIf { it.size == 2 }
        }
        assertTrue("Скидка 13% по акции" in rows.getValue("Парацетамол таблетки 500 мг, 20 шт."))
        assertFalse(rows.toString(), "Скидка 13% по акции" in rows.getValue("Ибупрофен таблетки 200 мг, 50 шт."))
        // The backend serves the whole class, so the cart and favourite are cleared to keep later
        // tests from seeing them.
        io { cart.clearCloudCartSuspend(); favourites.deleteFavoritePharmacySuspend(11) }
    }
}
