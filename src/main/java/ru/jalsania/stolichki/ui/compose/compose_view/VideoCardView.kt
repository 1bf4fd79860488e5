/*
 * Plays one video URL in an endlessly looping ExoPlayer, shown through a media3 PlayerView inside
 * Compose. The player is remembered per context and the looping source per URL. One effect loads
 * and starts the source whenever the URL changes, another follows the shared play flag, and
 * disposal releases the player. Cards that share the same MutableState pair coordinate through the
 * source string stored in it.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.LoopingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import kotlin.Pair
import ru.jalsania.model.domain.cosmetic.vo.VideoVO

/**
 * Looping video card. [isVideoOpen] holds the playing flag and the source of the video it refers to;
 * tapping the card toggles the flag, and this card plays or pauses when the source matches its own.
 */
@Composable
fun VideoCardView(videoVO: VideoVO, isVideoOpen: MutableState<Pair<Boolean, String?>>, modifier: Modifier) {
    val context = LocalContext.current
    // Keyed only on context, so a changed src reuses this player rather than building another.
    val player = remember(context) {
        ExoPlayer.Builder(context).build()
    }
    // Rebuilt only when src changes; the progressive source is wrapped so playback restarts at the
    // end.
    val source = remember(videoVO.src) {
        val factory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, context.packageName),
            null
        )
        val mediaSource = ProgressiveMediaSource.Factory(factory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(videoVO.src)))

        LoopingMediaSource(mediaSource)
    }
    LaunchedEffect(videoVO.src) {
        player.setMediaSource(source)
        player.prepare()
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.playWhenReady = true
    }
    // Reruns only when the flag flips, and acts only if the stored source is this card's, so
    // toggles aimed at other cards are ignored.
    LaunchedEffect(isVideoOpen.value.first) {
        if (isVideoOpen.value.second == videoVO.src) {
            if (isVideoOpen.value.first) player.play() else player.pause()
        }
    }
    // The Unit key keeps one cleanup for the card's whole lifetime, releasing the player once when
    // it leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            player.release()
        }
    }

    AndroidView(
        factory = { ctx ->
            androidx.media3.ui.PlayerView(ctx).also {
                // The factory runs when the view is created, so the most recently created card
                // claims the shared state and is marked playing.
                isVideoOpen.value = Pair(true, videoVO.src)
                it.useController = false
                it.player = player
                it.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                it.resizeMode =
                    androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        },
        modifier = modifier
            .fillMaxWidth(1f)
            .height(355.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, Color(13), RectangleShape)
            .clickable {
                // The stored source is kept: tapping card A while the pair is (true, B) gives
                // (false, B), so card B pauses and A's effect skips.
                isVideoOpen.value = Pair(!isVideoOpen.value.first, isVideoOpen.value.second)
            }
    )
}
