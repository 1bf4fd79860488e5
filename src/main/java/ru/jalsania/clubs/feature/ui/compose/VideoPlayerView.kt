/*
 * Shows a video as a tappable poster with a play icon, which swaps to a Media3 player view without
 * controls. One ExoPlayer per context and content is built, prepared, handed to the caller through
 * the MutableState and released when replaced or disposed. A local flag picks which branch is
 * drawn and, through LaunchedEffect, plays or pauses the shared player; tapping the player returns
 * to the poster.
 */
package ru.jalsania.clubs.feature.ui.compose

import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView

import coil.compose.rememberAsyncImagePainter

import ru.jalsania.clubs.domain.article.details_elements.VideoLinkVO
import ru.jalsania.clubs.R

@Composable
fun VideoPlayerView(videoVO: VideoLinkVO, mExoPlayer: MutableState<ExoPlayer>) {

    // Starts false, so the poster shows first; remember keeps it only while this call stays in
    // composition.
    val visibilityState = remember { mutableStateOf(false) }

    val context = LocalContext.current

    // Built once per context and video content; a different videoVO gets a player with its own
    // source.
    val player = remember(context, videoVO.content) {
        ExoPlayer.Builder(context).build().apply {
            val defaultDataSourceFactory = DefaultDataSourceFactory(
                context,
                Util.getUserAgent(context, context.packageName)
            )
            // A progressive source for a single media URI, read through a default data source that
            // sends the package name as its user agent.
            val source = ProgressiveMediaSource.Factory(defaultDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(videoVO.content)))

            setMediaSource(source)
            prepare()
        }
    }

    // Reassigned on each recomposition, so the caller and the effect below always see the current
    // player.
    mExoPlayer.value = player

    // Keyed on player, so a player dropped for new content is released too, not only when this
    // call leaves composition.
    DisposableEffect(player) {
        onDispose {
            player.release()
        }
    }

    // The fixed 200 dp height keeps the space steady when the poster and the player swap.
    Box(
        modifier = Modifier
            .height(200.dp)
            .fillMaxWidth()
    ) {
        if (visibilityState.value) {
            AndroidView({
                PlayerView(it).apply {
                    visibilityState.value = true
                    useController = false
                    this.player = mExoPlayer.value
                }
            }, modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .align(Alignment.Center)
                .clickable {
                    // This branch shows only while the flag is true, so a tap always sets it false
                    // and pauses.
                    visibilityState.value = !visibilityState.value
                }
            )
        } else {
            Image(
                rememberAsyncImagePainter(videoVO.poster), null, modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .align(Alignment.Center)
                    .clickable {
                        visibilityState.value = true
                    }, contentScale = ContentScale.Crop
            )

            // Drawn after the poster, so the play icon sits on top.
            Image(
                painterResource(R.drawable.ic_play_video), null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

    // Runs again on every visibility change: true starts playback, false pauses it.
    LaunchedEffect(visibilityState.value) {
        if (visibilityState.value) {
            mExoPlayer.value.play()
            mExoPlayer.value.prepare()
        } else {
            mExoPlayer.value.pause()
        }
    }
}
