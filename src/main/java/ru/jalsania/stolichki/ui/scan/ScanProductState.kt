/*
 * Empty state type for the product scan view model, adding nothing to BaseViewModelState.
 */
package ru.jalsania.stolichki.ui.scan

import ru.jalsania.core.base.BaseViewModelState

class ScanProductState : BaseViewModelState()
