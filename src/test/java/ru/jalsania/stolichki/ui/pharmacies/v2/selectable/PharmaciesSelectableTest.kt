/*
 * Builds on PharmaciesAppStart's startMain, waitFor and find, running queued work first so the
 * synced pharmacies are present. The list test subscribes to the PharmacySelectable subject from
 * the generated component before the screen opens. It then searches, taps the pharmacy row, and
 * checks both what the subject emitted and that the screen closed. The map test grants location
 * permissions and sets a last known GPS fix before navigating, then checks the camera after the
 * location button's tap.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.jalsania.model.domain.pharmacy.vo.PharmacySelectableVO
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.domain.pharmacy.selectable.PharmacySelectable
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmaciesAppStart
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.data.PharmacyData
import ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list.PharmaciesSelectableListV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map.PharmaciesSelectableMapV2Fragment

/**
 * Selecting a pharmacy (pharmacy_fragment_screen, as the product filter opens it): the list page
 * shows the synced pharmacies and tapping one hands it to the app's PharmacySelectable subject;
 * with location allowed, the map page's location button centres on the user.
 */
@RunWith(RobolectricTestRunner::class)
class PharmaciesSelectableTest : PharmaciesAppStart() {

    @Test
    fun tappingAPharmacyOfTheListSelectsIt() {
        val component = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent
            as DaggerApplicationComponent.ApplicationComponentImpl
        StartApp.runEnqueuedWork()
        // Subscribing before the screen opens ensures the tap's emission is collected. Each value
        // is cast to PharmacySelectableVO.
        val selected = mutableListOf<PharmacySelectableVO>()
        (component.pharmacySelectableProvider.get() as PharmacySelectable).subject.subscribe { selected += it as PharmacySelectableVO }

        val (activity, router) = startMain()
        router.navigateTo("pharmacy_fragment_screen", TransitionData(Bundle()))
        waitFor { activity.find<PharmaciesSelectableV2Fragment>()?.view != null }
        val screen = activity.find<PharmaciesSelectableV2Fragment>()!!

        screen.vb.clearButton.performClick()
        waitFor { activity.find<PharmaciesSelectableListV2Fragment>()?.view != null }
        val page = activity.find<PharmaciesSelectableListV2Fragment>()!!
        fun rows() = page.viewModel.state.items.valueOrDefault(emptyList())
        waitFor { rows().filterIsInstance<PharmacyData.Pharmacy>().size == 3 }
        // The search narrows the list to the pharmacy on Tverskaya, the row under the header
        screen.vb.searchInput.setText("Тверская")
        // Waits for the ids to equal [11], so the search has been applied and not merely typed.
        waitFor { rows().filterIsInstance<PharmacyData.Pharmacy>().map { it.id } == listOf(11L) }
        val list = page.requireView().findViewById<RecyclerView>(R.id.pharmacies_list_view)!!
        // The header is at position 0 and the pharmacy at 1. childCount makes sure both are laid
        // out before getChildAt(1) is tapped.
        waitFor { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        list.getChildAt(1).performClick()

        waitFor { selected.isNotEmpty() }
        // single() fails on zero or on several emissions, so the tap must have selected exactly
        // once.
        assertEquals(11L, selected.single().pharmacyId)
        // The selection screen leaves the fragment tree after the pick.
        waitFor { activity.find<PharmaciesSelectableV2Fragment>() == null }
    }

    /** Pharmacies on the map and location allowed: the location button centres on the user, not on the pharmacies. */
    @Test
    fun locationButtonCentresOnTheUserNotOnThePharmacies() {
        StartApp.runEnqueuedWork()
        val (activity, router) = startMain()
        // The permissions and the fix are set before navigation, so the map page finds location
        // allowed and a known position.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.93; longitude = 30.31; time = System.currentTimeMillis() }
        shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        router.navigateTo("pharmacy_fragment_screen", TransitionData(Bundle()))
        // Waits for all three pins, so the button is pressed after the pharmacies have reached the
        // map.
        waitFor { activity.find<PharmaciesSelectableMapV2Fragment>()?.takeIf { it.map != null }?.mapViewModel?.state?.pharmacies?.value?.size == 3 }
        val page = activity.find<PharmaciesSelectableMapV2Fragment>()!!
        page.requireView().findViewById<View>(R.id.pharmacies_map_location_button)!!.performClick()
        // 59.93 is the fix's latitude. Exact equality expects the camera centred on the fix
        // itself, not on the pharmacies.
        waitFor { page.map!!.camera.position.point.latitude.value == 59.93 }
    }
}
