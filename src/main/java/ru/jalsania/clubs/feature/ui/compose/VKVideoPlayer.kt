package ru.jalsania.clubs.feature.ui.compose

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import ru.jalsania.clubs.domain.article.details_elements.VideoLinkVO

/** A "video-vk" element: the video's player page, whose address is the element's content, in a WebView. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun VKVideoPlayer(data: VideoLinkVO, modifier: Modifier) {
  AndroidView(
    factory = { context -> WebView(context).apply { settings.javaScriptEnabled = true; loadUrl(data.content) } },
    modifier = modifier,
  )
}
