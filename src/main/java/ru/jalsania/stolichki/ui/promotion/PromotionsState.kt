/*
 * Holds the bindable lists the promotions screen renders: the promotion items and the filter
 * entries, each pairing a selection flag with its type.
 */
package ru.jalsania.stolichki.ui.promotion

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.model.domain.promotion.vo.PromotionVO
import ru.jalsania.stolichki.ui.promotion.data.PromotionsFilterData

class PromotionsState : BaseViewModelState() {

    val promotions = ListBindableProperty<PromotionVO>()
    val filters = ListBindableProperty<PromotionsFilterData>()
}
