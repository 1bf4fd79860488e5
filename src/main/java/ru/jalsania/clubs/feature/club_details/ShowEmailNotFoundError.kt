/*
 * Sends an error event with the account-email-not-found string resource.
 */
package ru.jalsania.clubs.feature.club_details

import ru.jalsania.clubs.R

internal suspend fun ClubDetailsViewModel.showEmailNotFoundError() {
    sendErrorEvent(R.string.account_email_not_found)
}
