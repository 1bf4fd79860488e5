/*
 * Declares a dialog builder that passes null as its factory and whose constructor is protected.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.builder

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogFactory

class UserProfileEditDialogBuilder protected constructor() : CommonViewWithDialogBuilder<CommonViewWithDialogFactory>(null)
