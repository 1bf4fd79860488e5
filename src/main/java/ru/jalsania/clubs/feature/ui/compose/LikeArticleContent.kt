/*
 * Shows a club's subscription form inside the like-article dialog by handing everything to
 * SubscribeViewContent. It adds the two values that come from the composition: the screen width
 * and the painter for the club's picture.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.SoftwareKeyboardController
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import ru.jalsania.clubs.domain.club.vo.ClubVO

/**
 * The form of the like-article dialog: the club's subscription form with its picture, closed by
 * its top strip (onDismiss) and submitting the typed email (onSubscribe).
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun LikeArticleContent(
    club: ClubVO,
    onDismiss: () -> Unit,
    imageLoader: ImageLoader,
    borderStroke: BorderStroke,
    isSubscribed: MutableState<Boolean>,
    emailState: MutableState<String>,
    isSent: MutableState<Boolean>,
    onSubscribe: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
) {
    // Arguments go by position, so they must follow SubscribeViewContent's parameter order, which
    // takes isSent before emailState and isSubscribed after both. The width is the screen width in
    // dp as a Float, and the painter loads club.image through the given imageLoader.
    SubscribeViewContent(
        club,
        LocalConfiguration.current.screenWidthDp.toFloat(),
        rememberAsyncImagePainter(model = club.image, imageLoader = imageLoader),
        true,
        onDismiss,
        borderStroke,
        isSent,
        emailState,
        isSubscribed,
        onSubscribe,
        keyboardController,
    )
}
