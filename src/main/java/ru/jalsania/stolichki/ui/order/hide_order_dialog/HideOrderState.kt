/*
 * Empty state type; the view model keeps no screen state here.
 */
package ru.jalsania.stolichki.ui.order.hide_order_dialog

import ru.jalsania.core.base.BaseViewModelState

class HideOrderState : BaseViewModelState()
