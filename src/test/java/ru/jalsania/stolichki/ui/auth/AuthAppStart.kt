package ru.jalsania.stolichki.ui.auth

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.ui.auth.code.CodeNewFragment
import ru.jalsania.stolichki.ui.auth.login.LoginNewFragment
import ru.jalsania.stolichki.ui.auth.tutorial.TutorialFragment
import ru.jalsania.stolichki.ui.captcha.yandex.YaCaptchaFragment
import ru.jalsania.stolichki.ui.captcha.yandex.js.YaWebJsInterface
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.ui.main.MainActivity
import stubs.backend.BackendServer

/**
 * The app's start for the sign-in tests: the backend stand-in (app.baseUrl and the captcha origin
 * point at it), MainActivity launched as the launcher does, and the main looper turned until the
 * screen a step waits for shows.
 */
abstract class AuthAppStart {

    lateinit var activity: MainActivity

    fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /** From the start: skips the tutorial, types the phone (without its 7) and asks for the code. */
    fun askForCode(phone: String) {
        launch()
        screen<TutorialFragment>().view<TextView>(R.id.left_text_view).performClick()
        val login = screen<LoginNewFragment>()
        login.view<EditText>(R.id.ed_login).setText(phone.drop(1))
        login.view<TextView>(R.id.btn_check_credit).performClick()
    }

    /** The check page the code request opens: its script hands the page's token to the app. */
    fun passCheckPage() {
        val web = screen<YaCaptchaFragment>().view<WebView>(R.id.web_view)
        val page = URL(waitFor("check page") { shadowOf(web).lastLoadedUrl }).readText()
        val token = Regex("onGetToken\\('([^']+)'\\)").find(page)!!.groupValues[1]
        (shadowOf(web).getJavascriptInterface("NativeClient") as YaWebJsInterface).onGetToken(token)
    }

    fun requestCode(phone: String): CodeNewFragment {
        askForCode(phone)
        passCheckPage()
        return screen()
    }

    fun app() = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl

    fun idle(ms: Long = 100) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Turns the main looper until [get] gives a value (network calls run on other threads). */
    fun <T> waitFor(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        fail("no $what; shown: ${all(activity.supportFragmentManager).map { it.javaClass.simpleName }}; requests: ${backend.received()}")
        throw AssertionError()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    inline fun <reified F : Fragment> screen(): F = waitFor<F>(F::class.java.simpleName) { shown(F::class.java) }

    fun <F : Fragment> shown(type: Class<F>): F? =
        all(activity.supportFragmentManager).lastOrNull { type.isInstance(it) && it.isResumed }?.let(type::cast)

    fun <V : View> Fragment.view(id: Int): V = requireView().findViewById<V>(id)!!

    companion object {
        lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartApp.dropEarlierCartListeners()
            backend = BackendServer.start()
            System.setProperty("app.baseUrl", backend.baseUrl())
            System.setProperty("appmetrica.apiKey", "00000000-0000-0000-0000-000000000000")
            System.setProperty("stolichki.captchaOrigin", backend.baseUrl().split("/").take(3).joinToString("/"))
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.close()
    }
}
