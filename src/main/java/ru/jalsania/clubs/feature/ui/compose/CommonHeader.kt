/*
 * Two header pieces for club pages. CommonHeader draws, on the club's colour, a top row with the
 * back arrow, the title and a join or leave button, and below it the club's main articles while
 * the sub-menu state is true; ClubSummaryView lists the club's description and categories. Both
 * take everything they show from the given club objects and states and pass each tap to a
 * callback, holding no state of their own.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.domain.club.vo.ClubsVO
import ru.jalsania.clubs.feature.main_clubs.SubscribeClubListener

/**
 * A club page's header on the club's colour: back arrow, the club's title and the button to join
 * it (onSubscribeTopBarClick) or leave it (listener.onClubSubscribed, which removes the club from
 * the user's clubs); while the sub-menu is expanded, the club's main articles, each opening through
 * onShareMenuSelected with its id.
 */
@Composable
fun CommonHeader(
    clubVO: ClubVO,
    clubsVO: ClubsVO,
    onShareMenuSelected: (Int) -> Unit,
    onBackPressed: () -> Unit,
    onSubscribeTopBarClick: () -> Unit,
    isClubFavorite: State<Boolean>,
    favorites: List<Int>,
    listener: SubscribeClubListener,
    expandSubMenuState: State<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(parseHexColor(clubVO.color)))
    ) {
        // The title takes weight(1f), so the back arrow and the button keep their own widths and
        // the title fills the rest.
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackPressed) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = "back")
            }
            Text(text = clubVO.title, fontWeight = FontWeight.W600, modifier = Modifier.weight(1f))
            // The club counts as joined when either the favourite state is true or its id is in
            // favorites; for example, with the state false but the id in favorites, the leave
            // button still shows.
            if (isClubFavorite.value || clubVO.id in favorites) {
                TextButton(onClick = { listener.onClubSubscribed(clubVO.id) }) {
                    Text(text = stringResource(R.string.club_leave))
                }
            } else {
                TextButton(onClick = onSubscribeTopBarClick) {
                    Text(text = stringResource(R.string.club_join))
                }
            }
        }
        // Read as State during composition, so toggling it recomposes the header; an empty
        // mainArticles list shows nothing even when the sub-menu is expanded.
        if (expandSubMenuState.value) {
            clubsVO.mainArticles.forEach { article ->
                Text(
                    text = article.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onShareMenuSelected(article.id) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
        }
        // Padding on an empty Spacer gives it 8 dp of height, which ends the coloured block with a
        // bottom margin.
        Spacer(modifier = Modifier.padding(bottom = 8.dp))
    }
}

/**
 * The club's description and its categories; a category opens through onClubItemAction with its
 * id and its club's id.
 */
@Composable
fun ClubSummaryView(clubVO: ClubVO, onClubItemAction: (Int, Int) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = clubVO.description)
        // Each tap reports the category's id and then the clubId stored on the category, not
        // clubVO.id.
        clubVO.categories.forEach { category ->
            Text(
                text = category.title,
                fontWeight = FontWeight.W600,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable { onClubItemAction(category.id, category.clubId) },
            )
        }
    }
}
