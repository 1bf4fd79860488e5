package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ProgressColor

/**
 * The subscription offer of the feed: the club's subscription form; onSubscribe gets the email.
 */
@Composable
fun SubscribeItemView(club: ClubVO, onSubscribe: (String) -> Unit, modifier: Modifier = Modifier) {
    SubscribeView(club = club, onValueChange = onSubscribe, modifier = modifier)
}

/** The row shown under a list while its next page loads. */
@Composable
fun ProgressItemContent() {
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = ProgressColor)
    }
}

/** The gap after the last item of a list. */
@Composable
fun SpacerItemContent() {
    Spacer(modifier = Modifier.height(24.dp))
}
