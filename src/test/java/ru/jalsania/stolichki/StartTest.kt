package ru.jalsania.stolichki

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser
import ru.jalsania.stolichki.common.ui.webview.WebviewActivity
import ru.jalsania.stolichki.domain.notification.STFirebaseMessagingService
import ru.jalsania.stolichki.ui.main.MainActivity
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment

/**
 * The app's start as Android runs it, against the backend stand-in (StartApp starts it): a
 * signed-out start, the tab bar, a push, deep and web links and the launcher shortcuts, each
 * reaching its screen in the main tabs.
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

    /** Turns the main looper until [done] holds (up to a minute on a loaded machine); returns whether it does. */
    private fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        return done()
    }

    /** Taps a view as the user does: it has a size on the screen. */
    private fun tap(view: View) {
        assertTrue(view.width > 0 && view.height > 0)
        view.performClick()
    }

    @Test
    fun signedOutStartOpensTheAuthFlow() {
        val activity = StartApp.launch()

        assertTrue(activity is MainActivity)
        assertTrue(
            StartApp.screens(activity.supportFragmentManager).contains("AuthFlowFragment [TutorialFragment]"))
    }

    /** MainActivity as the launcher's start reaches it. */
    private fun startMain(): FragmentActivity {
        StartApp.markOnline()
        StartApp.dropEarlierCartListeners()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Turns the main looper without moving its clock (a snackbar shown stays shown) for [ms] or
     * until [done] holds of the activity's visible texts; returns them.
     */
    private fun textsAfter(activity: FragmentActivity, ms: Long, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + ms
        while (!done(StartApp.visibleTexts(activity.window.decorView)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        return StartApp.visibleTexts(activity.window.decorView)
    }

    @Test
    fun signedInStartShowsTheLaunchMessageAndNoError() {
        StartApp.signIn("79990001122")
        // The stand-in's services all work, and its notification is in its time window.
        val texts = textsAfter(startMain(), 30_000) { "Доставка в аптеки работает в обычном режиме" in it }
        assertTrue(texts.toString(), "Доставка в аптеки работает в обычном режиме" in texts)
        assertFalse(texts.toString(), "Что-то пошло не так" in texts)
    }

    @Test
    fun signedOutStartShowsNoError() {
        val activity = startMain()
        assertTrue(textsAfter(activity, 30_000) { "Пропустить" in it }.toString(), "Пропустить" in StartApp.visibleTexts(activity.window.decorView))
        // A guest's launch check ends at once, without a request, right after the tutorial opens.
        val texts = textsAfter(activity, 2_000) { "Что-то пошло не так" in it }
        assertFalse(texts.toString(), "Что-то пошло не так" in texts)
    }

    @Test
    fun signedInStartOpensHomeAndTheTabsSwitchTheirRootsAndMarkTheirTab() {
        StartApp.signIn("79990001122")
        val activity = StartApp.launch()
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<MainTabsFragment>().single()
        fun shown() = StartApp.screens(tabs.childFragmentManager)
        // The tab bar shows the label of the chosen tab only (the cart badge is a number).
        fun marked() = StartApp.visibleTexts(activity.findViewById<View>(R.id.tab_bar)!!).filter { it.any(Char::isLetter) }
        assertTrue(shown(), shown().startsWith("MainV2Fragment"))
        assertTrue(marked().toString(), waitFor { marked() == listOf("Главная") })

        for ((item, screen, label) in listOf(
            Triple(R.id.catalog_item, "CatalogRootFragment", "Каталог"),
            Triple(R.id.profile_item, "ProfileListFragment", "Профиль"),
            Triple(R.id.more_item, "PharmaciesFragment", "Аптеки"),
            Triple(R.id.home_item, "MainV2Fragment", "Главная"),
        )) {
            tap(activity.findViewById<View>(item)!!)
            assertTrue(shown(), waitFor { shown().startsWith(screen) })
            assertTrue(marked().toString(), waitFor { marked() == listOf(label) })
        }

        // Home is the last step back: Back there asks before it leaves.
        activity.onBackPressedDispatcher.onBackPressed()
        val hint = "Нажмите «Назад» ещё раз для выхода"
        assertTrue(StartApp.visibleTexts(activity.window.decorView).toString(),
            waitFor { hint in StartApp.visibleTexts(activity.window.decorView) })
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

    /** The activity Android hands a link from outside to (a browser's VIEW of it), with the link. */
    private fun linkIntent(link: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: throw AssertionError("no activity takes $link")
        assertTrue(target.name, target.exported)
        return intent.setClassName(target.packageName, target.name)
    }

    @Test
    fun deepLinkOpensItsScreen() {
        assertEquals(MainActivity::class.java.name, linkIntent("https://pharmacy.example/clubs").component!!.className)
        val activity = open(linkIntent("pharmacyapp://clubs"))

        assertTrue(StartApp.screens(activity.supportFragmentManager).contains("ClubsHostFragment"))
    }

    @Test
    fun webLinkOpensItsPageInTheWebView() {
        val activity = open(linkIntent("pharmacyapp://web?url=https://example.org/a"))
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val web = Robolectric.buildActivity(WebviewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()

        assertEquals("https://example.org/a", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    /** The intents of the shortcuts that the launcher activity declares (its android.app.shortcuts meta-data). */
    private fun shortcutIntents(): List<Intent> {
        val context: Context = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.resolveActivity(launcher, PackageManager.GET_META_DATA)!!.activityInfo
        val xml = context.resources.getXml(info.metaData.getInt("android.app.shortcuts"))
        val intents = mutableListOf<Intent>()
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType != XmlPullParser.START_TAG || xml.name != "intent") continue
            val attr = { name: String -> xml.getAttributeValue("http://schemas.android.com/apk/res/android", name) }
            intents += Intent(attr("action"), Uri.parse(attr("data"))).setClassName(attr("targetPackage"), attr("targetClass"))
        }
        return intents
    }

    @Test
    fun launcherShortcutsOpenTheirScreens() {
        StartApp.signIn("79990001122")
        val intents = shortcutIntents()
        assertEquals(listOf("search", "orders", "cart", "buyer_card"), intents.map { it.data.toString() })

        for ((intent, screen) in intents.zip(listOf("SearchProductResultV2Fragment", "OrderFragment", "CartFragment", "BuyerCardFragment"))) {
            @Suppress("UNCHECKED_CAST")
            val target = Class.forName(intent.component!!.className) as Class<FragmentActivity>
            val activity = Robolectric.buildActivity(target, intent).setup().get()
            fun shown() = StartApp.screens(activity.supportFragmentManager)
            assertTrue(shown(), waitFor { shown().contains(screen) })
        }
    }
}
