/*
 * Renders TopBarView with no-op callbacks, empty favorites and clubs lists, and remembered local
 * states, so the preview can change those states and recompose.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import ru.jalsania.clubs.domain.FilterClub
import ru.jalsania.clubs.feature.main_clubs.SubscribeClubListener

// Preview content: top bar with stub callbacks and local states
internal val topBarPreviewLambda2 = @Composable {
    // Without remember, each recomposition would reset the filter back to AllClubs(1).
    val filterClubState = remember {
        mutableStateOf<FilterClub>(FilterClub.AllClubs(1))
    }
    // Every override has an empty body, so subscribe, unsubscribe and change events do nothing
    // here.
    val subscribeClubListener = object : SubscribeClubListener {
        override fun onClubSubscribed(id: Int) {}

        override fun onClubUnsubscribed(id: Int) {}

        override fun onSubscribeChanged(subscribed: Boolean) {}
    }
    val autoThemeState = remember { mutableStateOf(true) }
    val isWantsToUnsubscribeState = remember { mutableStateOf(false) }

    // autoThemeState feeds isFavoriteExist and isWantsToUnsubscribeState feeds expandSubMenu,
    // despite their names.
    TopBarView(
        onBackClick = { },
        onFilterApplied = { },
        filterType = filterClubState,
        listener = subscribeClubListener,
        isFavoriteExist = autoThemeState,
        favorites = emptyList(),
        clubs = emptyList(),
        expandSubMenu = isWantsToUnsubscribeState,
    )
}
