/*
 * Robolectric tests of the cart's pharmacy list. openList signs in, syncs the cloud cart with
 * product 102, launches the app and opens the list in List mode. rows lays the RecyclerView out
 * and polls until it has a map from pharmacy name to availability line that passes a caller's
 * predicate. The tests check the availability lines, and that the all-available filter drops the
 * pharmacy lacking the cart. They also check that the rows come back after returning from a
 * composition, and that choosing a pharmacy on its composition links the cart to pharmacy 11.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.model.repository.CartPharmacySelectedStateType
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.cart.CartAppStart
import ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2.CartCompositionV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter.PharmaciesCartFilterFragment

/** The cart's pharmacy list: the city's pharmacies with how much of the cart each holds. */
@RunWith(RobolectricTestRunner::class)
class CartPharmaciesListTest : CartAppStart() {

    private fun openList(): PharmaciesCartListV2Fragment {
        signIn()
        // The cart is filled before launch so the list is opened with it; a failed sync fails the
        // cast.
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(102, 3)), false) as RequestResult.Success }
        launch()
        open("cart_pharmacy_list_fragment_screen", bundleOf("pharmacies_cart_list_arg_params" to PharmaciesCartListScreen.Params(CartPharmacySelectedStateType.List)))
        return screen()
    }

    /** Pharmacy name to its availability line, once the list shows rows that satisfy [ready]. */
    private fun rows(fragment: PharmaciesCartListV2Fragment, ready: (Map<String, String>) -> Boolean): Map<String, String> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        return waitFor("the pharmacies") {
            // measure(0, 0) passes UNSPECIFIED specs, and the 1080 by 4000 layout gives room for
            // every row to bind; this is redone on each poll so rows bound later are seen.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it) }
                .associate { it.findViewById<TextView>(R.id.pharmacy_search_item_name)!!.text.toString() to it.findViewById<TextView>(R.id.pharmacy_cart_item_status)!!.text.toString() }
                .takeIf { it.isNotEmpty() && ready(it) }
        }
    }

    @Test
    fun listShowsThePharmaciesWithTheCartsAvailability() {
        // With a predicate of true, any non-empty set of rows is accepted.
        val rows = rows(openList()) { true }
        assertEquals("Все товары в наличии", rows["Аптека на Тверской"])
        assertEquals("Товаров нет в наличии", rows["Аптека у Арбата"])
    }

    @Test
    fun filterSheetKeepsOnlyPharmaciesHoldingTheWholeCart() {
        val fragment = openList()
        // Waiting for Арбат first makes sure the unfiltered list has loaded, so the later wait for
        // its absence reflects the filter.
        rows(fragment) { "Аптека у Арбата" in it }
        fragment.requireView().findViewById<View>(R.id.city_button)!!.performClick()
        val sheet = screen<PharmaciesCartFilterFragment>().requireView()
        // all_available_root picks the all-in-stock filter, and closing the sheet applies it.
        sheet.findViewById<View>(R.id.all_available_root)!!.performClick()
        sheet.findViewById<View>(R.id.close_button)!!.performClick()
        // The exact key set also shows that no other pharmacy passed the filter.
        val rows = rows(fragment) { "Аптека у Арбата" !in it }
        assertEquals(setOf("Аптека на Тверской"), rows.keys)
    }

    /** Taps the row of the pharmacy on Tverskaya and gives the composition it opens. */
    private fun openTverskayaComposition(fragment: PharmaciesCartListV2Fragment): CartCompositionV2Fragment {
        // This waits until the row is bound, so the search among the list's children can find it.
        rows(fragment) { "Аптека на Тверской" in it }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.pharmacy_search_item_name)!!.text.toString() == "Аптека на Тверской" }.performClick()
        return screen()
    }

    @Test
    fun listShowsItsRowsAgainAfterBackFromAComposition() {
        openTverskayaComposition(openList())
        activity.onBackPressedDispatcher.onBackPressed()
        // The list fragment is looked up again after back rather than reused, and its rows must
        // show both pharmacies once more.
        val rows = rows(screen()) { "Аптека у Арбата" in it }
        assertEquals("Все товары в наличии", rows["Аптека на Тверской"])
    }

    @Test
    fun choosingAPharmacyOnItsCompositionLinksTheCartToIt() {
        val composition = openTverskayaComposition(openList()).requireView()
        // The composition's rows must load before its choose button is tapped.
        waitFor("the cart's rows") { composition.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount.takeIf { it > 0 } }
        composition.findViewById<View>(R.id.textView)!!.performClick()
        // The cart is re-read from the backend until pharmacyId is above 0; 0 or less means the
        // link has not landed yet.
        assertEquals(11L, waitFor("the link") { io { (cart.getCartSuspend(true) as RequestResult.Success).data.pharmacyId }.takeIf { it > 0 } })
    }
}
