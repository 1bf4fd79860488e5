package ru.jalsania.stolichki

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.work.WorkInfo
import androidx.work.WorkQuery
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.ui.splash.SplashActivity
import stubs.backend.BackendServer

/**
 * The start command (README): starts the backend stand-in, points the app at it, launches
 * SplashActivity as Android does, follows the activity it starts and prints the screen reached.
 * -Dstart.phone=79990001122 signs that phone of the stand-in's data in first.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    companion object {
        lateinit var backend: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            dropEarlierCartListeners()
            backend = BackendServer.start()
            System.setProperty("app.baseUrl", backend.baseUrl())
            System.setProperty("appmetrica.apiKey", System.getProperty("appmetrica.apiKey", "00000000-0000-0000-0000-000000000000"))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()

        /** Signs the phone in through the app's own AuthInteractor, with the code the stand-in sent. */
        fun signIn(phone: String) = runBlocking(Dispatchers.IO) {
            val app = RuntimeEnvironment.getApplication() as StolichkiApp
            val auth = (app.applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl)
                .authInteractorProvider.get()
            val key = (auth.getVerificationKeySuspend() as RequestResult.Success).data
            val token = Regex("onGetToken\\('([^']+)'\\)").find(URL(key).readText())!!.groupValues[1]
            auth.sendVerificationForSmsCodeSuspend(phone, token, "sms")
            check(auth.signIn(phone, backend.lastSmsCode(phone)) is RequestResult.Success)
        }

        /**
         * The cart's change stream is static: one per process in the app, while here each test starts
         * an app in the same process. The listeners of earlier tests' screens, whose looper no longer
         * runs, are dropped; left subscribed, their full buffers block the next cart call for good.
         */
        fun dropEarlierCartListeners() {
            val subscribers = BehaviorSubject::class.java.getDeclaredField("subscribers").apply { isAccessible = true }
            val empty = BehaviorSubject::class.java.getDeclaredField("EMPTY").apply { isAccessible = true }.get(null)
            @Suppress("UNCHECKED_CAST")
            (subscribers.get(CartInteractor.sharedCartChanges) as AtomicReference<Any>).set(empty)
        }

        /** The device is online: its active network offers internet access. */
        fun markOnline() {
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }

        /**
         * Sets the device clock to today (Robolectric's starts in 1970) and runs the work the app has
         * enqueued (the pharmacy sync), once each, as WorkManager runs it on a device, with the app's
         * workManagerConfiguration and its worker factory. WorkManager's own
         * scheduler starts nothing here: Robolectric names no process for the app, so WorkManager takes
         * it for a secondary process.
         */
        fun runEnqueuedWork() {
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
            val app = RuntimeEnvironment.getApplication() as StolichkiApp
            val workManager = WorkManagerImpl.getInstance(app)
            val processor = Processor(app, app.workManagerConfiguration, workManager.workTaskExecutor, workManager.workDatabase)
            workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get().forEach { work ->
                val id = work.id.toString()
                runBlocking(Dispatchers.IO) { processor.startWork(StartStopToken(WorkGenerationalId(id, work.generation))) }
                val end = System.currentTimeMillis() + 60_000
                while (processor.isEnqueued(id) && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
            }
        }

        /** The activities launched since the last [closeLaunched], in this or an earlier test's application. */
        private val launched = mutableListOf<ActivityController<out FragmentActivity>>()

        /**
         * Sets the device clock to today (Robolectric's starts in 1970), runs the work the app has
         * enqueued, launches SplashActivity and follows the activities it starts; returns the last one.
         */
        fun launch(): FragmentActivity {
            dropEarlierCartListeners()
            launched.retainAll { it.get().application === RuntimeEnvironment.getApplication() }
            markOnline()
            runEnqueuedWork()
            var activity: FragmentActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().also { launched += it }.get()
            repeat(60) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
                val next = shadowOf(activity).nextStartedActivity
                // the system's own screens (the notification permission's request) name no activity of the app
                if (next?.component != null) {
                    @Suppress("UNCHECKED_CAST")
                    val cls = Class.forName(next.component!!.className) as Class<FragmentActivity>
                    activity = Robolectric.buildActivity(cls, next).setup().also { launched += it }.get()
                }
            }
            return activity
        }

        /**
         * Ends the launched activities, as a test ends: their windows leave the screen, so that the
         * work their screens still post asks no frames (text measures) of a later test's looper,
         * while Robolectric sets up its next application. Activities of earlier tests (whose tests did
         * not close them) belong to a looper that Robolectric has reset since: they are left alone.
         */
        fun closeLaunched() = try {
            launched.asReversed()
                .filter { it.get().application === RuntimeEnvironment.getApplication() && !it.get().isDestroyed }
                .forEach { it.destroy() }
        } finally {
            launched.clear()
        }

        /** The fragments shown, each with the ones it holds. */
        fun screens(manager: FragmentManager): String = manager.fragments.joinToString { fragment ->
            fragment.javaClass.simpleName + fragment.childFragmentManager.fragments
                .takeIf { it.isNotEmpty() }?.let { " [${screens(fragment.childFragmentManager)}]" }.orEmpty()
        }

        /** The visible texts of the activity's views, in tree order. */
        fun visibleTexts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
            if (view.visibility != View.VISIBLE) return out
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), out)
            return out
        }

        /** Taps [view] where it is drawn: a finger's touch at its centre, sent to its window. */
        fun touch(view: View) {
            check(view.isShown && view.width > 0 && view.height > 0) { "not drawn: $view" }
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val x = at[0] + view.width / 2f
            val y = at[1] + view.height / 2f
            val now = SystemClock.uptimeMillis()
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun start() {
        System.getProperty("start.phone")?.let { signIn(it) }
        val activity = launch()
        println("== ${activity.javaClass.simpleName}: ${screens(activity.supportFragmentManager)}")
        visibleTexts(activity.window.decorView).forEach { println(it) }
    }
}

/**
 * Robolectric starts each test's device clock again in 1970, while the looper thread's animation
 * clock (AnimationUtils) keeps the last time an earlier test read, such as the date that
 * [StartApp.launch] set: in frames it would stand still there and an animation begun in them (a
 * list's fling) never end. Read once before each test, it follows the device clock again.
 */
class StartAnimationClock : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        AnimationUtils.currentAnimationTimeMillis()
    }
}
