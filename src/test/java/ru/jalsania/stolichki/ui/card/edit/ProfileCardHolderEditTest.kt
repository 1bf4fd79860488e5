/*
 * Checks the card holder's profile editor: after signing in and waiting for the card screen's
 * balance, the editor is added over android.R.id.content. The test waits for the first name field
 * to be filled from the loaded profile, changes it and taps continue. It then polls the backend's
 * received requests for a PUT to user and replaces the editor with a fresh instance, which must
 * show the new name. One backend serves the whole class.
 */
package ru.jalsania.stolichki.ui.card.edit

import android.os.Looper
import android.view.View
import android.widget.EditText
import org.junit.AfterClass
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.card.BuyerCardFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.awaitView
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.openSignedIn

/** The card holder's profile editor over the card screen: it shows the holder's profile and saves a change. */
@RunWith(RobolectricTestRunner::class)
class ProfileCardHolderEditTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    @Test
    fun editorShowsTheHoldersProfileAndSavesTheChangedName() {
        val activity = openSignedIn("card_fragment_screen")
        // The visible balance shows the card screen has loaded for the signed-in user before the
        // editor is put over it.
        activity.awaitView<BuyerCardFragment>(R.id.balance) { it.visibility == View.VISIBLE }
        val editor = BuyerCardUserProfileEditFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, editor).commit()
        // The field is filled asynchronously, so the test waits until it is not empty.
        val name = activity.awaitView<BuyerCardUserProfileEditFragment>(R.id.first_name_edit_text) {
            (it as EditText).text.isNotEmpty()
        } as EditText
        // The new name has to differ from the loaded one, or reading it back later would prove
        // nothing.
        assertNotEquals("Пётр", name.text.toString())
        name.setText("Пётр")
        activity.awaitView<BuyerCardUserProfileEditFragment>(R.id.continue_button) { it.isEnabled }.performClick()
        // Up to 300 rounds of looper idle plus a 30 ms sleep while the save runs off the main
        // thread.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (StartApp.backend.received().any { it.startsWith("PUT user") }) {
                // Opened again, the editor shows the saved name.
                activity.supportFragmentManager.beginTransaction().remove(editor)
                    .add(android.R.id.content, BuyerCardUserProfileEditFragment.newInstance()).commit()
                // A new instance loads the profile again, so seeing the new name here means it
                // came back from the saved state.
                activity.awaitView<BuyerCardUserProfileEditFragment>(R.id.first_name_edit_text) {
                    (it as EditText).text.toString() == "Пётр"
                }
                return
            }
            Thread.sleep(30)
        }
        // The message lists every received request to show what was sent instead.
        throw AssertionError("no profile saved: ${StartApp.backend.received()}")
    }
}
