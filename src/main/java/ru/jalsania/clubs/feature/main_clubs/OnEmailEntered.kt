package ru.jalsania.clubs.feature.main_clubs


/** Сохранить введённый email и обновить состояние диалога. */
internal fun MainClubsViewModel.onEmailEntered(value: String) {
    email = value
    // Email is stored first so this call receives the new value.
    emailDialog.value = 1 to email
}
