/*
 * Robolectric tests of the cart's pharmacy map screens. Each test signs in, syncs the cloud cart,
 * launches the app and opens the map in Map mode, or adds the map fragment directly. The first
 * test zooms onto Tverskaya and waits for a new price request. It then sends a touch down and up
 * at the pin's screen point and chooses the pharmacy on the composition that opens. Other tests
 * pick the round-the-clock filter and see it carried into the list and into the request's query.
 * One grants location and waits for the user's marker, and one sends the show-hint event and waits
 * for the card.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.alneria.sdk.coordinates.GeoPoint
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.model.repository.CartPharmacySelectedStateType
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.common.map.dgisMapModel.moveCameraTo
import ru.jalsania.stolichki.ui.cart.CartAppStart
import ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2.CartCompositionV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter.PharmaciesCartFilterFragment
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.PharmaciesCartListV2Fragment

/**
 * The cart's pharmacies on the map: a pin's tap opens that pharmacy's cart composition, which links
 * the cart to it; a filter chosen on the map also filters the cart's pharmacy list.
 */
@RunWith(RobolectricTestRunner::class)
class CartPharmaciesMapTest : CartAppStart() {

    @Test
    fun tappingAPharmacysPinOpensItsCompositionWhichLinksTheCart() {
        signIn()
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(102, 3)), false) as RequestResult.Success }
        launch()
        open("cart_pharmacy_map_fragment_screen", bundleOf("pharmacies_cart_map_arg_params" to PharmaciesCartMapScreen.Params(CartPharmacySelectedStateType.Map())))
        val screen = screen<PharmaciesCartDGisMapV2Fragment>()
        // Both the map object and at least one marker must exist before the camera or the filter
        // is used.
        waitFor("the pins") { screen.markerList.takeIf { screen.map != null && it.isNotEmpty() } }

        // Zoomed in on the Tverskaya pharmacy, its pin stands apart from the others; once the
        // camera stops, the visible pharmacies' prices are asked for
        fun priceRequests() = backend.received().count { it.startsWith("GET cart/stores") }
        // The baseline count makes the wait require a price request sent after the camera move,
        // not one sent before.
        val before = priceRequests()
        val tverskaya = GeoPoint(55.7612, 37.609)
        screen.map!!.moveCameraTo(tverskaya, 17f)
        waitFor("the visible area's prices") { priceRequests().takeIf { it > before } }
        // The projection turns the pharmacy's coordinates into the screen point to touch.
        val point = screen.map!!.camera.projection.mapToScreen(tverskaya)!!
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, with no meta state, make a tap on the
        // map view.
        screen.vb.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0))
        screen.vb.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0))

        val composition = screen<CartCompositionV2Fragment>().requireView()
        waitFor("the cart's rows") { composition.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount.takeIf { it > 0 } }
        // textView is the control that chooses this pharmacy; the link is then read back from the
        // cart.
        composition.findViewById<View>(R.id.textView)!!.performClick()
        assertEquals(11L, waitFor("the link") { io { (cart.getCartSuspend(true) as RequestResult.Success).data.pharmacyId }.takeIf { it > 0 } })
    }

    @Test
    fun roundTheClockFilterChosenOnTheMapFiltersThePharmacyList() {
        signIn()
        // This cart holds product 101, held by both pharmacies until the filter is applied.
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 1)), false) as RequestResult.Success }
        launch()
        open("cart_pharmacy_map_fragment_screen", bundleOf("pharmacies_cart_map_arg_params" to PharmaciesCartMapScreen.Params(CartPharmacySelectedStateType.Map())))
        val map = screen<PharmaciesCartDGisMapV2Fragment>()
        waitFor("the pins") { map.markerList.takeIf { map.map != null && it.isNotEmpty() } }
        map.vb.filterButton.performClick()
        val sheet = screen<PharmaciesCartFilterFragment>().requireView()
        // non_stop_root picks the round-the-clock filter, and closing the sheet applies it.
        sheet.findViewById<View>(R.id.non_stop_root)!!.performClick()
        sheet.findViewById<View>(R.id.close_button)!!.performClick()
        // The filter's chip text on the map shows the choice was taken before the list is opened.
        waitFor("the chip on the map") { StartApp.visibleTexts(map.requireView()).takeIf { "Круглосуточно" in it } }

        map.vb.listButton.performClick()
        val list = screen<PharmaciesCartListV2Fragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // only Арбат is open day and night; Тверская works 08:00-22:00
        val names = waitFor("the list's pharmacies") {
            // The list is measured UNSPECIFIED and laid out tall on each poll, so all of its rows
            // bind.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.pharmacy_search_item_name)!!.text.toString() }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Аптека у Арбата"), names)
        // round_clock=1 must come first in the stores request's query, as the prefix shows.
        assertTrue(backend.received().any { it.startsWith("GET cart/stores?round_clock=1&") })
    }

    /** Location allowed on the device: the map's location button marks where the user is. */
    @Test
    fun locationButtonMarksTheUserOnceLocationIsAllowed() {
        signIn()
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 1)), false) as RequestResult.Success }
        launch()
        // Permissions and the last known GPS fix are set before the map opens, so the location
        // button finds both.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.76; longitude = 37.61; time = System.currentTimeMillis() }
        shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        open("cart_pharmacy_map_fragment_screen", bundleOf("pharmacies_cart_map_arg_params" to PharmaciesCartMapScreen.Params(CartPharmacySelectedStateType.Map())))
        val map = screen<PharmaciesCartDGisMapV2Fragment>()
        waitFor("the map") { map.map }
        map.vb.locationButton.performClick()
        // The user marker exists only once a location has been placed on the map.
        waitFor("the user's marker") { map.userMarker }
    }

    /** The show-hint event shows the selected pharmacy's card on the Google map screen. */
    @Test
    fun showHintEventShowsTheSelectedPharmacysCard() {
        signIn()
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(102, 3)), false) as RequestResult.Success }
        launch()
        // The fragment is made and added directly, with the same params as the navigated screens.
        val screen = PharmaciesCartMapV2Fragment().apply {
            arguments = bundleOf("pharmacies_cart_map_arg_params" to PharmaciesCartMapScreen.Params(CartPharmacySelectedStateType.Map()))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The first pharmacy of the loaded map data becomes the item whose card is shown.
        val item = waitFor("the pharmacies") { screen.viewModel.state.mapData.value?.pharmacies?.firstOrNull() }

        // selectedItem is set before the event, as the card is expected to show this item's
        // address.
        screen.selectedItem = item
        // sendEvent is a suspending call, so it runs through io.
        io { screen.viewModel.sendEvent(PharmaciesCartMapEvent.ShowPharmacyHint()) }
        // The card passes only when it shows the item's address and its root is visible.
        waitFor("the card") { screen.vb.llPharmacyLayout.tvAddress.takeIf { it.text.toString() == item.item.address && screen.vb.llPharmacyLayout.root.visibility == View.VISIBLE } }
    }
}
