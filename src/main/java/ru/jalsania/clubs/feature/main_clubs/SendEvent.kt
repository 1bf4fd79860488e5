package ru.jalsania.clubs.feature.main_clubs

/** Отправить событие во View-часть (эфемерное событие UI). */
internal suspend fun MainClubsViewModel.sendEvent(event: MainClubsEvent) {
    // Suspends while the channel cannot accept the event, so callers wait here.
    eventChannel.send(event)
}
