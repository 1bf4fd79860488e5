package ru.jalsania.stolichki.presentation.profile_navigation

import ru.jalsania.core.coroutines.map
import ru.jalsania.model.domain.profile.model.UserVO

/**
 * Fallback when getUser fails: reads the signed-in user without its city instead.
 */
internal suspend fun ProfileListViewModel.loadUserWithFallback(error: Throwable) =
    authInteractor.getAuthUserSuspend().map { UserVO(name = it.name.orEmpty(), phone = it.phone.orEmpty()) }
