/*
 * Turns the interactor's symptoms flow into LiveData, created only when symptomsLiveData is first
 * read.
 */
package ru.jalsania.medkit.viewmodel.user_event

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.catch

import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.interactor.SymptomsInteractor

class SymptomViewModel(symptomsInteractor: SymptomsInteractor) : BaseViewModel() {

    val symptomsLiveData by lazy {
        // asLiveData starts collecting this flow once the LiveData gets an active observer.
        symptomsInteractor.getSymptoms()
            .catch {
                // ошибки игнорируются
            }
            .asLiveData()
    }
}
