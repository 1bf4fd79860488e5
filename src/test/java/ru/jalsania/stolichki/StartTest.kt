package ru.jalsania.stolichki

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.domain.notification.STFirebaseMessagingService
import ru.jalsania.stolichki.ui.main.MainActivity
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment

/**
 * The app's start as Android runs it, against the backend stand-in (StartApp starts it): a
 * signed-out start, a push and a deep link, each reaching its screen in the main tabs.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    private fun open(intent: Intent): FragmentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        return activity
    }

    @Test
    fun signedOutStartOpensTheAuthFlow() {
        val activity = StartApp.launch()

        assertTrue(activity is MainActivity)
        assertTrue(
            StartApp.screens(activity.supportFragmentManager).contains("AuthFlowFragment [TutorialFragment]"))
    }

    @Test
    fun signedInStartOpensHomeAndTheTabsSwitchTheirRoots() {
        StartApp.signIn("79990001122")
        val activity = StartApp.launch()
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<MainTabsFragment>().single()
        fun shown() = StartApp.screens(tabs.childFragmentManager)
        assertTrue(shown(), shown().startsWith("MainV2Fragment"))

        tabs.selectCatalogTab(); idle()
        assertTrue(shown(), shown().startsWith("CatalogRootFragment"))
        tabs.selectProfileTab(); idle()
        assertTrue(shown(), shown().startsWith("ProfileListFragment"))
        tabs.selectHomeTab(); idle()
        assertTrue(shown(), shown().startsWith("MainV2Fragment"))
    }

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }

    @Test
    fun pushIsPostedOnItsChannelAndOpensItsScreen() {
        val context: Context = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(STFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("id", "7"); putString("type", "clubs_main"); putString("actionId", "3")
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Клубы"); putString("gcm.n.body", "Новая статья")
        }))

        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(context.getString(2132017537), posted.channelId)
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertTrue(StartApp.screens(open(tap).supportFragmentManager).contains("ClubsHostFragment"))
    }

    @Test
    fun deepLinkOpensItsScreen() {
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("pharmacyapp://clubs")))

        assertTrue(StartApp.screens(activity.supportFragmentManager).contains("ClubsHostFragment"))
    }
}
