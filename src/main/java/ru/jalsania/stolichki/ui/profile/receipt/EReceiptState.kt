/*
 * Holds the receipt screen's bindable state: the card configuration, a loading flag, whether
 * sending is enabled and whether a card is registered.
 */
package ru.jalsania.stolichki.ui.profile.receipt

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.stolichki.ui.profile.receipt.data.EReceiptCardConfigData

class EReceiptState : BaseViewModelState() {
    /**
     * Despite the plural name, this holds a single configuration object, not a list.
     */
    val cards                   : ObjectBindableProperty<EReceiptCardConfigData> = ObjectBindableProperty()
    val isLoading               : BooleanBindableProperty          = BooleanBindableProperty()
    val isSendEnabled           : BooleanBindableProperty          = BooleanBindableProperty()
    val isCardRegistered        : BooleanBindableProperty          = BooleanBindableProperty()
}
