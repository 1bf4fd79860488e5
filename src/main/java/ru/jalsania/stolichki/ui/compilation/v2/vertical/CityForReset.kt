package ru.jalsania.stolichki.ui.compilation.v2.vertical

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.domain.pharmacy.mapper.CityMapper
import ru.jalsania.model.domain.pharmacy.vo.CityVO

/**
 * Resolves the city the city filter is reset to: the city with id 1 when not authorized,
 * otherwise the user's own city.
 */
internal suspend fun CompilationVerticalV2ViewModel.cityForReset(authorized: Boolean): RequestResult<CityVO> =
    if (!authorized) {
        // Without authorization no user is loaded, so the city is fetched by id 1.
        cityInteractor.getCityByIdSuspend(1L)
    } else {
        authInteractor.getUser().map { CityMapper.mapCity(it.city) }
    }
