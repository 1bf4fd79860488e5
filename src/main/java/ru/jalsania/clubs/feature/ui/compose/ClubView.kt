/*
 * Renders one club as a rounded card whose background colour comes from the club's colour string,
 * with its title, description and an image loaded through Coil. The first category is always shown
 * next to a drop-down arrow. The other categories sit in an animated list that the arrow opens and
 * closes. Clicking the card reports the club id through onClick, and clicking a listed category
 * reports the category id and the club id through onCategoryClick.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.decode.SvgDecoder
import ru.jalsania.clubs.domain.club.vo.ClubVO
import coil.compose.rememberAsyncImagePainter
import ru.jalsania.clubs.feature.ui.compose.styles.Theme
import ru.jalsania.clubs.feature.ui.compose.styles.bodyStyle

@Composable
internal fun ClubView(
    club: ClubVO,
    onClick: (Int) -> Unit,
    onCategoryClick: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) = with(LocalContext.current) {
    // The expanded flag and the arrow angle are kept as two separate states but are always flipped
    // together in the arrow's click handler; remember keeps both across recompositions of this
    // card.
    var expanded by remember { mutableStateOf(false) }
    var rotation by remember { mutableStateOf(0f) }

    // The SVG decoder lets club.image point to an SVG as well as to raster formats; the painter
    // below loads the image with this loader.
    val imageLoader = ImageLoader.Builder(this)
        .components {
            add(SvgDecoder.Factory())
        }
        .build()

    val painter = rememberAsyncImagePainter(club.image, imageLoader)
    // club.color must be a string that android.graphics.Color.parseColor accepts, such as
    // "#RRGGBB", or parsing throws. A click anywhere on the card that no inner clickable consumes
    // reports club.id.
    Box(modifier.background(Color(android.graphics.Color.parseColor(club.color)), shape = RoundedCornerShape(6.dp)).clickable {
        onClick(club.id)
    }, contentAlignment = Alignment.Center) {
        Column(modifier = Modifier
            .padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 25.dp)) {
            Text(
                club.title,
                style = bodyStyle.copy(color = Color.Unspecified, fontSize = 27.sp)
            )
            Text(
                text = club.description,
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .padding(top = 10.dp),
                style = bodyStyle.copy(color = Color.Unspecified, fontSize = 13.sp)
            )
            // The 14 dp gap applies only while collapsed; when expanded, the first hidden category
            // brings its own 12 dp instead.
            Column(modifier = Modifier.padding(top = if (expanded) 0.dp else 14.dp)) {
                // The first category is shown in the row below, the rest only when expanded
                for (i in club.categories.indices) if (0 < i) {
                    // Index 0 is skipped here because the row below shows it. Each other category
                    // slides and expands in from the top while fading in, and slides down by its
                    // full height while shrinking and fading out.
                    AnimatedVisibility(
                        visible = expanded,
                        enter = slideInVertically() + expandVertically(expandFrom = Alignment.Top) + fadeIn(),
                        exit = slideOutVertically { it } + shrinkVertically() + fadeOut()
                    ) {
                        // Only the category at index 1 gets top padding, so the expanded list is
                        // set apart from the description once. The arguments go in the order
                        // category id, then club id.
                        Text(
                            club.categories[i].title,
                            modifier = Modifier
                                .padding(top = if (1 == i) 12.dp else 0.dp)
                                .clickable { onCategoryClick(club.categories[i].id, club.id) }
                                .drawBehind {
                                    // Underline slightly below the text
                                    val y = size.height - 2.sp.toPx() + 4
                                    // The y value is in pixels. For a 40 px tall text where 2.sp
                                    // is 6 px, y = 40 - 6 + 4 = 38, so the line is drawn 2 px
                                    // above the bottom edge across the full text width.
                                    drawLine(
                                        color = Color.Unspecified,
                                        start = Offset(0f, y),
                                        end = Offset(size.width, y),
                                        strokeWidth = 1.dp.toPx(),
                                    )
                                },
                            style = bodyStyle.copy(color = Color.Unspecified, fontSize = 13.sp, fontWeight = FontWeight(600))
                        )
                    }
                }
            }
            // Reads categories[0] directly, so club.categories must not be empty.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    club.categories[0].title,
                    modifier = Modifier.drawBehind {
                        // Underline slightly below the text
                        val y = size.height - 2.sp.toPx() + 4
                        drawLine(
                            color = Color.Unspecified,
                            start = Offset(0f, y),
                            end = Offset(size.width, y),
                            strokeWidth = 1.dp.toPx(),
                        )
                    },
                    style = bodyStyle.copy(
                        color = Color.Unspecified,
                        fontSize = 13.sp,
                        fontWeight = FontWeight(600),
                        lineHeight = 13.sp
                    )
                )
                // The angle alternates between 0 and 180 degrees: 0 + 180 = 180, then (180 + 180)
                // % 360 = 0, so the arrow points down when collapsed and up when expanded.
                Icon(Icons.Filled.ArrowDropDown, modifier = Modifier
                    .rotate(rotation)
                    .padding(start = 5.dp)
                    .clickable {
                        expanded = !expanded
                        rotation = (rotation + 180) % 360f
                    }, contentDescription = null, tint = Color.Unspecified)
            }
        }
        // Because it is declared after the column, the image is drawn on top of the text, centred
        // in the card at half width and capped at 100 dp.
        Image(painter = painter, contentDescription = null, modifier = Modifier
            .fillMaxWidth(0.5f)
            .size(100.dp)
            .align(Alignment.Center),
            alignment = Alignment.TopCenter, contentScale = ContentScale.Fit)
    }
}

@Preview
@Composable
private fun ClubPreview() {
    // The preview passes false to Theme and gives it an empty content block, so ClubView itself is
    // not called here.
    Theme(false) {
    }
}
