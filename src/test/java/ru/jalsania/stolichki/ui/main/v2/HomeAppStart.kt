package ru.jalsania.stolichki.ui.main.v2

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.metrica.IReporter
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import java.lang.reflect.Proxy
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.ui.main.MainActivity
import stubs.backend.BackendServer

/**
 * The app's start for the home part's tests: the backend stand-in (app.baseUrl points at it), a
 * phone of its data signed in through the app's AuthInteractor, MainActivity launched as the
 * launcher does, and the main looper turned until the screen a step waits for shows.
 */
abstract class HomeAppStart {

    lateinit var activity: MainActivity

    fun component() = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl

    fun signIn(phone: String = "79990001122") = runBlocking(Dispatchers.IO) {
        val auth = component().authInteractorProvider.get()
        val key = (auth.getVerificationKeySuspend() as RequestResult.Success).data
        val token = Regex("onGetToken\\('([^']+)'\\)").find(URL(key).readText())!!.groupValues[1]
        auth.sendVerificationForSmsCodeSuspend(phone, token, "sms")
        check(auth.signIn(phone, backend.lastSmsCode(phone)) is RequestResult.Success)
    }

    fun launch() {
        val app: Context = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(
            app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("t").setApiKey("t").build()
        )
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The placeholder AppMetrica key stops MainActivity.onCreate after DI, content and tabs have run.
        try {
            controller.create()
        } catch (e: RuntimeException) {
            if (!e.toString().contains("ApiKey")) throw e
        }
        activity = controller.start().postCreate(null).resume().visible().get()
    }

    /** Turns the main looper until [get] gives a value (network calls run on other threads). */
    fun <T> waitFor(what: String, ms: Long = 10_000, get: () -> T?): T {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        fail("no $what among ${all(activity.supportFragmentManager).map { it.javaClass.simpleName }}")
        throw AssertionError()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    inline fun <reified F : Fragment> screen(): F = waitFor(F::class.java.simpleName) { shown(F::class.java) }

    fun <F : Fragment> shown(type: Class<F>): F? =
        all(activity.supportFragmentManager).lastOrNull { type.isInstance(it) && it.isResumed }?.let(type::cast)

    companion object {
        lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("app.baseUrl", backend.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.close()
    }
}

/** AppMetrica: the app's key is a placeholder the SDK refuses; the reporter does nothing here. */
@Implements(YandexMetrica::class)
class HomeShadowMetrica {
    companion object {
        @JvmStatic @Implementation fun activate(context: Context, config: YandexMetricaConfig) = Unit

        @JvmStatic @Implementation fun getReporter(context: Context, key: String): IReporter =
            Proxy.newProxyInstance(IReporter::class.java.classLoader, arrayOf(IReporter::class.java)) { _, _, _ -> null } as IReporter
    }
}

/** Firebase messaging: its component isn't registered without the libraries' manifests; no token comes. */
@Implements(FirebaseMessaging::class)
class HomeShadowMessaging {
    @Implementation fun getToken(): Task<String> = TaskCompletionSource<String>().task

    companion object {
        @JvmStatic @Implementation fun getInstance(): FirebaseMessaging = Shadow.newInstanceOf(FirebaseMessaging::class.java)
    }
}
