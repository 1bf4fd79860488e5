/*
 * Exposes the interactor's measurements flow as LiveData, built on first access; any error from
 * the flow is caught and dropped, which ends the stream without emitting.
 */
package ru.jalsania.medkit.viewmodel.user_event

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.catch

import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.interactor.MeasurmentsInteractor

class MeasurmentListViewModel(measurmentInteractor: MeasurmentsInteractor) : BaseViewModel() {

    val measurmentLiveData by lazy {
        measurmentInteractor.getMeasurments().catch {

        }.asLiveData()
    }
}
