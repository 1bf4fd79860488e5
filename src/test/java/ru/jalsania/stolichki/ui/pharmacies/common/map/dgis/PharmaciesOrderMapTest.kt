/*
 * Robolectric tests of the pharmacy map sheet reached from an order. The first test places an
 * order and opens its details. It scrolls the status list until a TextViewWithButton header is
 * bound, then taps that header's button. It expects the map sheet to carry pharmacy 11 in its
 * arguments and to build its view. The second test builds the sheet's view model through the
 * generated assisted factory and checks the geo intent that openRout emits on its event channel.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.map.dgis

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import javax.inject.Provider
import org.robolectric.RobolectricTestRunner
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.model.repository.filter.CoordinateVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.order.OrdersAppStart
import ru.jalsania.stolichki.ui.order.details.OrderDetailsFragment
import ru.jalsania.stolichki.ui.order.details.OrderDetailsScreen
import ru.jalsania.stolichki.widget.TextViewWithButton

/** An order's pharmacy on the map: the details' pharmacy header opens the map sheet of that pharmacy. */
@RunWith(RobolectricTestRunner::class)
class PharmaciesOrderMapTest : OrdersAppStart() {

    /**
     * A depth-first search that checks the view itself first, then each child in order; it returns
     * the first TextViewWithButton found, or null.
     */
    private fun find(view: View): TextViewWithButton? = view as? TextViewWithButton
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun theOrdersPharmacyHeaderOpensItsMap() {
        // placeOrder(11) returns the id of the order to open; the sheet below is expected to carry
        // pharmacy 11.
        val id = placeOrder(11)
        launch()
        open("order_details_fragment_screen", bundleOf("order_details_arg_params" to OrderDetailsScreen.Params(id, 0, "")))
        val details = screen<OrderDetailsFragment>()
        val list = details.requireView().findViewById<RecyclerView>(R.id.order_profile_details_status_recycler_view)!!
        // row grows on every poll and is taken modulo the item count (at least 1), so with 4 items
        // the positions scrolled to go 0, 1, 2, 3, 0 until the header is bound.
        var row = 0
        // The header's row is scrolled into view, one row after another
        waitFor("the pharmacy header") { list.scrollToPosition(row++ % maxOf(1, list.adapter?.itemCount ?: 1)); find(list) }.buttonText!!.performClick()

        // The pharmacy reaches the sheet as a parcelable argument, which is read back here.
        val sheet = screen<PharmacyMapDGisBottomDialogFragment>()
        assertEquals(11L, sheet.requireArguments().getParcelable<PharmacyVO>("ExtraData.Pharmacy.Data")!!.pharmacyId)
        waitFor("the sheet's map") { sheet.view }
    }

    /** The sheet's view model, made by the assisted factory that its Dagger factory builds from the app's dispatchers, opens the route to its pharmacy. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun assistedFactoryFromItsDaggerFactoryMakesTheSheetsViewModel() {
        // Only the dispatchers provider is needed; the cast to the typed Provider is unchecked.
        val factory = PharmacyMapDGisBottomDialogViewModel_AssistedFactory_Factory.create(app.dispatchersProviderProvider as Provider<DispatchersProvider>).get()
        val viewModel = factory.create(bundleOf("ExtraData.Pharmacy.Data" to PharmacyVO(pharmacyId = 11L, coordinates = CoordinateVO(55.7612, 37.609))))
        viewModel.openRout()
        // tryReceive fails while the channel is empty, so getOrNull gives null and waitFor keeps
        // polling.
        val route = waitFor("the route") { viewModel.eventChannel.tryReceive().getOrNull() as PharmacyMapDGisBottomDialogEvent.PharmacyRout? }
        // The coordinates are written with six decimals, so 55.7612 becomes 55.761200 and 37.609
        // becomes 37.609000.
        assertEquals("geo:55.761200,37.609000", route.intent.data.toString())
    }
}
