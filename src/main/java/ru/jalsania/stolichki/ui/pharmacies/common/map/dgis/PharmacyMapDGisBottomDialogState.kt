/*
 * Adds nothing to BaseViewModelState, so the dialog carries no extra state.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.map.dgis

import ru.jalsania.core.base.BaseViewModelState

class PharmacyMapDGisBottomDialogState : BaseViewModelState()
