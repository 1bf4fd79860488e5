/*
 * Emits an error event carrying the subscribe-with-email error text.
 */
package ru.jalsania.clubs.feature.club_details

import ru.jalsania.clubs.R

internal suspend fun ClubDetailsViewModel.sendSecondError() =
    sendErrorEvent(R.string.club_details_subscribe_with_email_error)
