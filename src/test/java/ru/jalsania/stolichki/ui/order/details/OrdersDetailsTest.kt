/*
 * Most tests place an order with placeOrder, launch the app and open its details through a screen
 * key, a list row or a push. They then drive the details' buttons and wait either for the matching
 * request in the backend's received log or for a text among the visible ones. The factory tests
 * build view models straight from generated factories with the app's providers, without any
 * screen.
 */
package ru.jalsania.stolichki.ui.order.details

import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Provider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.data.network.request.order.CancelOrderBody
import ru.jalsania.model.interactor.OrderInteractor
import ru.jalsania.model.interactor.OrderInteractor_Factory
import ru.jalsania.model.repository.OrderRepository
import ru.jalsania.model.repository.UserRepository
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.domain.notification.STFirebaseMessagingService
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoFragment
import ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2Fragment
import ru.jalsania.stolichki.ui.main.MainActivity
import ru.jalsania.stolichki.ui.order.details.adapter.OrderProductController
import ru.jalsania.stolichki.ui.order.OrdersAppStart
import ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderFragment
import ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderViewModel
import ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.order.extend_order.ExpirationOrderFragment
import ru.jalsania.stolichki.ui.order.hide_order_dialog.HideOrderEvent
import ru.jalsania.stolichki.ui.order.hide_order_dialog.HideOrderFragment
import ru.jalsania.stolichki.ui.order.hide_order_dialog.HideOrderScreen
import ru.jalsania.stolichki.ui.order.hide_order_dialog.HideOrderViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.order.list.OrderFragment

/**
 * Order details: a tap on the orders list, or on an order's push, opens an order's details; from the
 * details the pick-up time is extended (orders/expiration), a finished order is hidden (orders/hide) and a
 * product's row opens its card, its analogues button the analogues, and an active order is cancelled with a reason
 * (orders/cancel).
 */
@RunWith(RobolectricTestRunner::class)
class OrdersDetailsTest : OrdersAppStart() {

    private fun texts(f: OrderDetailsFragment) = StartApp.visibleTexts(f.requireView())

    /** Opens the details of [id] as the home and profile screens do. */
    private fun openDetails(id: Long): OrderDetailsFragment {
        open("order_details_fragment_screen", bundleOf("order_details_arg_params" to OrderDetailsScreen.Params(id, 0, "")))
        val d = screen<OrderDetailsFragment>()
        // The details count as loaded once "Аптека" is among the visible texts; until then takeIf
        // gives null and the wait goes on.
        waitFor("the details") { texts(d).takeIf { "Аптека" in it } }
        return d
    }

    @Test
    fun aTapOnTheOrdersListOpensItsDetails() {
        placeOrder()
        launch()
        open("orders_fragment_screen")
        val list = screen<OrderFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // getChildAt(0) is null until the paged list binds its first row, so the click waits for
        // that row.
        waitFor("the order's row") { list.getChildAt(0) }.performClick()
        val texts = waitFor("the details") { texts(screen<OrderDetailsFragment>()).takeIf { "Аптека" in it } }
        // The texts go into the assertion message so a failure shows what the details actually
        // displayed.
        assertTrue(texts.toString(), texts.any { it.startsWith("Заказ №") } && "Готов к выдаче" in texts)
    }

