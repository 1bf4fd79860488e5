package ru.jalsania.medkit.ui

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import ru.jalsania.medkit.model.product.vo.ProductVO
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.meds.vo.MedsVO
import ru.jalsania.medkit.ui.meds.MedsFragment
import ru.jalsania.medkit.ui.meds.details.MedsDetailsFragment
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment
import ru.jalsania.stolichki.ui.tabs.MainTabsViewModel

/** The medicine kit opened from the app's start, as the profile and product screens open it. */
@RunWith(RobolectricTestRunner::class)
class MedkitMedicinesTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = StartApp.startBackend()
        @AfterClass @JvmStatic fun stop() = StartApp.stopBackend()

        fun idle() = repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }

        /**
         * Signs the stand-in's user in. The app's sign-in stores the user but not the session
         * token its requests send, so the token of a second sign-in is stored as the app's own.
         */
        fun signIn(phone: String) = runBlocking(Dispatchers.IO) {
            // The kit's component is built once a process; each test has an app of its own.
            MedKitComponent.Builder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            StartApp.signIn(phone)
            val app = RuntimeEnvironment.getApplication() as StolichkiApp
            val c = app.applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
            val auth = c.authInteractorProvider.get() as AuthInteractor
            val key = (auth.getVerificationKeySuspend() as RequestResult.Success).data
            val captcha = Regex("onGetToken\\('([^']+)'\\)").find(URL(key).readText())!!.groupValues[1]
            auth.sendVerificationForSmsCodeSuspend(phone, captcha, "sms")
            val session = auth.authRepository.signInSuspend(phone, StartApp.backend.lastSmsCode(phone), "")
            (c.applicationPreferenceProvider.get() as ApplicationPreference).storeToken(session.accessToken)
        }

        /** Signs the stand-in's user in, starts the app and opens the kit with the given arguments. */
        fun openKit(args: Bundle?): FragmentActivity {
            signIn("79990001122")
            val activity = StartApp.launch()
            val tabs = all(activity.supportFragmentManager).first { it is MainTabsFragment }
            ViewModelProvider(tabs)[MainTabsViewModel::class.java].openScreen(args, "my_drugs_kit_fragment_screen")
            idle()
            return activity
        }

        fun all(manager: FragmentManager): List<Fragment> =
            manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    }

    /** A product opened in the kit (as its page does) is saved to the kit and listed there. */
    @Test
    fun productSavedToKitIsListed() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val product = ProductVO(101, "Парацетамол таблетки 500 мг, 20 шт.", price = 45f, priceDiscount = 39f)
        val activity = openKit(Bundle().apply { putParcelable(MedkitHostFragment.EXTRA_DATA_MEDKIT_PRODUCT_DATA, product) })
        val details = all(activity.supportFragmentManager).first { it is MedsDetailsFragment } as MedsDetailsFragment

        details.vb.cartTabLayoutButton.performClick()
        idle(); idle()

        assertTrue(StartApp.backend.received().any { it.startsWith("POST medcab2/drugs") })
        // Saved, the details close and the kit's list shows the medicine.
        val meds = all(activity.supportFragmentManager).first { it is MedsFragment } as MedsFragment
        assertTrue(all(activity.supportFragmentManager).none { it is MedsDetailsFragment })
        assertTrue(meds.medsAdapter.snapshot().items.any { (it as? MedsVO)?.medsDetails?.name == product.name })
    }
}
