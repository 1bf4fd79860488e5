/*
 * Caches the unit list from UnitsInteractor and, on refresh, posts a single-choice dialog event
 * listing each unit with the currently set one marked. units is filled only as a side effect of
 * collecting unitsFlow. Until that flow is collected, units stays empty and refresh sends an empty
 * list.
 */
package ru.jalsania.medkit.viewmodel.meds.details.child_fragments

import ru.jalsania.core.ui.navigation.NavigationEvent

import ru.jalsania.core.viewmodel.BaseViewModel

import android.os.Bundle

import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

import ru.jalsania.medkit.R
import ru.jalsania.medkit.interactor.UnitsInteractor
import ru.jalsania.medkit.model.unit.vo.UnitChooseItemVO
import ru.jalsania.medkit.model.unit.vo.UnitVO

class MedsDetailsUnitViewModel(
    unitsInteractor: UnitsInteractor,
) : BaseMedsDetailsItemViewModel() {

    val unitsFlow: Flow<List<UnitVO>> = unitsInteractor.getUnits()
        .catch { /* silent */ }
        .onEach { units = it }
    var units: List<UnitVO> = emptyList()

    override fun refresh() {
        BaseViewModel.postEvent(eventLiveData, NavigationEvent(
            R.id.action_global_singleChoiceItemDialog,
            Bundle().apply {
                putParcelable("ExtraData.Dialog.Input.VO", details)
                putParcelableArrayList(
                    "ExtraData.Dialog.Input.LIST",
                    units.map {
                        UnitChooseItemVO.parse(
                            it,
                            details.amount.unit != 0L && it.id == details.amount.unit
                        )
                    }.let(::ArrayList)
                )
                putString("ExtraData.Dialog.FieldName", "VOFields.AmountVO.Unit")
            }))
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(): MedsDetailsUnitViewModel
    }
}
