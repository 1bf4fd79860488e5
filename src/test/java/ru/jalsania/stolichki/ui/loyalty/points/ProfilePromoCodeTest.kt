/*
 * Opens the profile tab signed in, taps the promo code row of the profile menu and submits two
 * codes on BonusActivationFragment. The send lambda types a code, taps activate and waits until
 * tv_error is shown with the expected text. One view therefore reports both the refusal and the
 * success, and the second code is entered over the first in the same field.
 */
package ru.jalsania.stolichki.ui.loyalty.points

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.loyalty.points.promocode.BonusActivationFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.awaitView
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.openSignedIn

/** The promo code sheet from the profile's menu (loyalty/coupon): an unknown code, then a valid one. */
// A tall screen, so that the profile's menu shows all its rows.
@Config(qualifiers = "w400dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class ProfilePromoCodeTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    @Test
    fun unknownCodeIsRefusedAndAValidOneAddsPoints() {
        val activity = openSignedIn("root_tabs_profile_screen")
        // The menu is awaited with all 11 rows laid out, which needs the tall screen configured
        // above. The promo code row is then picked by position 6, so any change to the menu's
        // order moves it.
        val menu = activity.awaitView<ProfileListFragment>(R.id.profile_second_list) { (it as RecyclerView).childCount == 11 } as RecyclerView
        menu.getChildAt(6).performClick()

        val send = { code: String, expected: String ->
            (activity.awaitView<BonusActivationFragment>(R.id.tv_promocode_title) as EditText).setText(code)
            activity.awaitView<BonusActivationFragment>(R.id.btn_activate).performClick()
            val error = activity.awaitView<BonusActivationFragment>(R.id.tv_error) { it.isShown && (it as TextView).text.toString() == expected }
            assertEquals(expected, (error as TextView).text.toString())
        }
        // Unknown code first: the refusal must not block a later valid code in the same sheet.
        send("NOSUCHCODE", "Промокод не найден")
        send("bonus100", "Промокод активирован, баллы начислены")
    }
}
