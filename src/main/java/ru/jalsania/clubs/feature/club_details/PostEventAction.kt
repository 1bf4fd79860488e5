/*
 * Delivers an event via events.send, suspending until the send completes.
 */
package ru.jalsania.clubs.feature.club_details

internal suspend fun ClubDetailsViewModel.postEventAction(action: ClubDetailsEvent) {
    events.send(action)
}
