/*
 * Checks checkout at a chosen pharmacy with CartAppStart's helpers. The first test places an order
 * straight through the cart interactor and shows the congratulation sheet with the result,
 * checking the order number and the pharmacy's address. The second seeds products 101 and 104 at
 * pharmacy 11, opens the cart tab and waits for the on-demand part. It drives the order type
 * sheet: the close icon, each text ticking its switch, and the header confirming the full choice,
 * which the view model must hold. It then checks out through the bottom bar, accepts the
 * reservation dialog and checks the congratulation title.
 */
package ru.jalsania.stolichki.ui.cart.congratulation_v2

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.network.request.cart.CartCheckoutType
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.cart.CartAppStart
import ru.jalsania.stolichki.ui.cart.CartFragment
import ru.jalsania.stolichki.ui.cart.order_type.CartOrderTypeFragment

/**
 * Checkout at the chosen pharmacy: the sheet shows the placed order's number and its pharmacy; a
 * cart the pharmacy partly orders in is checked out as the order-type sheet chose (its texts pick the
 * options they name, its close icon closes it).
 */
@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest : CartAppStart() {

    @Test
    fun checkoutShowsTheOrderAndItsPharmacy() {
        signIn()
        launch()
        // The app is launched before the order is placed, because the sheet is shown on the
        // launched activity.
        val checkout = io {
            cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 1)), false) as RequestResult.Success
            // The pharmacy is set on the cart before checkout, and checkoutCartSuspend gets the
            // same id 11.
            cart.updatePharmacyIdSuspend(11)
            (cart.checkoutCartSuspend(11, CartCheckoutType.CartCheckoutTypeSimple, null, HashMap()) as RequestResult.Success).data
        }
        // The params carry the result request key, the checkout answer and pharmacy id 11, under
        // the argument key the fragment reads.
        CartCongratulationFragment().apply {
            arguments = bundleOf("cart_congratulation_arg_params" to CartCongratulationScreen.Params("cart_congratulation_fragment_result", checkout, 11))
        }.show(activity.supportFragmentManager, "Cart.Congratulation.View")
        val view = screen<CartCongratulationFragment>().requireView()
        // The title is filled asynchronously, so the test waits until it is not empty.
        val title = waitFor("the order") { view.findViewById<TextView>(R.id.tv_title)!!.text.toString().takeIf { it.isNotEmpty() } }
        // single() also requires the simple checkout to have made exactly one order; more than one
        // throws.
        assertEquals("Заказ № ${checkout.orders.single().orderNumber} будет собран в течение 24 часов", title)
        // The pharmacy's address is drawn in the title view inside price_button.
        assertEquals("ул. Тверская, 8", view.findViewById<View>(R.id.price_button)!!.findViewById<TextView>(R.id.title_view)!!.text.toString())
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun mixedCartOpensTheOrderTypeSheetAndItsChoiceIsCheckedOut() {
        signIn()
        io {
            cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 1), CartProductBody(104, 1)), false) as RequestResult.Success
            cart.updatePharmacyIdSuspend(11)
        }
        launch()
        activity.findViewById<View>(R.id.basket_item)!!.performClick()
        val fragment = screen<CartFragment>()
        // Тверская holds the paracetamol and orders the powder in
        val list = fragment.binding.recyclerView
        waitFor("the on-demand part") {
            // measure(0, 0) passes unspecified sizes and the layout at 1080 by 4000 px lays out
            // lower rows too, so their texts can be read without scrolling.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            StartApp.visibleTexts(list).firstOrNull { it.startsWith("Под заказ, доставка ") }
        }
        val delivery = fragment.binding.deliveryButton
        // A non-zero width proves the button was laid out, not only visible and enabled.
        assertTrue(delivery.isShown && delivery.isEnabled && delivery.width > 0)
        assertEquals("Способ получения", delivery.text.toString())
        delivery.performClick()

        // The close icon closes the sheet.
        StartApp.touch(screen<CartOrderTypeFragment>().requireView().findViewById(R.id.close_order_type_bottom_sheet)!!)
        // waitFor needs a non-null value, so the fragment stands in as the result once no order
        // type sheet is shown.
        waitFor("the sheet closed") { fragment.takeIf { shown(CartOrderTypeFragment::class.java) == null } }
        delivery.performClick()

        val sheet = screen<CartOrderTypeFragment>().requireView()
        val texts = StartApp.visibleTexts(sheet)
        assertTrue(texts.toString(), "Забрать то, что есть в аптеке" in texts && texts.any { it.startsWith("Всё сразу ") } && "Готово" in texts)
        // Each text ticks the option it names (partial comes ticked).
        val full = sheet.findViewById<View>(R.id.cart_order_type_full_block_subtitle_button)!!
        // Touching the full block's subtitle ticks the full switch.
        StartApp.touch(full)
        assertTrue(sheet.findViewById<CompoundButton>(R.id.cart_order_type_full_block_switch)!!.isChecked)
        StartApp.touch(sheet.findViewById(R.id.cart_order_type_partial_block_text)!!)
        assertTrue(sheet.findViewById<CompoundButton>(R.id.cart_order_type_partial_block_switch)!!.isChecked)
        // Full is ticked again, so it is the choice when the header is touched.
        StartApp.touch(full)
        StartApp.touch(sheet.findViewById(R.id.cart_order_type_more_option_title_header)!!)
        // The header touch must leave the view model's checkout type at
        // CartCheckoutTypeFullOnDemand.
        waitFor("the sheet closed") { fragment.viewModel.checkoutType.takeIf { it == CartCheckoutType.CartCheckoutTypeFullOnDemand } }

        fragment.binding.bottomBar.container.performClick()
        // ShadowDialog.getLatestDialog gives the last dialog created; the safe cast and isShowing
        // keep the wait going until the question is on screen.
        val reserve = waitFor("the reservation question") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        reserve.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // all at once: one order, delivered to the pharmacy (the default, partial, makes two)
        val congratulation = screen<CartCongratulationFragment>().requireView()
        val title = waitFor("the order") { congratulation.findViewById<TextView>(R.id.tv_title)!!.text.toString().takeIf { it.isNotEmpty() } }
        // The order number is matched as digits and the pharmacy part as any text after the fixed
        // words.
        assertTrue(title, Regex("Заказ № \\d+ будет доставлен в аптеку .+").matches(title))
    }
}
