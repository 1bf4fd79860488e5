package ru.jalsania.stolichki.ui.promotion.details

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty

class PromotionDetailsState : BaseViewModelState() {
    /**
     * Typed Any?, so observers must check and cast the value themselves.
     */
    val detailsProperty = ObjectBindableProperty<Any?>()
}
