/*
 * Renders a fixed-size cart quantity control whose look depends on the `count` and `visible`
 * values passed in. At zero it is a dark button with the add-to-cart label, and a tap reports 1.
 * Above zero it becomes a light row of minus, number and plus, reporting `count - 1` or `count +
 * 1`. While `visible` is true the button is disabled and a looping Lottie loading animation fades
 * in over it. The view keeps no count of its own, so nothing changes on screen until the caller
 * passes the new count back.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.compose.theme.Graphite
import ru.jalsania.stolichki.ui.compose.theme.Snow

/**
 * The opt-in is required because `AnimatedContent` and the `with` transition combinator are
 * experimental animation APIs.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AddToCardBtnView(
    count: Int,
    visible: Boolean,
    onChange: (Int) -> Unit
) {
    // The composition loads asynchronously and is null until the raw resource is parsed, which is
    // why the loader branch below also checks it.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
    // With `IterateForever` the progress wraps back to the start, so the spinner loops for as long
    // as it is shown.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )
    // The outer `onClick` only acts at zero; once `count` is positive, changes come from the inner
    // icon buttons instead. `enabled = !visible` blocks taps for the whole time the loader is
    // requested.
    Button(
        modifier = Modifier
            .width(136.dp)
            .height(36.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (count == 0) Graphite else Snow,
        ),
        enabled = !visible,
        contentPadding = PaddingValues(0.dp),
        onClick = {
            if (count == 0) onChange(1)
        }
    ) {
        // Only `visible` is the animated target, so toggling loading cross-fades, while a change
        // of `count` alone redraws without a fade.
        AnimatedContent(
            modifier = Modifier
                .padding(0.dp),
            targetState = visible,
            transitionSpec = {
                fadeIn() with (fadeOut())
            },
            contentAlignment = Alignment.Center,
        ) {
            // If loading is requested but the composition has not loaded yet, this falls through
            // to the normal content, still shown on the disabled button.
            if (it && composition != null) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = Snow,
                            shape = RectangleShape,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    LottieAnimation(
                        composition,
                        progress,
                        modifier = Modifier.size(36.dp)
                    )
                }
            } else {
                // A count of exactly zero selects the label; every other value, including
                // negatives, takes the stepper branch.
                if (count == 0) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(id = R.string.add_to_cart),
                            color = Snow,
                            textAlign = TextAlign.Center,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400),
                            letterSpacing = 0.sp
                        )
                    }
                } else {
                    // The row repeats the button's 136 by 36 size and 6dp corners so its Snow
                    // background covers the button face exactly.
                    Row(
                        modifier = Modifier
                            .size(136.dp, 36.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(
                                color = Snow,
                                shape = RectangleShape,
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // No lower bound is applied here: at count 1 this reports 0, and once the
                        // caller passes 0 back, the add-to-cart label returns.
                        IconButton(
                            onClick = { onChange(count - 1) },
                            content = {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_minus),
                                    contentDescription = null,
                                )
                            },
                        )
                        // Graphite text on the Snow row matches the colours inverted from the zero
                        // state.
                        Text(
                            text = count.toString(),
                            color = Graphite,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(500),
                        )
                        // There is no upper cap here; at count 3 a tap reports 4, and any limit is
                        // left to the caller.
                        IconButton(
                            onClick = { onChange(count + 1) },
                            content = {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_plus),
                                    contentDescription = null,
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
