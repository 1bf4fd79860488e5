/*
 * Draws an email text field in a bordered box with a coloured strip below it that shows a fixed
 * required-field notice. The typed text is held only in state remembered inside invoke, so nothing
 * here passes it on or checks it, and it starts empty again when this composable re-enters
 * composition.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.jalsania.clubs.R
import ru.jalsania.clubs.feature.ui.compose.styles.bodyStyle

class UncorrectedEmailContent {
    @Composable
    fun invoke() {
        // Survives recomposition, and each keystroke is written back through onValueChange, which
        // redraws the field.
        val emailState = remember { mutableStateOf("") }
        // Padding comes before the border, so the 1 dp outline sits 20 dp inside the available
        // space and shares the strip's colour and 8 dp radius.
        Column(
            modifier = Modifier
                .padding(vertical = 20.dp, horizontal = 20.dp)
                .border(1.dp, Color(0xFFF28187), shape = RoundedCornerShape(8.dp))
        ) {
            // Every indicator colour is transparent, so the Column border is the only outline, and
            // the placeholder shows while the value is empty.
            TextField(
                value = emailState.value,
                onValueChange = { emailState.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                textStyle = bodyStyle,
                placeholder = emailLabelSmallLambda,
                shape = RoundedCornerShape(4.dp),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = bodyStyle.color,
                    backgroundColor = Color.White,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                ),
                keyboardOptions = KeyboardOptions.Default
            )
            // Only the bottom corners are rounded (0, 0, 8, 8), matching the Column's 8 dp bottom
            // corners.
            Row(
                modifier = Modifier
                    .background(Color(0xFFF28187), RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp))
                    .height(28.dp)
                    .fillMaxWidth()
            ) {
                // Copies bodyStyle but sets white 12 sp text with an 18 sp line height in its own
                // font.
                androidx.compose.material.Text(
                    text = "Это поле является обязательным",
                    style = bodyStyle.copy(
                        color = Color.White,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.full_serif_regular)),
                        lineHeight = 18.sp
                    )
                )
            }
        }
    }
}
