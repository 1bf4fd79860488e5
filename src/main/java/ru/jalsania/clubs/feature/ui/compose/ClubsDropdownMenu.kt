/*
 * Renders a clickable header showing the chosen club's title and a triangle icon, plus a dropdown
 * menu listing every club passed in. Clicking the header flips the shared expanded state; a
 * LaunchedEffect keyed on that state turns the triangle between 0° and 180°. Choosing an item
 * reports its id through onSelect, stores the club as the local selection and closes the menu.
 * Items with id 0 show their title as text; other items show only an SVG logo, loaded through a
 * Coil ImageLoader that has an SVG decoder.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.LocalImageLoader
import coil.decode.SvgDecoder
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.club.vo.ClubVO
import coil.compose.rememberAsyncImagePainter
import ru.jalsania.clubs.feature.ui.compose.styles.Theme
import ru.jalsania.clubs.feature.ui.compose.styles.backgroundColor
import ru.jalsania.clubs.feature.ui.compose.styles.borderColor
import ru.jalsania.clubs.feature.ui.compose.styles.secondaryVariantColor

@Composable
public fun ClubsDropdownMenu(
    modifier: Modifier,
    clubs: ArrayList<ClubVO>,
    onSelect: (Int) -> Unit,
    selectedId: Int,
) {
    val expanded = remember { mutableStateOf(false) }
    // The initial selection is the club whose id equals selectedId, or a default ClubVO if none
    // matches. The remember has no keys, so later changes to selectedId or clubs do not reset it;
    // only a menu click changes it.
    val selectedClub = remember { mutableStateOf(clubs.firstOrNull { it.id == selectedId } ?: ClubVO()) }
    Box(modifier) {
        Column {
            Row(
                modifier = Modifier.clickable(
                    onClick = { expanded.value = !expanded.value },
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A color of exactly "#" means the title falls back to secondaryVariantColor. Any
                // other value goes to Color.parseColor, which throws IllegalArgumentException for
                // a string it cannot parse. The title is drawn at W400 only when it equals the
                // club_without_joined string, and at W600 otherwise.
                Text(
                    text = selectedClub.value.title,
                    color = if (selectedClub.value.color == "#") secondaryVariantColor else Color(android.graphics.Color.parseColor(selectedClub.value.color)),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = if (selectedClub.value.title == stringResource(id = R.string.club_without_joined)) FontWeight.W400 else FontWeight.W600,
                    ),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The angle persists across recompositions, so each animation starts from wherever
                // the previous one left the icon.
                val angle = remember { Animatable(0f) }
                Icon(
                    painter = painterResource(id = R.drawable.ic_triangle),
                    contentDescription = "",
                    modifier = Modifier.graphicsLayer {
                        // Reading the animated value inside the graphicsLayer block means each
                        // frame updates only the layer, not the whole composable.
                        rotationZ = angle.value
                    },
                    tint = borderColor,
                )
                // Each change of expanded cancels any running animation and starts a new one
                // toward 180° when open or 0° when closed, over 500 ms. For example, closing at
                // 90° mid-animation rotates back from 90° to 0°.
                LaunchedEffect(key1 = expanded.value) {
                    angle.animateTo(
                        targetValue = if (expanded.value) 180f else 0f,
                        tween(500),
                    )
                }
            }
            // Dismissing by tapping outside or pressing back only closes the menu; the selection
            // stays unchanged.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier.fillMaxWidth(0.8f),
            ) {
                // The click handler calls onSelect before updating the local selection and closing
                // the menu, so the caller receives the id first.
                clubs.forEach { club ->
                    DropdownMenuItem(
                        onClick = {
                            onSelect(club.id)
                            selectedClub.value = club
                            expanded.value = false
                        },
                        modifier = Modifier.border(0.5.dp, backgroundColor, RectangleShape),
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Only id 0 gets a text row. Every other club shows just its icon, and
                            // that icon is drawn only when the club's color is not "#", so such a
                            // club can produce an empty row.
                            if (club.id != 0) {
                                val context = LocalContext.current
                                // Club logos are SVG files
                                val imageLoader = ImageLoader.Builder(context).components {
                                    add(SvgDecoder.Factory())
                                }.build()
                                // Supplying the SVG-capable loader through LocalImageLoader lets
                                // rememberAsyncImagePainter inside this block decode SVG logos.
                                CompositionLocalProvider(LocalImageLoader provides imageLoader) {
                                    val painter = rememberAsyncImagePainter(club.icon)
                                    if (club.color != "#") {
                                        Icon(
                                            painter = painter,
                                            contentDescription = "club icon",
                                            modifier = Modifier.size(20.dp),
                                            tint = Color(parseHexColor(club.color)),
                                        )
                                    }
                                }
                            }
                            if (club.id == 0) {
                                Text(
                                    text = club.title,
                                    color = if (club.color == "#") secondaryVariantColor else Color(android.graphics.Color.parseColor(club.color)),
                                    style = TextStyle(
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.W400,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewClubsDropdownMenu() {
    // The preview passes a single default ClubVO with selectedId 0.
    Theme(false) {
        ClubsDropdownMenu(
            modifier = Modifier,
            clubs = arrayListOf(ClubVO()),
            onSelect = {},
            selectedId = 0,
        )
    }
}
