/*
 * Draws a note as a full-width rounded card filled with the note's colour string, holding a
 * centred column with an SVG-capable icon, a spacer and the note's text children. The colour goes
 * through android.graphics.Color.parseColor, so a string it cannot parse throws during
 * composition. Only TextVO children produce output; all others are passed over.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder

import ru.jalsania.clubs.domain.article.details_elements.NoteVO
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.bodyStyle

@Composable
fun NoteView(
  note: NoteVO,
  modifier: Modifier,
) {
  // RoundedCornerShape with an Int takes a percentage, so each corner is 16% of the card's shorter
  // side, e.g. about 25dp on a 156dp-tall card.
  Box(
    modifier = modifier
      .fillMaxWidth(1f)
      .background(
        color = Color(android.graphics.Color.parseColor(note.backgroundColor)),
        shape = RoundedCornerShape(16)
      )
  ) {
    // spacedBy puts 10dp between every child, the Spacer included, so the icon and the first text
    // sit 10 + 12 + 10 = 32dp apart.
    Column(
      modifier = Modifier
        .padding(horizontal = 9.dp, vertical = 20.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
    ) {
      // Loader with SVG support for the note icon
      val iconLoader = ImageLoader.Builder(LocalContext.current)
        .components {
          add(SvgDecoder.Factory())
        }
        .build()

      // Material Icon tints its painter with the current content colour by default, so a
      // multicolour SVG shows in a single colour.
      Icon(
        painter = rememberAsyncImagePainter(
          model = note.icon,
          imageLoader = iconLoader,
        ),
        contentDescription = "Note icon",
        modifier = Modifier.size(48.dp),
      )

      Spacer(modifier = Modifier.height(12.dp))

      // The when has no other branch, so children of any other type add nothing to the card.
      note.children.forEach { child ->
        when (child) {
          is TextVO -> {
            Text(
              text = child.content,
              style = bodyStyle.copy(
                lineHeight = 22.sp,
              ),
              textAlign = TextAlign.Center,
            )
          }
        }
      }
    }
  }
}

@Preview
@Composable
private fun PreviewNoteView() {
  MainTheme {}
}
