package ru.jalsania.stolichki.ui.loyalty.points_burnout.list

import androidx.compose.runtime.internal.StabilityInferred
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.model.domain.loyalty.vo.PointsBurnoutVO

@StabilityInferred(parameters = 0)
class PointsBurnoutState : BaseViewModelState() {
    /**
     * The points that expire, in the order the server gives them.
     */
    val items = ListBindableProperty<PointsBurnoutVO>()
}
