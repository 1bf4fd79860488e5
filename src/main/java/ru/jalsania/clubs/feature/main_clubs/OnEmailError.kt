package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.core.domain.exception.UserNotAuthorizedException

/** Ошибка: обновить состояние диалога, кроме случая «не авторизован». */
internal fun MainClubsViewModel.onEmailError(it: Throwable) {
    // Unauthorized errors skip the dialog update; any other error resends the stored email.
    if (it !is UserNotAuthorizedException) {
        emailDialog.value = 1 to email
    }
}
