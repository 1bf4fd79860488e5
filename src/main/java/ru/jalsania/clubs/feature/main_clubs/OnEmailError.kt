package ru.jalsania.clubs.feature.main_clubs

import com.google.android.material.datepicker.d
import ru.jalsania.core.domain.exception.UserNotAuthorizedException

/** Ошибка: обновить состояние диалога, кроме случая «не авторизован». */
internal fun MainClubsViewModel.onEmailError(it: Throwable) {
    // Unauthorized errors skip the dialog update; any other error resends the stored email.
    if (it !is UserNotAuthorizedException) {
        d.z(1, email, emailDialog)
    }
}
