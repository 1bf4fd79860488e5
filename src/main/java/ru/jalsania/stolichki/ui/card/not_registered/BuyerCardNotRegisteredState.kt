package ru.jalsania.stolichki.ui.card.not_registered

import ru.jalsania.core.base.BaseViewModelState

/**
 * View-model state for this screen, adding nothing to its base state class.
 */
class BuyerCardNotRegisteredState : BaseViewModelState()
