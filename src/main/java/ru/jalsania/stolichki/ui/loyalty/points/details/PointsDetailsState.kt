/*
 * Holds the view-model state for the points-details screen: a single bindable bonus that the
 * fragment observes and renders.
 */
package ru.jalsania.stolichki.ui.loyalty.points.details

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.loyalty.vo.BonusVO

class PointsDetailsState : BaseViewModelState() {

    val bonus = ObjectBindableProperty<BonusVO>()

}
