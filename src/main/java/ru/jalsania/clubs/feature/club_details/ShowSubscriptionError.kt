/*
 * Sends an error event carrying the subscription error string resource.
 */
package ru.jalsania.clubs.feature.club_details

import ru.jalsania.clubs.R

internal suspend fun ClubDetailsViewModel.showSubscriptionError() {
    sendErrorEvent(R.string.error_subscription)
}
