package ru.jalsania.stolichki.ui.loyalty.points_burnout.list

import androidx.compose.runtime.internal.StabilityInferred
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty

@StabilityInferred(parameters = 0)
class PointsBurnoutState : BaseViewModelState() {
    /**
     * Typed as Any, so items of any type can be bound to the list.
     */
    val items = ListBindableProperty<Any>()
}
