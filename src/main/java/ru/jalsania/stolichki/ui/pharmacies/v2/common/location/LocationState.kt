/*
 * Empty state type extending BaseViewModelState, adding no fields or behaviour.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.common.location

import ru.jalsania.core.base.BaseViewModelState

class LocationState : BaseViewModelState()
