/*
 * Renders a sample club card for the IDE preview: the preview wraps CardItem in MainTheme and a
 * Surface painted with the theme background, and CardItem reads every color and text style through
 * ExtendedJetTheme, so it works only where the club locals are provided.
 */
package ru.jalsania.clubs.feature.ui.compose.custom_theme

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
@Preview
fun ThemeClubCard() {
  MainTheme(content = {
    Surface(color = ExtendedJetTheme.colors.primaryBackground) {
      CardItem()
    }
  })
}

@Composable
fun CardItem(onCheckedChange: ((Boolean) -> Unit)? = null) {
  // Padding comes before height, so it sits outside the card: the slot is 110 dp tall and the card
  // itself 100 dp.
  Card(
	  modifier = Modifier
		  .padding(
			  horizontal = 10.dp,
			  vertical = 5.dp
		  )
		  .fillMaxWidth()
		  .height(100.dp),
	  shape = RoundedCornerShape(4.dp)
  ) {
	  Row(
		  modifier = Modifier
			  .padding(4.dp)
			  .fillMaxWidth(),
		  verticalAlignment = Alignment.CenterVertically
	  ) {
		  Text(
			  text = "Страница клубов",
			  modifier = Modifier.weight(1f),
			  color = ExtendedJetTheme.colors.primaryText,
			  style = ExtendedJetTheme.typography.heading
		  )
		  // With the default null callback the checkbox only shows its state and does not react to
		  // taps.
		  Checkbox(
			  checked = true,
			  onCheckedChange = onCheckedChange,
			  colors = CheckboxDefaults.colors(
				  checkedColor = ExtendedJetTheme.colors.tintColor,
				  uncheckedColor = ExtendedJetTheme.colors.secondaryText,
			  )
		  )
	  }
  }
}
