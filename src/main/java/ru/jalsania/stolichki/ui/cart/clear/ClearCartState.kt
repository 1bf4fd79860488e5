/*
 * Empty view-model state for the clear-cart dialog that adds nothing to its base.
 */
package ru.jalsania.stolichki.ui.cart.clear

import ru.jalsania.core.base.BaseViewModelState

class ClearCartState : BaseViewModelState()
