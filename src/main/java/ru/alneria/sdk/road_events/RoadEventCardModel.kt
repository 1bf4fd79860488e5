/*
 * Turns a RoadEvent into display-ready strings, action button models and a photo stream for the
 * card. The constructor formats the text fields once. It builds either a single remove button,
 * when the event has a remover, or one button per available action, and it subscribes to the photo
 * size channel. Each size emitted cancels any pending load and starts a coroutine in the model's
 * MainScope that looks up the first photo's preview URL, downloads and decodes it, and publishes
 * the bitmap. close cancels that scope and closes the remover or actions and the size
 * subscription, so the owner must call it when done.
 */
package ru.alneria.sdk.road_events

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.alneria.sdk.Channel
import ru.alneria.sdk.Logger
import ru.alneria.sdk.MutableChannel
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.StatefulChannel
import android.graphics.BitmapFactory
import android.text.format.DateUtils
import java.util.EnumSet
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.alneria.sdk.DGis
import ru.alneria.sdk.R
import ru.alneria.sdk.TimePoint
import ru.alneria.sdk.await
import ru.alneria.sdk.http.downloadData

/**
 * MVVM model with coroutine scope.
 */
internal class RoadEventCardModel(
    event: RoadEvent,
    photoSize: StatefulChannel<ScreenSize>,
    context: Context,
) : AutoCloseable {

    val name: String
    val description: String?
    val lanes: String?
    val schedule: String?
    val creationTime: String?
    val author: String?

    private val _photoChannel = MutableStatefulChannel<Bitmap?>(null)
    /**
     * Starts at null and keeps the last published bitmap when a later load fails or finds no URL.
     */
    val photoChannel: StatefulChannel<Bitmap?> = _photoChannel

    private val _actionCompletedChannel = MutableChannel<Pair<RoadEventAction, ActionResult>>()
    val actionCompletedChannel: Channel<Pair<RoadEventAction, ActionResult>> = _actionCompletedChannel

    private val _removeCompletedChannel = MutableChannel<ActionResult>()
    val removeCompletedChannel: Channel<ActionResult> = _removeCompletedChannel

    val actions: List<RoadEventActionButtonModel>

    private val closeables = mutableListOf<AutoCloseable>()
    /**
     * Also passed to the button models, so cancelling it in close also cancels any coroutines they
     * start in it.
     */
    private val coroutineScope = MainScope()

    private var photoLoadingJob: Job? = null

    init {
        name = event.name
        // An empty string becomes null, so the card receives null instead of blank text.
        description = event.description.ifEmpty { null }
        lanes = event.lanes.toUiString(context)
        schedule = event.schedule?.toUiString(context)
        creationTime = event.timestamp?.toUiString(context)
        author = event.author.toUiString().ifEmpty { null }

        // A remover takes precedence: when one is present, availableActions are ignored and only
        // the remove button is offered. Whichever of the two is used is closed together with the
        // model.
        actions = event.remover?.let { removable ->
            closeables.add(removable)
            listOf(
                RemoveRoadEventActionButtonModel(
                    context = context,
                    remover = removable,
                    coroutineScope = coroutineScope,
                    removeCompletedChannel = _removeCompletedChannel,
                ),
            )
        } ?: event.availableActions.map { action ->
            closeables.add(action)
            RoadEventActionButtonModelImpl(
                action = action,
                coroutineScope = coroutineScope,
                actionCompletedChannel = _actionCompletedChannel,
            )
        }
        // Every size emitted triggers loadPhoto, and the connection is closed with the model.
        closeables.add(
            photoSize.connect { sz: ScreenSize ->
                loadPhoto(event, sz)
            },
        )
    }

    override fun close() {
        // The scope is cancelled before the remover, actions and subscription are closed.
        coroutineScope.cancel()

        closeables.forEach { it.close() }
        closeables.clear()
    }

    private fun loadPhoto(event: RoadEvent, size: ScreenSize) {
        // Only the latest size matters. Cancelling the earlier job keeps an older preview from
        // overwriting a newer one.
        photoLoadingJob?.cancel()
        photoLoadingJob = coroutineScope.launch {
            try {
                val url = event.getPreviewUrl(size)
                if (url != null) {
                    val photo = loadBitmap(url)
                    _photoChannel.value = photo
                }
            } catch (ex: Throwable) {
                // Any failure is only logged, and the current photo stays in place.
                Logger.w("Failed to load RoadEvent photo:", ex)
            }
        }
    }
}

internal suspend fun RoadEvent.getPreviewUrl(size: ScreenSize): String? {
    // A non-positive dimension means there is no usable layout size yet. For example, a 0x0 size
    // returns null without querying photos.
    if (size.width <= 0 || size.height <= 0) return null
    // Only the first photo is used, and an event with no photos yields null.
    return photos().await().firstOrNull()?.previewUrl(size)
}

internal suspend fun loadBitmap(url: String): Bitmap {
    val data = try {
        // Download failures are wrapped with the URL so that the logged message names it.
        downloadData(DGis.context(), url).await() as ByteArray
    } catch (e: Throwable) {
        throw RuntimeException("Failed to load bitmap '$url'", e)
    }
    // Decoding happens off the caller's thread
    return withContext(Dispatchers.Default) {
        // decodeByteArray returns null for data it cannot decode, and that case is turned into an
        // exception here.
        BitmapFactory.decodeByteArray(data, 0, data.size)
            ?: throw RuntimeException("Failed to decode bitmap '$url'")
    }
}

private fun EnumSet<Lane>.toUiString(context: Context): String? {
    if (isEmpty()) return null
    // Lanes are joined in the set's iteration order. For example, two lanes whose strings are
    // "right" and "middle" give "Right, middle".
    return mapIndexed { index, lane ->
        val laneResId = when (lane) {
            Lane.RIGHT -> R.string.dgis_route_event_right_lane
            Lane.CENTER -> R.string.dgis_route_event_middle_lane
            Lane.LEFT -> R.string.dgis_route_event_left_lane
        }
        val laneName = context.getString(laneResId)
        // Only the first lane in the list starts with a capital letter
        if (index == 0) {
            laneName.replaceFirstChar { char -> char.uppercase() }
        } else {
            laneName
        }
    }.let {
        it.joinToString()
    }
}

private fun TimePoint.toUiString(context: Context): String {
    val currentTimeEpochMs = System.currentTimeMillis()
    val localEpochMs = timeFromEpoch.inMilliseconds
    val elapsedTimeMs = currentTimeEpochMs - localEpochMs
    // Up to 4 minutes after the timestamp gives the just-now string, up to one day gives a
    // relative span in minutes, and anything older gives a date with trailing periods trimmed. A
    // future timestamp has a negative elapsed time and also falls into the just-now branch.
    return when {
        elapsedTimeMs <= 4.minutes.inWholeMilliseconds -> {
            context.getString(R.string.dgis_just_now)
        }
        elapsedTimeMs <= 1.days.inWholeMilliseconds -> {
            DateUtils.getRelativeTimeSpanString(localEpochMs, currentTimeEpochMs, DateUtils.MINUTE_IN_MILLIS).toString()
        }
        else -> {
            DateUtils.formatDateTime(context, localEpochMs, DateUtils.FORMAT_SHOW_DATE).trimEnd('.')
        }
    }
}

internal fun AuthorInfo.toUiString(): String {
    return name
}
