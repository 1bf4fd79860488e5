/*
 * Empty view model state for the confirmation dialog, with nothing beyond its base.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.removal

import ru.jalsania.core.base.BaseViewModelState

internal class RemovalConfirmationState : BaseViewModelState()
