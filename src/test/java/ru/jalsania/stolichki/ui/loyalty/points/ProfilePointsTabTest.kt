package ru.jalsania.stolichki.ui.loyalty.points

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.loyalty.points.details.PointsDetailsFragment
import ru.jalsania.stolichki.ui.loyalty.points.list.PointsFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.awaitView
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.openSignedIn

/** The points tab: the balance (loyalty/balance), the accruals and write-offs (loyalty/bonuses), without the empty text, and one of them in detail. */
// A tall screen, so that the list shows all its rows.
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class ProfilePointsTabTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    @Test
    fun balanceAndPointsOperationsAreShown() {
        val activity = openSignedIn("my_points_fragment_screen")
        val balance = activity.awaitView<PointsTabFragment>(R.id.balance_text) { (it as TextView).text.isNotEmpty() } as TextView
        assertEquals("Баланс: 250 балла", balance.text.toString())

        val list = activity.awaitView<PointsFragment>(R.id.list) { (it as RecyclerView).childCount == 2 } as RecyclerView
        // The card's "no operations" text is for a card without them.
        assertFalse("По карте пока нет операций с баллами" in StartApp.visibleTexts(activity.window.decorView))
        // An accrual shows when its points burn; a write-off is shown with a minus.
        assertEquals(listOf("Начисление баллов за покупку", "01.06.2024 10:00", "+42 балла"),
            StartApp.visibleTexts(list.getChildAt(0)).filterNot { it.startsWith("Сгорят") })
        assertEquals(listOf("Оплата баллами", "01.05.2024 10:00", "Сгорят до 01.05.2024 10:00", "-50 балла"),
            StartApp.visibleTexts(list.getChildAt(1)))

        // A row opens its details.
        list.getChildAt(1).performClick()
        val amount = activity.awaitView<PointsDetailsFragment>(R.id.amount_view) { (it as TextView).text.isNotEmpty() } as TextView
        assertEquals("-50.00 \u20bd", amount.text.toString())
        assertEquals("Списание", (activity.awaitView<PointsDetailsFragment>(R.id.operation_view) as TextView).text.toString())
    }

    @Test
    fun balanceColourCoversOnlyTheNumber() {
        val activity = openSignedIn("my_points_fragment_screen")
        val text = (activity.awaitView<PointsTabFragment>(R.id.balance_text) { (it as TextView).text.isNotEmpty() } as TextView).text as Spanned
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(" 250", text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
    }
}
