/*
 * Renders a club-themed subscription form: a background image with, on top of it, an optional
 * close icon, an email field with an error strip, a submit button and a consent checkbox. The
 * caller owns all form state through the `showError`, `textState` and `checkedState` holders, and
 * this function reads and writes them directly. Each keystroke goes into `textState`, and the
 * button checks it with `isValidEmail`. A valid address checks the consent box, hides the keyboard
 * and hands the text to `onSubmit`. An invalid one only raises `showError`, which turns on the
 * error strip.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.styles.bodyStyle

/**
 * The image is sized from `width` in dp, 36 less than given, so a width of 360 yields a 324dp
 * image. `keyboardController` may be null, and every hide call uses a safe call, so with null the
 * keyboard is simply not hidden.
 */
@Composable
internal fun SubscribeViewContent(
    club: ClubVO,
    width: Float,
    painter: AsyncImagePainter,
    showIcon: Boolean,
    onClick: () -> Unit,
    border: BorderStroke,
    showError: MutableState<Boolean>,
    textState: MutableState<String>,
    checkedState: MutableState<Boolean>,
    onSubmit: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?
) {
    // Both colors are parsed again on every recomposition, and `accentColor1` is parsed twice more
    // for the button and the checkbox.
    val bgColor = Color(parseHexColor(club.color))
    val tintColor = Color(parseHexColor(club.accentColor1))
    // The `Box` stacks its children, so the centered image is drawn first and the form column is
    // laid over it.
    Box(modifier = Modifier.background(bgColor, RectangleShape)) {
        // `FillBounds` stretches the picture to exactly (width-36)dp by 350dp without keeping its
        // aspect ratio.
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .width((width - 36).dp)
                .height(350.dp)
                .align(Alignment.Center),
            contentScale = ContentScale.FillBounds
        )
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)) {
            // The whole full-width row is clickable, not just the icon, so a tap anywhere across
            // the top strip fires `onClick`.
            if (showIcon) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClick.invoke() },
                    contentAlignment = Alignment.TopEnd
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.close),
                        contentDescription = "",
                        modifier = Modifier.padding(top = 15.dp),
                        tint = tintColor
                    )
                }
            }
            Text(
                text = stringResource(id = R.string.subscribe_text),
                modifier = Modifier.padding(top = 41.dp),
                style = bodyStyle,
                textAlign = TextAlign.Center
            )
            Column(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .border(
                        border = border,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.Start
            ) {
                // The Done key only hides the keyboard; submission happens solely through the
                // button below.
                TextField(
                    value = textState.value,
                    onValueChange = { textState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = bodyStyle,
                    placeholder = { Text(text = "Email") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                    }),
                    singleLine = true,
                    shape = RoundedCornerShape(4.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = bodyStyle.color,
                        backgroundColor = Color.White,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    )
                )
                // Both conditions must hold. `showError` is set only by a failed button press, and
                // nothing here resets it. Once the text becomes valid the strip disappears, and it
                // returns if the text turns invalid again.
                if (!textState.value.isValidEmail() && showError.value) {
                    // The 0, 0, 8, 8 corners round only the bottom, matching the 8dp bordered
                    // container so the strip forms its lower edge.
                    Row(modifier = Modifier
                        .background(
                            Color(0xFFF28187),
                            RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
                        )
                        .height(28.dp)
                        .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // `Color.Unspecified` leaves the drawable's own colors untouched.
                        Icon(
                            painter = painterResource(id = R.drawable.warning),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .width(24.dp)
                                .height(24.dp),
                            tint = Color.Unspecified

                        )
                        Text(
                            text = stringResource(id = R.string.subscribe_error),
                            style = ExtendedJetTheme.typography.inter.copy(
                                color = Color(0xFFFFFFFF),
                                fontSize = 12.sp,
                                lineHeight = 18.sp
                            )
                        )
                    }
                }
            }
            // On success the order is: mark consent checked, hide the keyboard, then call
            // `onSubmit` with the text exactly as typed. On failure `onSubmit` is not called.
            Button(
                onClick = {
                    if (textState.value.isValidEmail()) {
                        checkedState.value = true
                        keyboardController?.hide()
                        onSubmit(textState.value)
                    } else showError.value = true
                },
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth(),
                elevation = ButtonDefaults.elevation(defaultElevation = 4.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(parseHexColor(club.accentColor1)))
            ) { Text(text = stringResource(id = R.string.approve)) }
            // This consent row sits under the button, with a 38dp bottom margin closing the form.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp, bottom = 38.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Toggling writes straight into the shared `checkedState`. The submit button also
                // sets this value to true.
                Checkbox(
                    checked = checkedState.value,
                    onCheckedChange = { checkedState.value = it },
                    modifier = Modifier.size(26.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = Color.White,
                        checkmarkColor = Color(parseHexColor(club.accentColor1))
                    )
                )
                Column(
                    modifier = Modifier.padding(start = 10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The label reuses the same string resource as the button text.
                    Text(
                        text = stringResource(id = R.string.approve),
                        style = ExtendedJetTheme.typography.body.copy(
                            color = Color(0xFF414E5C),
                            fontSize = 14.sp,
                            lineHeight = 16.8.sp
                        )
                    )
                    // The red notice shows while consent is unchecked. It vanishes once the box is
                    // ticked, either by hand or by a successful submit.
                    if (!checkedState.value) {
                        Text(
                            text = stringResource(id = R.string.signup_personal_data_forbidden),
                            style = ExtendedJetTheme.typography.body.copy(
                                color = Color(0xFFF28187),
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.raleway_bold)),
                                lineHeight = 18.sp
                            )
                        )
                    }
                }
            }
        }
    }
}
