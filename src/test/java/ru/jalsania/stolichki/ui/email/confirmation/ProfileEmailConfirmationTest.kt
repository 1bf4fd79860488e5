package ru.jalsania.stolichki.ui.email.confirmation

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.profile.user.profile_edit.UserProfileEditNewFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest

/**
 * E-mail confirmation from the profile editor: a changed e-mail is saved unconfirmed, its confirm
 * button opens the code sheet, which has a code sent, and a wrong code shows the invalid-code message.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEmailConfirmationTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    @Test
    fun aWrongCodeShowsItsMessage() = with(ProfileTabTest) {
        val activity = openSignedIn("root_tabs_profile_screen")
        activity.awaitView<ProfileListFragment>(R.id.edit_name_button).performClick()
        val email = activity.awaitView<UserProfileEditNewFragment>(R.id.email_edit) { (it as EditText).text.isNotEmpty() } as EditText
        email.setText("new@example.org")
        activity.awaitView<UserProfileEditNewFragment>(R.id.save_button).performClick()
        activity.awaitView<UserProfileEditNewFragment>(R.id.email_confirm_button) { it.isShown }.performClick()

        // The code request runs on a background thread: the sheet waits until the stand-in has it
        activity.awaitView<EmailConfirmationFragment>(R.id.email_text) { StartApp.backend.received().any { it.contains("auth/send-email-code") } }
        (activity.awaitView<EmailConfirmationFragment>(R.id.edit_text) as EditText).setText("0000")
        activity.awaitView<EmailConfirmationFragment>(R.id.confirm_button) { it.isEnabled }.performClick()
        val layout = activity.awaitView<EmailConfirmationFragment>(R.id.input_layout) { !(it as TextInputLayout).error.isNullOrEmpty() } as TextInputLayout
        assertEquals(activity.getString(R.string.email_confirmation_code_is_invalid), layout.error.toString())
    }
}
