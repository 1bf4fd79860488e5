/*
 * An empty view-model state type that adds nothing to BaseViewModelState.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.core.base.BaseViewModelState

class ManufacturerV3State : BaseViewModelState()
