/*
 * Renders an article respondent as a card: a white rounded panel with a coloured border, a header
 * row with a round photo beside the name and profession, and an optional quote underneath.
 * RespondentView takes every value from one ArticleRespondentVO. An empty image string swaps the
 * photo for a bundled placeholder drawable, and an empty content string omits the quote block
 * entirely. The preview composes a sample value object so the card can be viewed in the IDE.
 */
package ru.jalsania.clubs.feature.ui.compose

import android.graphics.Color.parseColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import ru.jalsania.clubs.domain.article.details_elements.ArticleRespondentVO
import ru.jalsania.clubs.R
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette4
import ru.jalsania.clubs.feature.ui.compose.styles.bodyStyle

@Composable
internal fun RespondentView(respondent: ArticleRespondentVO, modifier: Modifier = Modifier) {
    // One radius drives the border corners, the white background corners and the horizontal inset
    // of both the name column and the quote, so changing it moves the curves and the text margins
    // together.
    val cornerRadius = 16.dp

    // The border colour is parsed by android.graphics.Color.parseColor, so borderColor must be a
    // string it accepts, such as "#RRGGBB"; any other string makes the parse throw during
    // composition.
    Surface(
        modifier = modifier
            .border(
                width = 4.dp,
                color = Color(parseColor(respondent.borderColor)),
                shape = RoundedCornerShape(cornerRadius)
            ).wrapContentHeight(),
    ) {
        // The background is clipped to the same rounded shape so the white fill stays inside the
        // rounded border corners.
        Column(
            modifier =
                Modifier
                    .background(color = Color.White, shape = RoundedCornerShape(cornerRadius)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The row pads 32 dp above and below, and the header sits 32 dp from the quote.
            // Because the text column fills the remaining width, SpaceBetween places it directly
            // after the 55 dp photo.
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 32.dp)
                    .fillMaxWidth(fraction = 1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Photo
                Image(
                    painter = if (respondent.image.isNotEmpty()) {
                        // Coil loads the image string asynchronously, and the painter is
                        // remembered across recompositions. The modifiers size, clip, fill, then
                        // pad in that order, so the grey fills the whole circle while the picture
                        // is stretched into the inner 39 × 50 dp (55 − 8 − 8 by 55 − 5).
                        rememberAsyncImagePainter(respondent.image)
                    } else {
                        painterResource(R.drawable.ic_user_placeholder)
                    },
                    contentDescription = null,
                    modifier =
                        Modifier
                            .width(55.dp)
                            .height(55.dp)
                            .clip(CircleShape)
                            .background(Color(0xFFF9F1F1), RectangleShape)
                            .padding(start = 8.dp, top = 5.dp, end = 8.dp),
                    contentScale = ContentScale.FillBounds,
                )

                // Title + subtitle
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth(fraction = 1f)
                            .padding(horizontal = cornerRadius),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The name line uses medium weight at 16 sp with a 24 sp line height.
                    Text(
                        text = respondent.name,
                        style = bodyStyle.copy(
                            fontWeight = FontWeight(500),
                            fontSize = 16.sp,
                            color = Color(0xFF414E5C),
                            lineHeight = 24.sp,
                        ),
                    )

                    // The profession sits 4 dp below the name in a lighter, smaller grey style.
                    Text(
                        modifier =
                            Modifier
                                .padding(top = 4.dp),
                        text = respondent.profession,
                        style = bodyStyle.copy(
                            fontWeight = FontWeight(400),
                            fontSize = 14.sp,
                            color = Color(0xFF787878),
                            lineHeight = 19.6.sp,
                        ),
                    )
                }
            }

            // Quote
            if (respondent.content.isNotEmpty()) {
                // Only the quote adds bottom padding, so the card ends 32 dp below the quote text,
                // or directly below the header row when there is no quote.
                Text(
                    modifier =
                        Modifier
                            .padding(start = cornerRadius, end = cornerRadius, bottom = 32.dp),
                    text = respondent.content,
                    style = bodyStyle.copy(
                        color = palette4,
                        fontSize = 14.sp,
                        lineHeight = 21.sp,
                    ),
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun RespondentPreview() {
    // The sample text uses non-breaking spaces to keep short words attached to the word that
    // follows, and an embedded newline to show a paragraph break inside the quote.
    RespondentView(
        ArticleRespondentVO(
            name = "Ирина Соколова",
            profession = "Врач терапевт, психолог, иммунолог",
            content =
                "Симптомы хронического стресса: постоянная усталость, апатия, раздражительность, ухудшение памяти, тревога, ощущение безысходности. " +
                    "«Застревание» в\u00A0травмирующих ситуациях, когда в\u00A0голове крутится одна и\u00A0та\u00A0же\u00A0проблема, ведёт к\u00A0проблемам в\u00A0теле: скачкам кровяного давления, головным болям, проблемами с\u00A0пищеварением. \n" +
                    "Если вы\u00A0узнали в\u00A0этом себя, вероятно, вы\u00A0живёте в\u00A0состоянии хронического стресса, но\u00A0думаете, что «так у\u00A0всех, поэтому ничего делать не\u00A0надо».",
        ),
    )
}
