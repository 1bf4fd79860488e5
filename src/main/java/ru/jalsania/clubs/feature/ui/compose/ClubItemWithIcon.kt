/*
 * Draws a club as a 24 dp icon, loaded asynchronously from the club's icon source, on a rounded
 * background in the club's own color, and passes the club's id to the caller on tap; a preview
 * shows one sample club inside the app theme.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme

@Composable
internal fun ClubItemWithIcon(
    club: ClubVO,
    onClick: (clubId: Int?) -> Unit,
) {
    // The box has no size of its own, so it wraps the 24 dp image, and the tinted background and
    // click area cover only that square. parseColor throws IllegalArgumentException when
    // club.color is not in a format it accepts, such as "#RRGGBB".
    Box(
        modifier = Modifier
            .background(
                color = Color(android.graphics.Color.parseColor(club.color)),
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(
                onClick = { onClick(club.id) }
            ),
    ) {
        // The icon is an SVG, so the loader needs the SVG decoder.
        val imageLoader = ImageLoader.Builder(LocalContext.current)
            .components { add(SvgDecoder.Factory()) }
            .build()
        // ContentScale.Crop fills the whole 24 dp square and cuts off the parts of an icon whose
        // aspect ratio is not square.
        AsyncImage(
            model = club.icon,
            contentDescription = "club icon",
            imageLoader = imageLoader,
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Crop
        )
    }
}

@Preview
@Composable
private fun PreviewClubItemWithIcon() {
    MainTheme {
        ClubItemWithIcon(
            club = ClubVO(
                id = 1,
                icon = "https://icons.example/club.svg",
                color = "#FF6F61"
            ),
            onClick = {}
        )
    }
}
