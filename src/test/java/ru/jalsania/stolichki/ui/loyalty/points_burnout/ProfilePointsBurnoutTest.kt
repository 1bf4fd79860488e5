/*
 * Opens the signed-in burnout screen and reads the visible texts of its two rows in list order.
 * Each row's amount and expiry date are compared with what the backend sends. Each row must show
 * exactly these two texts and nothing else visible.
 */
package ru.jalsania.stolichki.ui.loyalty.points_burnout

import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.loyalty.points_burnout.list.PointsBurnoutFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.awaitView
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.openSignedIn

/** The points about to expire (loyalty/balance/burning) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfilePointsBurnoutTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    @Test
    fun burningPointsAreListedWithTheirDates() {
        val activity = openSignedIn("my_points_burnout_fragment_screen")
        // Waits for exactly two laid-out rows before reading any of them.
        val list = activity.awaitView<PointsBurnoutFragment>(R.id.list) { (it as RecyclerView).childCount == 2 } as RecyclerView
        val rows = (0 until 2).map { StartApp.visibleTexts(list.getChildAt(it)) }
        // Whole amounts go through the plural, fractional ones are shown as they are.
        assertEquals(listOf("150 балла", "Сгорят до 31.12.2024"), rows[0])
        // Rows are compared by position, so this relies on the list keeping the order of the
        // response.
        assertEquals(listOf("25.5 балла", "Сгорят до 31.01.2025"), rows[1])
    }
}
