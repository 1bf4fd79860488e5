/*
 * Compose UI for subscribing to a club by email: a dialog variant, an inline card variant, a short
 * dialog wrapper and the email check. The two form variants keep their form flags in remembered
 * MutableState, build an SVG-capable image loader, pick a red or invisible border from email
 * validity and pass it all to a content composable. SubscribeView also asks to be brought into
 * view after every global layout pass of its host view.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import kotlinx.coroutines.launch
import ru.jalsania.clubs.domain.club.vo.ClubVO
import coil.compose.rememberAsyncImagePainter

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LikeArticle(email: String, onDismiss:() -> Unit, onSubscribe: (String) -> Unit, club: ClubVO) {
    val emailState = remember { mutableStateOf(email) }
    val isSent = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val componentRegistry = ComponentRegistry.Builder().add(SvgDecoder.Factory()).build()
    val imageLoader = ImageLoader
        .Builder(context)
        .components(componentRegistry)
        .build()

    // Unlike SubscribeView, this border does not wait for a submit attempt: an empty initial email
    // already fails the check and shows the 1dp red border.
    val borderStroke = if (emailState.value.isValidEmail().not()) {
        BorderStroke(1.dp, Color(0xFFF28187))
    } else {
        BorderStroke(0.dp, Color(0xFFFFFFFF))
    }
    val isSubscribed = remember { mutableStateOf(false) }

    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(dismissOnClickOutside = false)
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current

        Surface(
            modifier = Modifier
                .padding(top = 50.dp)
                .fillMaxWidth(1f),
            shape = RoundedCornerShape(8.dp),
            elevation = 8.dp
        ) {
            LikeArticleContent(club, onDismiss, imageLoader, borderStroke, isSubscribed, emailState, isSent, onSubscribe, keyboardController)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun SubscribeView(
    club: ClubVO,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    text: String = "",
    onAction: () -> Unit = {}
) {
    // Seeded from text only on first composition; a later text argument doesn't change it.
    val emailState = remember { mutableStateOf(text) }
    val isAgreedState = remember { mutableStateOf(false) }
    // Stays false until the first submit, which keeps the error border hidden while the user is
    // still typing.
    val isSentState = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val componentRegistry = ComponentRegistry.Builder().add(SvgDecoder.Factory()).build()
    val imageLoader = ImageLoader
        .Builder(context)
        .components(componentRegistry)
        .build()
    val width = LocalConfiguration.current.screenWidthDp.dp
    val clubImage = rememberAsyncImagePainter(
        model = club.image,
        imageLoader = imageLoader
    )
    // Red only after a submit attempt with an invalid email; e.g. "a@host" after submit is red,
    // while "" before any submit gets a zero-width white border.
    val borderStroke = if ((emailState.value.isValidEmail().not() && isSentState.value)) {
        BorderStroke(1.dp, Color(0xFFF28187))
    } else {
        BorderStroke(0.dp, Color(0xFFFFFFFF))
    }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Remembered so the same requester is attached to the Surface and called from the layout
    // listener across recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    val view = LocalView.current
    // Keyed on the view, so the listener is re-registered if the host view changes and removed
    // when SubscribeView leaves composition.
    DisposableEffect(view) {
        val listener = android.view.ViewTreeObserver.OnGlobalLayoutListener {
            // bringIntoView suspends, so each layout pass launches it in the composition-scoped
            // coroutine scope, which is cancelled along with the composable.
            scope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    Surface(
        modifier = modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .fillMaxWidth(1f),
        shape = RoundedCornerShape(8.dp)
    ) {
        SubscribeViewContent(club, width.value, clubImage, enabled, onAction, borderStroke, isSentState, emailState, isAgreedState, onValueChange, keyboardController)
    }
}

@Composable
fun SubscriptionShortDialog(clubVO: ClubVO, email: String, onChange: () -> Unit, onSubmit: (String) -> Unit) {
    Surface {
        // Builds the short dialog's content object from the club, email and callbacks, then
        // invokes it right away inside the Surface.
        SubscriptionShortDialogContent(clubVO, onChange, email, onSubmit).invoke()
    }
}

fun String.isValidEmail(): Boolean {
    val emailRegex = Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")
    return emailRegex.matches(this)
}
