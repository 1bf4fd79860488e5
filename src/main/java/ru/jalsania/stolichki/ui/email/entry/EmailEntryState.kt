/*
 * Email entry state adds nothing to the base view model state.
 */
package ru.jalsania.stolichki.ui.email.entry

import ru.jalsania.core.base.BaseViewModelState

class EmailEntryState: BaseViewModelState()
