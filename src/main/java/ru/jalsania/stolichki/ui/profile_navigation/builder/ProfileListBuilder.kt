package ru.jalsania.stolichki.ui.profile_navigation.builder

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder

/**
 * Specializes CommonViewWithDialogBuilder for ProfileListFactory and passes the given factory
 * straight to the base constructor.
 */
class ProfileListBuilder(factory: ProfileListFactory) :
    CommonViewWithDialogBuilder<ProfileListFactory>(factory)
