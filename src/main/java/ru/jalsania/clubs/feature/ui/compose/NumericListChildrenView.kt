/*
 * Renders one numbered list item as a row: the number with a trailing dot, then the item text. An
 * item without children is shown as plain coloured text. Otherwise toAnnotatedText yields an
 * annotated string plus the link tags it used. Taps are looked up by those tags and routed to the
 * club, category or article callbacks, or opened as a URI.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.jalsania.clubs.domain.article.details_elements.NumericListChildrenVO
import ru.jalsania.clubs.feature.article_details.toAnnotatedText
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.styles.primaryVariantColor

@Composable
fun NumericListChildrenView(
  state: NumericListChildrenVO,
  modifier: Modifier = Modifier,
  level: Int = 0,
  color: Color = primaryVariantColor,
  onClubClick: (Int) -> Unit,
  onCategoryClick: (categoryId: Int, specialityId: Int) -> Unit,
  onArticleClick: (Int) -> Unit,
) {
  Row(
    modifier = modifier.fillMaxWidth(1f),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    Text(
      modifier = Modifier.padding(end = 4.dp),
      text = "${state.number}.",
      textAlign = TextAlign.Start,
      lineHeight = 21.sp,
    )

    // Only this branch uses color and level; a level of 14 gives 14.sp, while 0 or less leaves the
    // size to the default style.
    if (state.children.isEmpty()) {
      Text(
        text = state.content,
        textAlign = TextAlign.Start,
        lineHeight = 21.sp,
        color = color,
        fontSize = if (level > 0) level.sp else TextUnit.Unspecified,
      )
    } else {
      val (annotatedString, links) = toAnnotatedText(state)

      val builder = AnnotatedString.Builder()
      builder.append(annotatedString)
      val string = builder.toAnnotatedString()

      val handler = LocalUriHandler.current

      // Every tag is checked at the tapped offset, so a spot that carries several link tags fires
      // one action per tag.
      ClickableText(
        text = string,
        onClick = {
          links.forEach { link: String ->
            val ranges = string.getStringAnnotations(link, it, it)
            ranges.firstOrNull()?.also {
              val item = ranges.first().item
              // Matching is by substring anywhere in the item, so a web address with a club/ path
              // segment also reaches onClubClick with its last segment.
              when {
                item.contains("club_article/") -> {
                  onArticleClick(item.split('/').last().toInt())
                }

                item.contains("club_category/") -> {
                  // For club_category/5/12 the second-to-last segment gives categoryId 5 and the
                  // last gives specialityId 12; a non-numeric segment makes toInt throw
                  // NumberFormatException.
                  val params = item.split('/')
                  onCategoryClick(
                    params.dropLast(1).last().toInt(),
                    params.last().toInt()
                  )
                }

                item.contains("club/") -> {
                  onClubClick(item.split('/').last().toInt())
                }

                else -> {
                  handler.openUri(item)
                }
              }
            }
          }
        },
      )
    }
  }
}

@Preview
@Composable
private fun PreviewNumericListChildrenView() {
  MainTheme {}
}
