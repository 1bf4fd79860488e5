/*
 * Emits an error event carrying the club subscribe error text.
 */
package ru.jalsania.clubs.feature.club_details

import ru.jalsania.clubs.R

internal suspend fun ClubDetailsViewModel.sendFirstError() =
    sendErrorEvent(R.string.club_details_subscribe_error)
