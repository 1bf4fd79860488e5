/*
 * Creates the dialog fragment that goes with a name on the profile edit screen: gender choice,
 * email confirmation or profile deletion confirmation. It is a singleton, but each call still
 * returns a new fragment.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.builder

import androidx.fragment.app.DialogFragment

import javax.inject.Singleton

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogFactory
import ru.jalsania.stolichki.ui.email.confirmation.EmailConfirmationFragment
import ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation.DeleteProfileConfirmationFragment
import ru.jalsania.stolichki.ui.profile.user.profile_edit.gender.UserGenderFragment

@Singleton
class UserProfileEditDialogFactory : CommonViewWithDialogFactory {

	override fun createDialog(name: String): DialogFragment {
		// Names must match exactly and are case sensitive. An unknown name throws a
		// RuntimeException rather than returning null.
		return when (name) {
			"user_gender_screen" -> UserGenderFragment()
			"EmailConfirmation.View" -> EmailConfirmationFragment()
			"DeleteConfirmation.View" -> DeleteProfileConfirmationFragment()
			else -> throw RuntimeException("view dialog name $name is unknown with transition data")
		}
	}
}
