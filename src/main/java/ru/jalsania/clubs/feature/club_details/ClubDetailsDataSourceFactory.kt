/*
 * Builds a new ClubDetailsDataSource on each call, reading the club id and interactor from the
 * view model at that moment.
 */
package ru.jalsania.clubs.feature.club_details

import ru.jalsania.clubs.domain.datasourse.ClubDetailsDataSource

internal class ClubDetailsDataSourceFactory(
    private val viewModel: ClubDetailsViewModel,
) : () -> ClubDetailsDataSource {
    override fun invoke(): ClubDetailsDataSource =
        ClubDetailsDataSource(
            clubId = viewModel.params.clubId,
            mClubsInteractor = viewModel.clubsInteractor,
        )
}
