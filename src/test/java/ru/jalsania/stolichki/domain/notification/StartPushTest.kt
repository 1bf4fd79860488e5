package ru.jalsania.stolichki.domain.notification

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.domain.notification.model.PushData
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoFragment
import ru.jalsania.stolichki.ui.main.MainActivity

/** A tapped push reaches the running app as a new intent; a medkit product's push opens that product's card. */
@RunWith(RobolectricTestRunner::class)
class StartPushTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = StartApp.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = StartApp.stopBackend()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun medkitProductPushOpensTheProductCard() {
        StartApp.signIn("79990001122")
        val activity = StartApp.launch() as MainActivity
        activity.onNewIntent(Intent().putExtra("data", PushData(id = "7", type = "medkit_product", actionId = "101")))
        val texts = { StartApp.visibleTexts(activity.window.decorView) }
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (all(activity.supportFragmentManager).any { it is ProductDetailsInfoFragment && it.isResumed } && "Парацетамол таблетки 500 мг, 20 шт." in texts()) break
            Thread.sleep(30)
        }
        assertTrue(texts().toString(), "Парацетамол таблетки 500 мг, 20 шт." in texts())
    }
}
