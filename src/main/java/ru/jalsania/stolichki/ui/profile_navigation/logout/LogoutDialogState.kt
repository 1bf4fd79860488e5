package ru.jalsania.stolichki.ui.profile_navigation.logout

import ru.jalsania.core.base.BaseViewModelState

/**
 * View-model state for the logout dialog that adds nothing to BaseViewModelState.
 */
class LogoutDialogState : BaseViewModelState()
