package ru.jalsania.stolichki.ui.auth

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.auth.registration.RegistrationFragment
import ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionFragment

/** A phone the server doesn't know: its code leads to the sign-up form, which makes the account. */
@RunWith(RobolectricTestRunner::class)
class AuthSignUpTest : AuthAppStart() {

    @Test
    fun newPhoneSignsUpWithTheNameTyped() {
        requestCode("79990005566").view<EditText>(R.id.code_edit).setText(backend.lastSmsCode("79990005566"))
        val form = screen<RegistrationFragment>()
        form.view<EditText>(R.id.edit_text_auth_phone).setText("Олег")
        form.view<CheckBox>(R.id.check_box_privacy_policy_agreement).isChecked = true
        form.view<View>(R.id.button_next).performClick()
        screen<CitySelectionFragment>()
        val user = runBlocking(Dispatchers.IO) { app().authInteractorProvider.get().getAuthUserSuspend() }
        assertEquals("Олег", (user as RequestResult.Success).data.name)
    }
}
