package ru.jalsania.stolichki.presentation.profile_navigation

/**
 * Fallback when getUser fails: fetches the user through loadUser instead.
 */
internal suspend fun ProfileListViewModel.loadUserWithFallback(error: Throwable) = authInteractor.getAuthUserSuspend()
