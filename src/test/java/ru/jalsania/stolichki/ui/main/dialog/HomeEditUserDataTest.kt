/*
 * Shows the edit-user-data dialog over the home screen through MainViewBuilder with a prefilled
 * CardUserProfileVO, and drives it through its view binding. The first test taps apply with no
 * email and waits for the toast. It then fills in the email and gender and waits for the dialog to
 * close and for the backend to log the profile PUT and the loyalty check GET. The second test
 * leaves out the birthday and expects the date picker.
 */
package ru.jalsania.stolichki.ui.main.dialog

import androidx.core.os.bundleOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.jalsania.model.domain.card.model.CardUserProfileVO
import ru.jalsania.stolichki.databinding.FragmentEditUserDataBottomBinding
import ru.jalsania.stolichki.ui.date_picker.DatePickerDialogFragment
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder
import ru.jalsania.stolichki.ui.main.dialog.edit_user_data.EditUserDataDialogFragment
import ru.jalsania.stolichki.ui.main.dialog.edit_user_data.EditUserDialogScreen
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment

/** The home tab's edit-user-data dialog: an empty email stays open; saved data closes it and the loyalty check runs again. */
@RunWith(RobolectricTestRunner::class)
class HomeEditUserDataTest : HomeAppStart() {

    @Test
    fun savedDataClosesTheDialogAndRechecksLoyalty() {
        signIn()
        launch()
        // Waiting for MainV2Fragment first gives the dialog a resumed host to be shown over.
        screen<MainV2Fragment>()
        // The profile has a name and a birthday but no email, which is what the first apply tap
        // runs into.
        val params = EditUserDialogScreen.Params("main_fragment_edit_user_request_key", CardUserProfileVO(userName = "Иван", birthday = "05.03.1990"))
        (component().mainViewBuilderProvider.get() as MainViewBuilder)
            .showWithArgs(activity, "EditUserData.View", bundleOf(EditUserDialogScreen.ARG_PARAMS to params))
        val vb = FragmentEditUserDataBottomBinding.bind(screen<EditUserDataDialogFragment>().requireView())
        vb.applyButton.performClick()
        // takeIf keeps polling until the latest toast is this exact message, so an earlier,
        // different toast is not taken for it.
        waitFor("empty email message") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Введите электронную почту" } }

        vb.emailInput.setText("ivan@example.com")
        vb.femaleRadioButton.performClick()
        vb.applyButton.performClick()
        // shown returns null once no resumed EditUserDataDialogFragment is left, and Unit is the
        // non-null value that ends the wait.
        waitFor("dialog closed") { Unit.takeIf { shown(EditUserDataDialogFragment::class.java) == null } }
        // The backend log is matched by prefix only, so whatever follows "PUT user " is not
        // checked.
        waitFor("saved profile") { backend.received().firstOrNull { it.startsWith("PUT user ") } }
        waitFor("loyalty check") { backend.received().firstOrNull { it.startsWith("GET loyalty/check-user?type=200-bonuses") } }
    }

    @Test
    fun emptyBirthdayOpensTheDatePicker() {
        signIn()
        launch()
        screen<MainV2Fragment>()
        val params = EditUserDialogScreen.Params("main_fragment_edit_user_request_key", CardUserProfileVO(userName = "Иван"))
        (component().mainViewBuilderProvider.get() as MainViewBuilder)
            .showWithArgs(activity, "EditUserData.View", bundleOf(EditUserDialogScreen.ARG_PARAMS to params))
        // With no birthday in the params, the birth date button is expected to open the picker.
        FragmentEditUserDataBottomBinding.bind(screen<EditUserDataDialogFragment>().requireView()).birthDateButton.performClick()
        screen<DatePickerDialogFragment>()
    }
}
