/*
 * Opens the signed-in purchases screen and checks the first purchase row's texts with containsAll,
 * so extra labels do not matter. It then taps that row and checks the cheque screen. The cheque
 * list is awaited at six laid-out children, which the tall screen configured above lets all show.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases

import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.loyalty.purchases.details.PurchaseFragment
import ru.jalsania.stolichki.ui.loyalty.purchases.list.PurchasesFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.awaitView
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.openSignedIn

/** The purchases tab (loyalty/balance/history) and one purchase's cheque (loyalty/cheque/getCheque). */
// A tall screen, so that the lists show all their rows.
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class ProfilePurchasesTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    @Test
    fun purchasesAreListedAndOneOpensWithItsProducts() {
        val activity = openSignedIn("my_purchases_fragment_screen")
        // Waits for both purchase rows to be laid out before reading the first.
        val list = activity.awaitView<PurchasesFragment>(R.id.list) { (it as RecyclerView).childCount == 2 } as RecyclerView
        val first = StartApp.visibleTexts(list.getChildAt(0))
        assertTrue(first.toString(), first.containsAll(listOf("ул. Тверская, 8", "+42 балла", "840.00 ₽", "Товаров: 2")))

        list.getChildAt(0).performClick()
        val items = activity.awaitView<PurchaseFragment>(R.id.items_list) { (it as RecyclerView).childCount == 6 } as RecyclerView
        // Flattens the texts of all six children, so product names, quantity and address are found
        // in whichever row holds them.
        val texts = (0 until items.childCount).flatMap { StartApp.visibleTexts(items.getChildAt(it)) }
        assertTrue(texts.toString(), texts.containsAll(listOf("Парацетамол таблетки 500 мг, 20 шт.", "2 шт.", "Ибупрофен таблетки 200 мг, 50 шт.", "ул. Тверская, 8")))
        // Unlike the other checks, this one is exact: the first child shows date, card number and
        // points, in this order, and nothing else visible.
        assertEquals(listOf("01.06.2024 10:00", "Карта 000000017", "+42 балла"), StartApp.visibleTexts(items.getChildAt(0)))
    }
}