    @Test
    fun anOrderPushOpensItsDetails() {
        val id = placeOrder()
        val service = Robolectric.buildService(STFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // The order's id travels as the actionId string, next to the type "order".
            putString("id", "9"); putString("type", "order"); putString("actionId", id.toString())
            // The gcm.n.* keys give the RemoteMessage a notification title and body, as a message
            // from Firebase carries them.
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Заказ"); putString("gcm.n.body", "Готов к выдаче")
        }))
        // singleOrNull stays null until exactly one notification is posted, so a second
        // notification would also keep the wait going.
        val posted = waitFor("the push") { shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.singleOrNull() }
        // The activity is started from the intent saved in the notification's PendingIntent, as a
        // tap on the notification starts it, and it becomes the test's activity.
        activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup().get()
        val details = screen<OrderDetailsFragment>()
        waitFor("the details") { texts(details).takeIf { "Аптека" in it } }
    }

    @Test
    fun extendingThePickUpTimeMarksTheOrderExtended() {
        val id = placeOrder()
        launch()
        val details = openDetails(id)
        // The container view opens the extension sheet, where option four is chosen.
        details.requireView().findViewById<View>(R.id.container)!!.performClick()
        screen<ExpirationOrderFragment>().requireView().findViewById<View>(R.id.extend_order_option_four)!!.performClick()
        waitFor("the extension request") { backend.received().firstOrNull { it.startsWith("POST orders/expiration/$id") } }
        // The details must refresh after the request and show the extended label without being
        // reopened.
        waitFor("the extended label") { texts(details).takeIf { "Срок хранения продлён" in it } }
    }

    @Test
    fun aFinishedOrderIsHiddenFromItsDetails() {
        val id = placeOrder()
        // The order is cancelled through a fresh OrderInteractor before launch, so the details
        // open on an order that is no longer active.
        io {
            OrderInteractor(app.orderRepositoryProvider.get() as OrderRepository, app.userRepositoryProvider.get() as UserRepository, app.coreProvider.connectivityChecker)
                .cancelOrder(id, CancelOrderBody(1, ""))
        }
        launch()
        val details = openDetails(id)
        details.requireView().findViewById<View>(R.id.button)!!.performClick()
        // On the hide sheet, a click on message_text is what sends the hide request.
        screen<HideOrderFragment>().requireView().findViewById<View>(R.id.message_text)!!.performClick()
        waitFor("the hide request") { backend.received().firstOrNull { it.startsWith("POST orders/hide/$id") } }
    }

    @Test
    fun anActiveOrderIsCancelledFromItsDetailsWithAReason() {
        val id = placeOrder()
        launch()
        val details = openDetails(id)
        // The button is looked up again on each try until it is shown and has a width, that is,
        // until it is laid out.
        val cancel = waitFor("the cancel button") { details.requireView().findViewById<View>(R.id.order_profile_details_cancel_button)!!.takeIf { it.isShown && it.width > 0 } }
        // Each call waits for whichever AlertDialog was shown last and is showing now, so the
        // second call finds the reopened confirmation.
        fun confirmation() = waitFor("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        cancel.performClick()
        // The confirmation's cancel button only closes it
        confirmation().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // After the negative button the latest dialog is still the same one, only no longer
        // showing, and no cancel sheet may have opened.
        waitFor("the closed confirmation") { ShadowDialog.getLatestDialog().takeIf { !it.isShowing } }
        assertNull(shown(CancelOrderFragment::class.java))
        cancel.performClick()
        confirmation().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val sheet = screen<CancelOrderFragment>()
        // Reason rows carry tags, and the one tagged 2 is chosen.
        waitFor("the reasons") { sheet.vb.layoutReasons.takeIf { it.childCount > 0 } }.findViewWithTag<View>(2).performClick()
        sheet.vb.buttonSubmit.performClick()
        waitFor("the cancel request") { backend.received().firstOrNull { it.startsWith("POST orders/cancel/$id") } }
        val list = details.requireView().findViewById<RecyclerView>(R.id.order_profile_details_status_recycler_view)!!
        // Each try scrolls the status list 200 px further so that lower rows come into view. The
        // wait ends when "Отменён" shows and the cancel button is gone.
        waitFor("the cancelled status") { list.scrollBy(0, 200); texts(details).takeIf { "Отменён" in it && !cancel.isShown } }
    }

    @Test
    fun cancelFactoryFromItsDaggerFactoryMakesAViewModelThatLoadsTheReasons() {
        signIn()
        // The generated factory gets an OrderInteractor_Factory and the app's providers, cast to
        // javax.inject.Provider as its constructor takes them.
        val factory = CancelOrderViewModel_AssistedFactory_Factory(
            OrderInteractor_Factory(app.orderRepositoryProvider as Provider<OrderRepository>, app.userRepositoryProvider as Provider<UserRepository>, Provider { app.coreProvider.connectivityChecker }),
            app.messageControllerProvider as Provider<MessageController>, app.resourcesManagerProvider as Provider<ResourcesManager>, app.dispatchersProviderProvider as Provider<DispatchersProvider>,
        ).get()
        // The view model is built by hand from the values the factory's providers give, with null
        // as its first argument, so the test checks that the factory kept each provider.
        val viewModel = CancelOrderViewModel(null, factory.orderInteractorProvider.get(), factory.messageControllerProvider.get(), factory.resourcesManagerProvider.get(), factory.dispatchersProvider.get())
        // More than one loaded reason ends the wait; null or a list of one keeps it going.
        waitFor("the loaded reasons") { viewModel.state.reasons.value?.takeIf { it.size > 1 } }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun hideFactoryFromItsDaggerFactoryMakesAViewModelThatAnswersItsKey() {
        val factory = HideOrderViewModel_AssistedFactory_Factory(app.dispatchersProviderProvider as Provider<DispatchersProvider>).get()
        // The result key travels in the params under hide_order_arg_params, and the event must
        // carry it back unchanged.
        val viewModel = factory.create(bundleOf("hide_order_arg_params" to HideOrderScreen.Params("hide_result")))
        viewModel.hideOrder()
        // tryReceive does not suspend, and getOrNull turns an empty channel into null so the wait
        // retries.
        assertEquals("hide_result", (waitFor("the hide event") { viewModel.events.tryReceive().getOrNull() } as HideOrderEvent.HideEvent).key)
    }

    /** The row of the order's product in [details], scrolled into view. */
    private fun productRow(details: OrderDetailsFragment): View {
        val list = details.requireView().findViewById<RecyclerView>(R.id.order_profile_details_status_recycler_view)!!
        return waitFor("the product's row") {
            // Rows are recycled, so only attached children are searched. Each try scrolls 200 px
            // further until the row of the order's one product shows.
            list.scrollBy(0, 200)
            (0 until list.childCount).map(list::getChildAt).firstOrNull { "Парацетамол таблетки 500 мг, 20 шт." in StartApp.visibleTexts(it) }
        }
    }

    @Test
    fun aProductRowOpensTheProductCardAndItsAnaloguesButtonTheAnalogues() {
        val id = placeOrder()
        launch()
        productRow(openDetails(id)).performClick()
        screen<ProductDetailsInfoFragment>()
        // Back returns to the details, which are looked up again before the analogues button is
        // used.
        activity.onBackPressedDispatcher.onBackPressed()
        // The row's holder is an OrderProductController.Holder, and its text12 view is the
        // analogues button that opens the vertical compilation.
        val row = productRow(screen<OrderDetailsFragment>())
        ((row.parent as RecyclerView).getChildViewHolder(row) as OrderProductController.Holder).binding.text12.performClick()
        screen<CompilationVerticalV2Fragment>()
    }
}
