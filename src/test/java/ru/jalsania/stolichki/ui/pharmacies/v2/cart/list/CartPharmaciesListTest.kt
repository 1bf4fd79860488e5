package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list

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

/** The cart's pharmacy list: the city's pharmacies with how much of the cart each holds. */
@RunWith(RobolectricTestRunner::class)
class CartPharmaciesListTest : CartAppStart() {

    @Test
    fun listShowsThePharmaciesWithTheCartsAvailability() {
        signIn()
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(102, 3)), false) as RequestResult.Success }
        launch()
        open("cart_pharmacy_list_fragment_screen", bundleOf("pharmacies_cart_list_arg_params" to PharmaciesCartListScreen.Params(CartPharmacySelectedStateType.List)))
        val list = screen<PharmaciesCartListV2Fragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        val rows = waitFor("the pharmacies") {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it) }
                .associate { it.findViewById<TextView>(R.id.pharmacy_search_item_name)!!.text.toString() to it.findViewById<TextView>(R.id.pharmacy_cart_item_status)!!.text.toString() }
                .takeIf { it.isNotEmpty() }
        }
        assertEquals("Все товары в наличии", rows["Аптека на Тверской"])
        assertEquals("Товаров нет в наличии", rows["Аптека у Арбата"])
    }
}
