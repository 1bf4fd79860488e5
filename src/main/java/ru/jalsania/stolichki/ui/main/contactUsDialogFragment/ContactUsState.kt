/*
 * Declares the contact-us state with no fields beyond its base class.
 */
package ru.jalsania.stolichki.ui.main.contactUsDialogFragment

import ru.jalsania.core.base.BaseViewModelState

class ContactUsState : BaseViewModelState()
