/*
 * Draws one bulleted item of an article list and routes taps on its links. buildAnnotatedText
 * returns the styled text and the tags its links are stored under. A tap reads each tag's
 * annotation at the tapped offset and sends it to the article, category or club callback by its
 * path, or otherwise opens it as a URI.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.jalsania.clubs.domain.article.details_elements.ListChildrenVO
import ru.jalsania.clubs.feature.article_details.buildAnnotatedText
import ru.jalsania.clubs.feature.ui.compose.styles.primaryVariantColor

/** An item of a bulleted list in an article: its text with the links of its children. */
@Composable
fun ListChildrenView(
  listChildrenVO: ListChildrenVO,
  modifier: Modifier = Modifier,
  fontSize: Int = 0,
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
    Text(modifier = Modifier.padding(end = 4.dp), text = "•", color = color, lineHeight = 21.sp)
    val (string, links) = buildAnnotatedText(listChildrenVO, fontSize, color)
    val handler = LocalUriHandler.current
    // Each tag that has an annotation at the tapped offset fires its own callback.
    ClickableText(
      text = string,
      onClick = { offset ->
        links.forEach { link ->
          string.getStringAnnotations(link, offset, offset).firstOrNull()?.item?.let { item ->
            when {
              // Article and category paths are tested before the bare "club/" one. The id is the
              // last path segment, so "club_article/12" gives 12, and a segment that is not a
              // number makes toInt throw.
              item.contains("club_article/") -> onArticleClick(item.split('/').last().toInt())
              item.contains("club_category/") -> {
                val params = item.split('/')
                // The last two segments are read as category and speciality: "club_category/4/7"
                // gives categoryId 4 and specialityId 7.
                onCategoryClick(params.dropLast(1).last().toInt(), params.last().toInt())
              }
              item.contains("club/") -> onClubClick(item.split('/').last().toInt())
              else -> handler.openUri(item)
            }
          }
        }
      },
    )
  }
}
