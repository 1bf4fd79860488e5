/*
 * Builds dialog views for the profile edit screen, using the injected profile-edit dialog factory.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.builder

import ru.jalsania.stolichki.ui.commonView.CommonViewFactory
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder

class UserProfileEditBuilder(factory: UserProfileEditDialogFactory) :
	CommonViewWithDialogBuilder<UserProfileEditDialogFactory>(factory)
