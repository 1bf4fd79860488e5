package ru.jalsania.stolichki.ui.compilation.v2.vertical

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.core.coroutines.recover

/**
 * Unauthorized users skip the current-city lookup and get city 1; a failed lookup for authorized
 * users also ends there via recover.
 */
internal fun CompilationVerticalV2ViewModel.resetCityFilter() = viewModelScope.launch {
    authInteractor.isAuthorized()
        .flatMap { authorized -> cityForReset(authorized) }
        // the city with id 1 is the fallback when nothing else could be resolved
        .recover { cityInteractor.getCityByIdSuspend(1) }
        .let { result -> handleResult(result, { productFilterInteractor.setDefaultCity(it) }, { }) }
}
