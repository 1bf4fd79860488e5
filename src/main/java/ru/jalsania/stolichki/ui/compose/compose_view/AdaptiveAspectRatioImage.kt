/*
 * Shows a remote image in a box with a solid background, and the box is clickable only when a
 * click handler is given. The image first uses `initialRatio` as its aspect ratio. When Coil
 * reports a successful load, the listener writes the image's own width-to-height ratio into a
 * remembered state. That write recomposes `AsyncImage` with the new `aspectRatio` modifier.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

@Composable
fun AdaptiveAspectRatioImage(
    imageUrl: String,
    initialRatio: Float,
    backgroundColor: Color,
    onClick: (() -> Unit)?,
    modifier: Modifier,
) {
    // `remember` has no key, so the ratio survives recomposition, and a different `initialRatio`
    // passed later is ignored once the state exists.
    val aspectRatio = remember { mutableStateOf(initialRatio) }

    // Clicking is disabled when `onClick` is null, so the box then takes no taps.
    Box(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RectangleShape,
            )
            .clickable(onClick != null) { onClick?.invoke() },
    ) {
        // `FillBounds` stretches the bitmap to the exact bounds, so the `aspectRatio` modifier
        // alone keeps the picture undistorted.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .listener(object : ImageRequest.Listener {
                    // The other callbacks do nothing, so after a failed or cancelled load the box
                    // keeps `initialRatio`.
                    override fun onStart(request: ImageRequest) = Unit
                    override fun onCancel(request: ImageRequest) = Unit
                    override fun onError(request: ImageRequest, result: ErrorResult) = Unit

                    // Adopt the loaded image's own aspect ratio once its size is known
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        val drawable = result.drawable
                        // Android drawables report -1 when they have no intrinsic size, and the
                        // positive-size guard then keeps the previous ratio.
                        drawable.intrinsicWidth.let { width ->
                            drawable.intrinsicHeight.let { height ->
                                if (width > 0 && height > 0) {
                                    // For example, an 800×400 image gives 2.0, so the image is
                                    // drawn twice as wide as it is tall.
                                    aspectRatio.value = width.toFloat() / height.toFloat()
                                }
                            }
                        }
                    }
                })
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(aspectRatio.value),
            contentScale = ContentScale.FillBounds,
        )
    }
}
