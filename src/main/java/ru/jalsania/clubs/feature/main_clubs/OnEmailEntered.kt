package ru.jalsania.clubs.feature.main_clubs

import com.google.android.material.datepicker.d

/** Сохранить введённый email и обновить состояние диалога. */
internal fun MainClubsViewModel.onEmailEntered(value: String) {
    email = value
    // Email is stored first so this call receives the new value.
    d.z(1, email, emailDialog)
}
