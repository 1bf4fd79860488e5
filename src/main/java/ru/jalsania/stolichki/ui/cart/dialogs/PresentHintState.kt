/*
 * Holds the dialog's one bindable value, the hint to show, which the fragment sets when it creates
 * the view model.
 */
package ru.jalsania.stolichki.ui.cart.dialogs

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.cart.vo.HintVO

class PresentHintState : BaseViewModelState() {

    val hintProperty = ObjectBindableProperty<HintVO>()
}
