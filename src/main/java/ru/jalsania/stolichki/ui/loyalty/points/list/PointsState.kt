/*
 * Holds the bindable properties that the points view model sets and PointsFragment observes: paged
 * rows, a loading flag and an error message that is passed on to the parent screen.
 */
package ru.jalsania.stolichki.ui.loyalty.points.list

import androidx.paging.PagingData
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.core.base.properties.StringBindableProperty
import ru.jalsania.stolichki.ui.loyalty.points.list.adapter.data.PointData

class PointsState : BaseViewModelState() {

    val points = ObjectBindableProperty<PagingData<PointData>>()
    val loading = BooleanBindableProperty()
    val message = StringBindableProperty()
}
