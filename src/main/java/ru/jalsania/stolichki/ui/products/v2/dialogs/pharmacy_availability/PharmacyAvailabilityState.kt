/*
 * Adds no properties to BaseViewModelState; the view model creates a fresh instance for each
 * dialog.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability

import ru.jalsania.core.base.BaseViewModelState

class PharmacyAvailabilityState : BaseViewModelState()
