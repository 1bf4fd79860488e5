/*
 * Opens the signed-in points screen, then adds MessagesFragment over android.R.id.content by hand
 * and checks the first row against the backend's message. Waiting on balance_text first means the
 * points screen is up before the extra fragment goes over it. Tapping the row must open
 * MessageDetailsFragment with the same text.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.loyalty.messages.details.MessageDetailsFragment
import ru.jalsania.stolichki.ui.loyalty.points.PointsTabFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.awaitView
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.openSignedIn

/** The loyalty messages list over the my-points screen: it pages the user's messages and opens one. */
@RunWith(RobolectricTestRunner::class)
class ProfileMessagesListTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    @Test
    fun listShowsTheUsersMessagesAndOpensOne() {
        val activity = openSignedIn("my_points_fragment_screen")
        activity.awaitView<PointsTabFragment>(R.id.balance_text)
        // commit runs asynchronously, and the awaitView below is what waits until the fragment's
        // list exists.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MessagesFragment()).commit()
        val message = "Начислено 100 баллов за покупку в аптеке на Тверской."
        // The row shows up once the first page is in (a loading row stands there while it loads).
        val list = activity.awaitView<MessagesFragment>(R.id.recycler_view) { list ->
            (list as RecyclerView).childCount > 0 && message in StartApp.visibleTexts(list.getChildAt(0))
        } as RecyclerView
        val row = list.getChildAt(0)
        // The status label is checked by its Russian text, and the row's visible texts serve as
        // the failure message.
        assertTrue(StartApp.visibleTexts(row).toString(), "Подтверждено" in StartApp.visibleTexts(row))
        // Once rows are present, the empty view must be GONE.
        assertEquals(View.GONE, activity.awaitView<MessagesFragment>(R.id.view_empty).visibility)
        row.performClick()
        val text = activity.awaitView<MessageDetailsFragment>(R.id.message_text_text_view) { (it as TextView).text.isNotEmpty() } as TextView
        assertEquals(message, text.text.toString())
    }
}
