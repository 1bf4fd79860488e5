/*
 * Each UI test places an order with placeOrder, which signs in and checks out product 101 at
 * pharmacy 11. It then launches the app, waits for the first row of the active-orders list to be
 * laid out and taps it. The last test skips the UI and builds the QR view model through its
 * generated factory from the app's own providers.
 */
package ru.jalsania.stolichki.ui.order.active

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import javax.inject.Provider
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.TimerState
import ru.jalsania.model.interactor.JetBannersInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.order.OrdersAppStart
import ru.jalsania.stolichki.ui.order.qr.QrCodeDialogFragment
import ru.jalsania.stolichki.ui.order.qr.QrCodeViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragment

/** Active orders: home and the profile tab show an order placed from the cart in their active block; a tap on it shows its QR code. */
@RunWith(RobolectricTestRunner::class)
class OrdersActiveTest : OrdersAppStart() {

    @Test
    fun homeShowsTheActiveOrderAndATapShowsItsQr() {
        placeOrder()
        launch()
        val row = waitFor("the active order") {
            // isShown holds only when the block and all its ancestors are visible, and
            // getChildAt(0) stays null until a row is bound, so the wait ends at the first shown
            // row.
            activity.findViewById<View>(R.id.orderActive)?.takeIf { it.isShown }?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0)
        }
        row.performClick()
        screen<QrCodeDialogFragment>()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun profileShowsTheActiveOrderAndATapShowsItsQr() {
        placeOrder()
        launch()
        StartApp.touch(waitFor("the tab bar") { activity.findViewById<View>(R.id.profile_item)?.takeIf { it.isShown } })
        val row = waitFor("the active order on the profile") {
            // The profile fragment is looked up again on every try, since it appears only after
            // the tab touch above.
            screen<ProfileListFragment>().view?.findViewById<View>(R.id.order_active)?.findViewById<RecyclerView>(R.id.recycler_view)
                ?.getChildAt(0)?.takeIf { it.isShown && it.height > 0 }
        }
        StartApp.touch(row)
        screen<QrCodeDialogFragment>()
    }

    @Test
    fun qrFactoryFromItsDaggerFactoryMakesAViewModelThatStartsTheBannerTimer() {
        val banners = app.jetBannersInteractorProvider as Provider<JetBannersInteractor>
        // dismiss() is called right after create(), and the wait below still expects the banner
        // timer to reach Running.
        QrCodeViewModel_AssistedFactory_Factory(banners, app.dispatchersProviderProvider as Provider<DispatchersProvider>).get().create().dismiss()
        waitFor("the running banner timer") { banners.get().timerEvent.state.value.takeIf { it == TimerState.Running } }
    }
}
