package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.runtime.Composable

import ru.jalsania.clubs.domain.FakeVOs

// Preview content: success dialog for the first fake club
internal val subscriptionDialogPreviewLambda2 = @Composable {
    // Indexing with [0] throws if the fake club list is empty.
    val club = FakeVOs.clubs()[0]
    SubscriptionDialogSuccessSimple(club, {})
}
