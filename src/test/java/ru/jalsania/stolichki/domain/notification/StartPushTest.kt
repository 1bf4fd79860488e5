/*
 * Tests push handling against StartApp's backend with a signed-in user. One test posts two pushes
 * through the messaging service, then launches MainActivity with the saved intent of the second
 * notification's content PendingIntent. The other two hand a PushData extra straight to a running
 * MainActivity through onNewIntent. Each test ends by polling the main looper in bounded rounds,
 * then checks the visible texts and which fragments are resumed, searched through every nested
 * fragment manager.
 */
package ru.jalsania.stolichki.domain.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import com.google.firebase.messaging.RemoteMessage
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.domain.notification.model.PushData
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoFragment
import ru.jalsania.stolichki.ui.main.MainActivity
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment

/**
 * A tapped push reaches the running app as a new intent; a medkit product's push opens that
 * product's card, and one of a product the server doesn't know ends on the home tab with the
 * not-found message; of two posted pushes, each notification's tap opens its own push.
 */
@RunWith(RobolectricTestRunner::class)
class StartPushTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = StartApp.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = StartApp.stopBackend()
    }

    /**
     * Depth-first: each fragment comes first, followed by everything under its child manager,
     * recursively.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Waits (bounded) until the activity shows the product card titled [name] (its first text; the card lists other products below). */
    private fun showsProduct(activity: FragmentActivity, name: String): Boolean {
        // The lambda re-reads the texts on each call, so every check sees the current view tree.
        val title = { StartApp.visibleTexts(activity.window.decorView).firstOrNull() }
        // 600 rounds with a 30 ms sleep bound the wait to at least 18 seconds. idle() runs the
        // tasks that are due without moving the looper clock.
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            // Both must hold: a resumed product card and a first text equal to the name.
            if (all(activity.supportFragmentManager).any { it is ProductDetailsInfoFragment && it.isResumed } && title() == name) break
            Thread.sleep(30)
        }
        // Checked again after the loop, so running out of rounds returns false.
        return title() == name
    }

    @Test
    fun eachOfTwoPostedPushesOpensItsOwnProduct() {
        StartApp.signIn("79990001122")
        val service = Robolectric.buildService(STFirebaseMessagingService::class.java).create().get()
        // Each pair holds the push id and the product id sent as actionId. The body text carries
        // the product id so the right notification can be found below.
        for ((id, product) in listOf("7" to "101", "8" to "102")) {
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("id", id); putString("type", "drug"); putString("actionId", product)
                putString("gcm.n.e", "1"); putString("gcm.n.title", "Товар"); putString("gcm.n.body", "Товар $product")
            }))
        }
        val posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        // The notification is picked by its body text, and single fails if no notification matches
        // or more than one does.
        val second = posted.single { it.extras.getString(Notification.EXTRA_TEXT) == "Товар 102" }

        // Product 101 shows the title asserted in medkitProductPushOpensTheProductCard, so a tap
        // that carried the first push's data would fail the check below.
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(second.contentIntent).savedIntent).setup().get()
        assertTrue(StartApp.visibleTexts(activity.window.decorView).toString(), showsProduct(activity, "Ибупрофен таблетки 200 мг, 50 шт."))
    }

    @Test
    fun medkitProductPushOpensTheProductCard() {
        StartApp.signIn("79990001122")
        val activity = StartApp.launch() as MainActivity
        activity.onNewIntent(Intent().putExtra("data", PushData(id = "7", type = "medkit_product", actionId = "101")))
        assertTrue(StartApp.visibleTexts(activity.window.decorView).toString(), showsProduct(activity, "Парацетамол таблетки 500 мг, 20 шт."))
    }

    @Test
    fun unknownProductPushEndsOnHomeWithTheNotFoundMessage() {
        StartApp.signIn("79990001122")
        val activity = StartApp.launch() as MainActivity
        // The actionId names a product the backend has no record of.
        activity.onNewIntent(Intent().putExtra("data", PushData(id = "9", type = "medkit_product", actionId = "99999")))
        val texts = { StartApp.visibleTexts(activity.window.decorView) }
        // Same bound as showsProduct: 600 rounds of idle plus a 30 ms sleep.
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if ("Товар не найден" in texts()) break
            Thread.sleep(30)
        }
        assertTrue(texts().toString(), "Товар не найден" in texts())
        // Only resumed fragments count, so fragments that exist but are not active are ignored by
        // both checks.
        val shown = all(activity.supportFragmentManager).filter { it.isResumed }
        assertTrue(shown.toString(), shown.any { it is MainV2Fragment })
        assertFalse(shown.toString(), shown.any { it is ProductDetailsInfoFragment })
    }
}
