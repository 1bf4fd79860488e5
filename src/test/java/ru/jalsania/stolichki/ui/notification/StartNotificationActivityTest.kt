/*
 * Each test builds NotificationActivity through a Robolectric controller from an intent that holds
 * a PushData. It then sends further intents to that same controller and reads the texts the
 * window's decor view shows after each one. The local backend runs for the whole class.
 */
package ru.jalsania.stolichki.ui.notification

import android.content.Intent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.domain.notification.model.PushData

/**
 * The notification screen as a push's intent opens it: it shows the push's message, another push
 * replaces it, and a push without ids shows the empty state.
 */
@RunWith(RobolectricTestRunner::class)
class StartNotificationActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    private fun push(push: PushData) =
        Intent(RuntimeEnvironment.getApplication(), NotificationActivity::class.java).putExtra("data", push)

    @Test
    fun showsThePushAndRefreshesOnANewOne() {
        val controller = Robolectric.buildActivity(NotificationActivity::class.java, push(PushData("7", "order", "42"))).setup()
        val shown = { StartApp.visibleTexts(controller.get().window.decorView) }
        assertEquals(listOf("order 42"), shown())

        // newIntent hands the intent to the activity that is already running, so the message must
        // change without the activity being rebuilt.
        controller.newIntent(push(PushData("8", "sale", "5")))
        assertEquals(listOf("sale 5"), shown())

        controller.newIntent(push(PushData("9", "sale", "")))
        assertEquals(listOf("Нет уведомлений"), shown())
    }
}
