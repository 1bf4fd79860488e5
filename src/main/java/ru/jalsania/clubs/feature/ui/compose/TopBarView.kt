/*
 * Builds the top bar of the clubs screen as one column: a back row, a row of filter tabs and, on
 * demand, a list of clubs with join boxes. A tab tap hands a new FilterClub to onFilterApplied,
 * and which tab looks selected is read from filterType by its subtype. The club list appears only
 * while expandSubMenu is true and the favourite-clubs filter is active. Each box reports changes
 * through listener instead of keeping its own state.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.FilterClub
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.feature.main_clubs.SubscribeClubListener

/**
 * The clubs' top bar: back arrow and title, the filter tabs (all clubs; the user's clubs once any
 * exist; the favourite articles) and, while the sub-menu is expanded on the user's clubs, the clubs
 * with a box to join or leave each.
 */
@Composable
fun TopBarView(
    onBackClick: () -> Unit,
    onFilterApplied: (FilterClub) -> Unit,
    filterType: State<FilterClub>,
    listener: SubscribeClubListener,
    isFavoriteExist: State<Boolean>,
    favorites: List<ClubVO>,
    clubs: List<ClubVO>,
    expandSubMenu: State<Boolean>,
    mailingFlow: List<ClubVO> = emptyList(),
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = "back")
            }
            Text(text = stringResource(R.string.club_banner_title), fontWeight = FontWeight.W600)
        }
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A tab is bold when filterType holds its subtype, whatever number that filter
            // carries.
            FilterTab(
                title = stringResource(R.string.club_without_joined),
                selected = filterType.value is FilterClub.AllClubs,
                onClick = { onFilterApplied(FilterClub.AllClubs(1)) },
            )
            // The middle tab is left out entirely while isFavoriteExist is false.
            if (isFavoriteExist.value) {
                FilterTab(
                    title = stringResource(R.string.club_filter_favorite),
                    selected = filterType.value is FilterClub.FavoriteClubs,
                    onClick = { onFilterApplied(FilterClub.FavoriteClubs(2)) },
                )
            }
            FilterTab(
                title = stringResource(R.string.feature_favorite_articles_screen_title),
                selected = filterType.value is FilterClub.FavoriteScreen,
                onClick = { onFilterApplied(FilterClub.FavoriteScreen(3)) },
            )
        }
        // Both states are read here, so a change to either one recomposes the bar and shows or
        // hides the list.
        if (expandSubMenu.value && filterType.value is FilterClub.FavoriteClubs) {
            // Rows come from clubs followed by mailingFlow, and distinctBy keeps the first entry
            // for each id. For example, clubs [1, 2], mailingFlow [2, 3] and favorites [2] give
            // rows 1, 2 and 3, with only 2 checked.
            val favoriteIds = favorites.map { it.id }
            (clubs + mailingFlow).distinctBy { it.id }.forEach { club ->
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The box shows only what favorites says. A tap calls onClubSubscribed or
                    // onClubUnsubscribed, and the box changes once the caller passes in new
                    // favorites.
                    Checkbox(
                        checked = club.id in favoriteIds,
                        onCheckedChange = { checked ->
                            if (checked) listener.onClubSubscribed(club.id) else listener.onClubUnsubscribed(club.id)
                        },
                    )
                    Text(text = club.title)
                }
            }
        }
    }
}

/**
 * A tab title that calls onClick when tapped; it is drawn in W600 when selected and W400
 * otherwise.
 */
@Composable
private fun FilterTab(title: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text = title,
        fontWeight = if (selected) FontWeight.W600 else FontWeight.W400,
        modifier = Modifier.clickable(onClick = onClick),
    )
}
