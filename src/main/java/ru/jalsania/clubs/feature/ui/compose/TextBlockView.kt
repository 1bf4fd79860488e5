/*
 * Renders a text block as a rounded, padded column on the block's colour, with one Text per
 * paragraph, each styled by buildAnnotatedText.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.jalsania.clubs.domain.article.details_elements.TextBlockVO
import ru.jalsania.clubs.feature.article_details.buildAnnotatedText
import ru.jalsania.clubs.feature.ui.compose.styles.primaryVariantColor

/** A block of paragraphs on its background colour, aligned as the block says (left, center or right). */
@Composable
fun TextBlockView(textBlock: TextBlockVO, modifier: Modifier) {
  // parseColor throws on text it cannot read, such as an empty string. runCatching turns that
  // failure into Color.Unspecified instead of failing the composition.
  val background = runCatching { Color(android.graphics.Color.parseColor(textBlock.backgroundColor)) }
    .getOrDefault(Color.Unspecified)
  // Only the exact strings "center" and "right" are matched; "left", any other value or a
  // different letter case all give TextAlign.Start.
  val align = when (textBlock.alignment) {
    "center" -> TextAlign.Center
    "right" -> TextAlign.End
    else -> TextAlign.Start
  }
  Column(modifier = modifier.background(background, RoundedCornerShape(16.dp)).padding(16.dp)) {
    textBlock.textList.forEach {
      // Only the styled string of the returned pair is used, so links in a paragraph are drawn but
      // cannot be tapped here.
      Text(text = buildAnnotatedText(it, 0, primaryVariantColor).first, textAlign = align, modifier = Modifier.fillMaxWidth())
    }
  }
}
