/*
 * Signs up a phone the backend doesn't know. After the SMS code the registration form opens and a
 * name is typed. The two consent labels are touched in turn while the state of button_next is
 * checked. Pressing the button must lead to the city choice, with the typed name stored on the
 * account.
 */
package ru.jalsania.stolichki.ui.auth

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.auth.registration.RegistrationFragment
import ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionFragment

/**
 * A phone the server doesn't know: its code leads to the sign-up form, where the SMS consent alone
 * leaves "Далее" off and the personal data consent turns it on; it makes the account.
 */
@RunWith(RobolectricTestRunner::class)
class AuthSignUpTest : AuthAppStart() {

    /**
     * Runs with a w400dp-h800dp screen configuration.
     */
    @Test @Config(qualifiers = "w400dp-h800dp")
    fun newPhoneSignsUpWithTheNameTyped() {
        requestCode("79990005566").view<EditText>(R.id.code_edit).setText(backend.lastSmsCode("79990005566"))
        val form = screen<RegistrationFragment>()
        // The name goes into the field with id edit_text_auth_phone.
        form.view<EditText>(R.id.edit_text_auth_phone).setText("Олег")
        val next = form.view<View>(R.id.button_next)
        // The SMS consent alone leaves button_next off; it turns on only after the personal data
        // consent.
        StartApp.touch(form.labelled("Согласен получать SMS-рассылку"))
        assertFalse(next.isEnabled)
        StartApp.touch(form.labelled("Согласен на обработку персональных данных"))
        assertTrue(next.isEnabled)
        StartApp.touch(next)
        screen<CitySelectionFragment>()
        val user = runBlocking(Dispatchers.IO) { app().authInteractorProvider.get().getAuthUserSuspend() }
        assertEquals("Олег", (user as RequestResult.Success).data.name)
    }

    /**
     * Finds views by their text under the fragment's view. single() throws if no view, or more
     * than one, matches the label.
     */
    private fun Fragment.labelled(text: String): View =
        ArrayList<View>().also { requireView().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()
}
