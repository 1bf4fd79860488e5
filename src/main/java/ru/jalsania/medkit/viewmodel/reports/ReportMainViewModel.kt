/*
 * Holds a LiveData of the report list for the main reports screen. The injected interactor is a
 * plain constructor parameter and is not kept as a property.
 */
package ru.jalsania.medkit.viewmodel.reports

import androidx.lifecycle.MutableLiveData
import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.interactor.ReportInteractor
import ru.jalsania.medkit.model.reports.vo.ReportListVO

class ReportMainViewModel @AssistedInject constructor(
    reportInteractor: ReportInteractor
) : BaseViewModel() {

    val reports = MutableLiveData<ReportListVO>()

    @AssistedInject.Factory
    interface Factory
}
