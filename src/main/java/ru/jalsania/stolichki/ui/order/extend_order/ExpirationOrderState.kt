/*
 * State for the expiration view model; it adds nothing to BaseViewModelState.
 */
package ru.jalsania.stolichki.ui.order.extend_order

import ru.jalsania.core.base.BaseViewModelState

class ExpirationOrderState : BaseViewModelState() {

}
